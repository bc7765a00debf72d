/*
 * Carries five public string fields between Android components through a Parcel. writeToParcel
 * writes the fields, the Parcel constructor reads them back, and CREATOR is the hook the platform
 * calls to rebuild an instance, so the write order and the read order must stay identical.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaSelecotrBean implements Parcelable {
    public String UserID;
    public String RegistePhone;
    public String areacode;
    public String areaID;
    public String areaName;


    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.RegistePhone);
        dest.writeString(this.areacode);
        dest.writeString(this.areaID);
        dest.writeString(this.areaName);
    }

    public AreaSelecotrBean() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any mismatch would shift
     * each value into the wrong field.
     */
    protected AreaSelecotrBean(Parcel in) {
        this.UserID = in.readString();
        this.RegistePhone = in.readString();
        this.areacode = in.readString();
        this.areaID = in.readString();
        this.areaName = in.readString();
    }

    public static final Creator<AreaSelecotrBean> CREATOR = new Creator<AreaSelecotrBean>() {
        @Override
        public AreaSelecotrBean createFromParcel(Parcel source) {
            return new AreaSelecotrBean(source);
        }

        @Override
        public AreaSelecotrBean[] newArray(int size) {
            return new AreaSelecotrBean[size];
        }
    };
}
