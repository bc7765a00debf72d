/*
 * Wraps a response on top of BaseBean's fields, whose PregnancyHeaderDetailBean payload holds
 * PregnancyRrates, NextTime and an article abstract and URL. Both classes are Parcelable. Writing
 * puts BaseBean's part first and the payload second, and the Parcel constructor reads in that same
 * order so each CREATOR can rebuild an instance.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PregnancyHeaderBean extends BaseBean implements Parcelable {

    public PregnancyHeaderDetailBean ResponseData;

    public PregnancyHeaderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must precede the payload write because super(in) in the constructor reads BaseBean's
        // part first. writeParcelable also stores the payload's class name, and a null payload
        // stays null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.ResponseData, flags);
    }

    protected PregnancyHeaderBean(Parcel in) {
        super(in);
        // The detail bean's class loader lets readParcelable find the class named in the parcel.
        this.ResponseData = in.readParcelable(PregnancyHeaderDetailBean.class.getClassLoader());
    }

    public static final Creator<PregnancyHeaderBean> CREATOR = new Creator<PregnancyHeaderBean>() {
        @Override
        public PregnancyHeaderBean createFromParcel(Parcel source) {
            return new PregnancyHeaderBean(source);
        }

        @Override
        public PregnancyHeaderBean[] newArray(int size) {
            return new PregnancyHeaderBean[size];
        }
    };

    public static class PregnancyHeaderDetailBean implements Parcelable {

        public String PregnancyRrates;
        public String NextTime;
        public String ArticleAbstract;
        public String ArticleUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The four strings are written in the same order the Parcel constructor reads them;
         * changing only one side shifts later values into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.PregnancyRrates);
            dest.writeString(this.NextTime);
            dest.writeString(this.ArticleAbstract);
            dest.writeString(this.ArticleUrl);
        }

        public PregnancyHeaderDetailBean() {
        }

        protected PregnancyHeaderDetailBean(Parcel in) {
            this.PregnancyRrates = in.readString();
            this.NextTime = in.readString();
            this.ArticleAbstract = in.readString();
            this.ArticleUrl = in.readString();
        }

        public static final Parcelable.Creator<PregnancyHeaderDetailBean> CREATOR = new Parcelable.Creator<PregnancyHeaderDetailBean>() {
            @Override
            public PregnancyHeaderDetailBean createFromParcel(Parcel source) {
                return new PregnancyHeaderDetailBean(source);
            }

            @Override
            public PregnancyHeaderDetailBean[] newArray(int size) {
                return new PregnancyHeaderDetailBean[size];
            }
        };
    }
}
