/*
 * Moves three public strings through a Parcel. writeToParcel writes UserID, RegistePhone and
 * cateid in that order, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeTableBean implements Parcelable {

    public String UserID;
    public String RegistePhone;
    public String cateid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.RegistePhone);
        dest.writeString(this.cateid);
    }

    public CodeTableBean() {
    }

    protected CodeTableBean(Parcel in) {
        this.UserID = in.readString();
        this.RegistePhone = in.readString();
        this.cateid = in.readString();
    }

    public static final Parcelable.Creator<CodeTableBean> CREATOR = new Parcelable.Creator<CodeTableBean>() {
        @Override
        public CodeTableBean createFromParcel(Parcel source) {
            return new CodeTableBean(source);
        }

        @Override
        public CodeTableBean[] newArray(int size) {
            return new CodeTableBean[size];
        }
    };
}
