/*
 * Wraps a list of BirthChildRegistBean so it can be sent in a Parcel. writeToParcel writes the
 * list as a typed list, and the Parcel constructor, reached through CREATOR, rebuilds it with
 * BirthChildRegistBean.CREATOR, so both sides must use that same element type.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BirthChildRegistList implements Parcelable {

    /**
     * No constructor other than the Parcel one sets this, so it stays null until a caller assigns
     * it. writeTypedList writes a null list as a -1 length, and createTypedArrayList turns that
     * back into null.
     */
    public List<BirthChildRegistBean> znxx;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.znxx);
    }

    public BirthChildRegistList() {
    }

    protected BirthChildRegistList(Parcel in) {
        this.znxx = in.createTypedArrayList(BirthChildRegistBean.CREATOR);
    }

    public static final Parcelable.Creator<BirthChildRegistList> CREATOR = new Parcelable.Creator<BirthChildRegistList>() {
        @Override
        public BirthChildRegistList createFromParcel(Parcel source) {
            return new BirthChildRegistList(source);
        }

        @Override
        public BirthChildRegistList[] newArray(int size) {
            return new BirthChildRegistList[size];
        }
    };
}
