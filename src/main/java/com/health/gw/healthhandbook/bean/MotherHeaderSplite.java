/*
 * Pairs a splitePeriod string with a picUrl string and makes the pair Parcelable. writeToParcel
 * writes splitePeriod then picUrl, and the Parcel constructor reads them back in that same order,
 * which any added field must keep.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MotherHeaderSplite implements Parcelable {
    public String splitePeriod;
    public String picUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.splitePeriod);
        dest.writeString(this.picUrl);
    }

    public MotherHeaderSplite() {
    }

    protected MotherHeaderSplite(Parcel in) {
        this.splitePeriod = in.readString();
        this.picUrl = in.readString();
    }

    /**
     * Parcel readers look up this CREATOR to rebuild instances; newArray only allocates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<MotherHeaderSplite> CREATOR = new Parcelable.Creator<MotherHeaderSplite>() {
        @Override
        public MotherHeaderSplite createFromParcel(Parcel source) {
            return new MotherHeaderSplite(source);
        }

        @Override
        public MotherHeaderSplite[] newArray(int size) {
            return new MotherHeaderSplite[size];
        }
    };
}
