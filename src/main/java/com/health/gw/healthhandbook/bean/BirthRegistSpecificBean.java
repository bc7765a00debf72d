/*
 * Carries a flat set of public fields that can be moved in a Parcel. There is a short group with
 * no prefix, then a YF group, a mirrored ZF group and a JH group. writeToParcel writes every field
 * by position and the Parcel constructor, reached through CREATOR, reads them back by position.
 * The two methods form one format and must change together.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BirthRegistSpecificBean implements Parcelable {

    /**
     * The fields are public and have no accessors, so any code can read or change them directly,
     * and nothing here checks their values.
     */
    public String UserID;
    public String RegistePhone;
    public String SQRXM;
    public String SQRYDDH;
    /**
     * The int fields start at 0 rather than null. After a Parcel round trip, an unset count cannot
     * be told apart from one that was set to 0.
     */
    public int SQSLF;
    public int SQSS;
    public String HYSJ;
    public int SLHC;
    public String FHTL;

    public int ZCSXRQLX;
    public String YFXM;
    public String YFXB;
    public String YFZJLX;
    public String YFZJHM;
    public String YFMZ;
    public String YFGJ;
    public String YFCSRQ; //出生日期
    public String YFWHCD;
    public String YFGZDW;
    public String YFZY;
    public String YFHYZK; //婚姻
    public int YFSFDSZN;
    public String YFHJDXXDZ;
    public String YFHJDMPH;  //户籍地门牌号
    public String YFHJDDM;
    public String YFXJDXXDZ; //现居地
    public String YFXJDMPH;
    public String YFXJDDM;
    public String YFYDDH;    //手机

    /**
     * The ZF group follows the YF group field by field, except that GJ and MZ come in the opposite
     * order (YF writes MZ then GJ, ZF writes GJ then MZ). Anyone copying YF lines to edit ZF ones
     * must keep this order in both writeToParcel and the constructor.
     */
    public String ZFXM;
    public String ZFXB;
    public String ZFZJLX;
    public String ZFZJHM;
    public String ZFGJ;
    public String ZFMZ;
    public String ZFCSRQ; //出生日期
    public String ZFWHCD;
    public String ZFGZDW;
    public String ZFZY;
    public String ZFHYZK; //婚姻
    public int ZFSFDSZN;
    public String ZFHJDXXDZ;
    public String ZFHJDMPH; //户籍地
    public String ZFHJDDM;
    public String ZFXJDXXDZ; //现居住地
    public String ZFXJDMPH;
    public String ZFXJDDM;
    public String ZFYDDH;    //手机

    public String JHZBH;
    public String JHRQ;
    public String JHZFZJG;




    /**
     * Returns 0 because no field is a file descriptor, which is the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset string fields come
        // back as null rather than as empty text.
        dest.writeString(this.UserID);
        dest.writeString(this.RegistePhone);
        dest.writeString(this.SQRXM);
        dest.writeString(this.SQRYDDH);
        dest.writeInt(this.SQSLF);
        dest.writeInt(this.SQSS);
        dest.writeString(this.HYSJ);
        dest.writeInt(this.SLHC);
        dest.writeString(this.FHTL);
        dest.writeInt(this.ZCSXRQLX);
        dest.writeString(this.YFXM);
        dest.writeString(this.YFXB);
        dest.writeString(this.YFZJLX);
        dest.writeString(this.YFZJHM);
        dest.writeString(this.YFMZ);
        dest.writeString(this.YFGJ);
        dest.writeString(this.YFCSRQ);
        dest.writeString(this.YFWHCD);
        dest.writeString(this.YFGZDW);
        dest.writeString(this.YFZY);
        dest.writeString(this.YFHYZK);
        dest.writeInt(this.YFSFDSZN);
        dest.writeString(this.YFHJDXXDZ);
        dest.writeString(this.YFHJDMPH);
        dest.writeString(this.YFHJDDM);
        dest.writeString(this.YFXJDXXDZ);
        dest.writeString(this.YFXJDMPH);
        dest.writeString(this.YFXJDDM);
        dest.writeString(this.YFYDDH);
        dest.writeString(this.ZFXM);
        dest.writeString(this.ZFXB);
        dest.writeString(this.ZFZJLX);
        dest.writeString(this.ZFZJHM);
        dest.writeString(this.ZFGJ);
        dest.writeString(this.ZFMZ);
        dest.writeString(this.ZFCSRQ);
        dest.writeString(this.ZFWHCD);
        dest.writeString(this.ZFGZDW);
        dest.writeString(this.ZFZY);
        dest.writeString(this.ZFHYZK);
        dest.writeInt(this.ZFSFDSZN);
        dest.writeString(this.ZFHJDXXDZ);
        dest.writeString(this.ZFHJDMPH);
        dest.writeString(this.ZFHJDDM);
        dest.writeString(this.ZFXJDXXDZ);
        dest.writeString(this.ZFXJDMPH);
        dest.writeString(this.ZFXJDDM);
        dest.writeString(this.ZFYDDH);
        dest.writeString(this.JHZBH);
        dest.writeString(this.JHRQ);
        dest.writeString(this.JHZFZJG);
    }

    public BirthRegistSpecificBean() {
    }

    /**
     * Mirrors the write order one step at a time. For example, the fifth value was written by
     * writeInt(SQSLF), so the fifth read is readInt into SQSLF. Reading it with readString instead
     * would misalign every value after it.
     */
    protected BirthRegistSpecificBean(Parcel in) {
        this.UserID = in.readString();
        this.RegistePhone = in.readString();
        this.SQRXM = in.readString();
        this.SQRYDDH = in.readString();
        this.SQSLF = in.readInt();
        this.SQSS = in.readInt();
        this.HYSJ = in.readString();
        this.SLHC = in.readInt();
        this.FHTL = in.readString();
        this.ZCSXRQLX = in.readInt();
        this.YFXM = in.readString();
        this.YFXB = in.readString();
        this.YFZJLX = in.readString();
        this.YFZJHM = in.readString();
        this.YFMZ = in.readString();
        this.YFGJ = in.readString();
        this.YFCSRQ = in.readString();
        this.YFWHCD = in.readString();
        this.YFGZDW = in.readString();
        this.YFZY = in.readString();
        this.YFHYZK = in.readString();
        this.YFSFDSZN = in.readInt();
        this.YFHJDXXDZ = in.readString();
        this.YFHJDMPH = in.readString();
        this.YFHJDDM = in.readString();
        this.YFXJDXXDZ = in.readString();
        this.YFXJDMPH = in.readString();
        this.YFXJDDM = in.readString();
        this.YFYDDH = in.readString();
        this.ZFXM = in.readString();
        this.ZFXB = in.readString();
        this.ZFZJLX = in.readString();
        this.ZFZJHM = in.readString();
        this.ZFGJ = in.readString();
        this.ZFMZ = in.readString();
        this.ZFCSRQ = in.readString();
        this.ZFWHCD = in.readString();
        this.ZFGZDW = in.readString();
        this.ZFZY = in.readString();
        this.ZFHYZK = in.readString();
        this.ZFSFDSZN = in.readInt();
        this.ZFHJDXXDZ = in.readString();
        this.ZFHJDMPH = in.readString();
        this.ZFHJDDM = in.readString();
        this.ZFXJDXXDZ = in.readString();
        this.ZFXJDMPH = in.readString();
        this.ZFXJDDM = in.readString();
        this.ZFYDDH = in.readString();
        this.JHZBH = in.readString();
        this.JHRQ = in.readString();
        this.JHZFZJG = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds the object
     * from a Parcel, so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<BirthRegistSpecificBean> CREATOR = new Parcelable.Creator<BirthRegistSpecificBean>() {
        @Override
        public BirthRegistSpecificBean createFromParcel(Parcel source) {
            return new BirthRegistSpecificBean(source);
        }

        @Override
        public BirthRegistSpecificBean[] newArray(int size) {
            return new BirthRegistSpecificBean[size];
        }
    };
}
