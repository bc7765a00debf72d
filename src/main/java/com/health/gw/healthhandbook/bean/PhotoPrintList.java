/*
 * Parcelable holder for the clxx list of PhotoPrintRegistBean items.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoPrintList implements Parcelable {

    public List<PhotoPrintRegistBean> clxx;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the size and then each item's own fields without class names,
        // which is why reading needs PhotoPrintRegistBean.CREATOR. A null list is written as -1
        // and comes back null; an empty list comes back empty.
        dest.writeTypedList(this.clxx);
    }

    public PhotoPrintList() {
    }

    protected PhotoPrintList(Parcel in) {
        this.clxx = in.createTypedArrayList(PhotoPrintRegistBean.CREATOR);
    }

    public static final Parcelable.Creator<PhotoPrintList> CREATOR = new Parcelable.Creator<PhotoPrintList>() {
        @Override
        public PhotoPrintList createFromParcel(Parcel source) {
            return new PhotoPrintList(source);
        }

        @Override
        public PhotoPrintList[] newArray(int size) {
            return new PhotoPrintList[size];
        }
    };
}
