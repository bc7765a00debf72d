/*
 * Moves six public fields, two ints and four strings, between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order and types (int, four strings,
 * int), because a Parcel is read back strictly in sequence.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BirthChildRegistBean implements Parcelable {

    public int HC;

    public String XM;

    public String XB;

    public String CSRQ;

    public String SFZ;

    public int XYGX;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.HC);
        dest.writeString(this.XM);
        dest.writeString(this.XB);
        dest.writeString(this.CSRQ);
        dest.writeString(this.SFZ);
        dest.writeInt(this.XYGX);
    }

    public BirthChildRegistBean() {

    }

    /**
     * Reads HC first as an int, then the four strings, then XYGX; reading a different type at any
     * step would misalign every value after it.
     */
    protected BirthChildRegistBean(Parcel in) {
        this.HC = in.readInt();
        this.XM = in.readString();
        this.XB = in.readString();
        this.CSRQ = in.readString();
        this.SFZ = in.readString();
        this.XYGX = in.readInt();
    }

    public static final Creator<BirthChildRegistBean> CREATOR = new Creator<BirthChildRegistBean>() {
        @Override
        public BirthChildRegistBean createFromParcel(Parcel source) {
            return new BirthChildRegistBean(source);
        }

        @Override
        public BirthChildRegistBean[] newArray(int size) {
            return new BirthChildRegistBean[size];
        }
    };
}
