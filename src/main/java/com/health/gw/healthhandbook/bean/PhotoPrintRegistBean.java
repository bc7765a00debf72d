/*
 * Holds picguid, cllx and ssf as strings and makes them Parcelable so lists of them can travel
 * inside PhotoPrintList. The three strings are written and read in the same order: picguid, cllx,
 * ssf. Because PhotoPrintList stores items without class names, this order is the whole format of
 * each item.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoPrintRegistBean implements Parcelable {
    public String picguid;        //图片唯一标识
    public String cllx;
    public String ssf;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picguid);
        dest.writeString(this.cllx);
        dest.writeString(this.ssf);
    }

    public PhotoPrintRegistBean() {
    }

    protected PhotoPrintRegistBean(Parcel in) {
        this.picguid = in.readString();
        this.cllx = in.readString();
        this.ssf = in.readString();
    }

    public static final Parcelable.Creator<PhotoPrintRegistBean> CREATOR = new Parcelable.Creator<PhotoPrintRegistBean>() {
        @Override
        public PhotoPrintRegistBean createFromParcel(Parcel source) {
            return new PhotoPrintRegistBean(source);
        }

        @Override
        public PhotoPrintRegistBean[] newArray(int size) {
            return new PhotoPrintRegistBean[size];
        }
    };
}
