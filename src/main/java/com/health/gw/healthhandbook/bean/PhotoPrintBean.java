/*
 * Describes one print photo and makes it Parcelable: thumbnail and original URLs, a picguid, the
 * owner's UserID and RegistePhone, a type, a title and an optional base64String. The parcel order
 * is UserID, RegistePhone, type, filename, base64String, picguid, originalurl, thumburl, which
 * differs from the declaration order. The Parcel constructor reads in exactly that write order.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoPrintBean implements Parcelable {

    public String thumburl;                //缩略图地址
    public String originalurl;            //原图地址
    public String picguid;                        //图片的唯一标识
    public String UserID;                //UserID
    public String RegistePhone;
    public String type;
    public String filename;                         //照片标题
    public String base64String;                //base64字符串


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor, not with the field list above. A
     * base64String that holds a whole image makes the parcel correspondingly large.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.RegistePhone);
        dest.writeString(this.type);
        dest.writeString(this.filename);
        dest.writeString(this.base64String);
        dest.writeString(this.picguid);
        dest.writeString(this.originalurl);
        dest.writeString(this.thumburl);
    }

    public PhotoPrintBean() {
    }

    protected PhotoPrintBean(Parcel in) {
        this.UserID = in.readString();
        this.RegistePhone = in.readString();
        this.type = in.readString();
        this.filename = in.readString();
        this.base64String = in.readString();
        this.picguid = in.readString();
        this.originalurl = in.readString();
        this.thumburl = in.readString();
    }

    public static final Parcelable.Creator<PhotoPrintBean> CREATOR = new Parcelable.Creator<PhotoPrintBean>() {
        @Override
        public PhotoPrintBean createFromParcel(Parcel source) {
            return new PhotoPrintBean(source);
        }

        @Override
        public PhotoPrintBean[] newArray(int size) {
            return new PhotoPrintBean[size];
        }
    };
}
