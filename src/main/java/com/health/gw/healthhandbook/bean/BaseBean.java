/*
 * Parcelable base whose Parcel constructor reads the two strings in the same order writeToParcel
 * writes them. A subclass that adds fields must write and read them after these two, so the order
 * stays aligned.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接口回复的公共部分：ResponseCode（"200"为成功）和ResponseMessage；子类再加ResponseData
 */
public class BaseBean implements Parcelable {
    public String ResponseCode;
    public String ResponseMessage;

    public BaseBean() {
    }

    protected BaseBean(Parcel in) {
        this.ResponseCode = in.readString();
        this.ResponseMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ResponseCode);
        dest.writeString(this.ResponseMessage);
    }
}
