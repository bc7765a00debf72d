/*
 * Holds two string fields, bm and mc, and makes them Parcelable so the pair can pass through an
 * Android Parcel and be rebuilt on the other side.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EncodedBean implements Parcelable {

    public String bm;
    public String mc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bm);
        dest.writeString(this.mc);
    }

    public EncodedBean() {
    }

    /**
     * Reads bm and then mc, in the same order writeToParcel writes them. Swapping the order on
     * either side would exchange the two values.
     */
    protected EncodedBean(Parcel in) {
        this.bm = in.readString();
        this.mc = in.readString();
    }

    public static final Creator<EncodedBean> CREATOR = new Creator<EncodedBean>() {
        @Override
        public EncodedBean createFromParcel(Parcel source) {
            return new EncodedBean(source);
        }

        @Override
        public EncodedBean[] newArray(int size) {
            return new EncodedBean[size];
        }
    };
}
