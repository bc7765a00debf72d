/*
 * Wraps a response that carries a MotherHeaderDetailBean payload on top of BaseBean's fields. Both
 * the wrapper and the payload are Parcelable so they can be passed between Android components.
 * Writing calls BaseBean first, then writes the payload; reading mirrors that order in the Parcel
 * constructor, which each CREATOR invokes.
 */
package com.health.gw.healthhandbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MotherHeaderBean extends BaseBean implements Parcelable {

	public MotherHeaderDetailBean ResponseData;

	/**
	 * Returning 0 states that the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The super call must stay first because the Parcel constructor reads BaseBean's part with
	 * super(in) before the payload. writeParcelable also records the payload's class name, and a
	 * null ResponseData is written as null and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.ResponseData, flags);
	}

	public MotherHeaderBean() {
	}

	protected MotherHeaderBean(Parcel in) {
		super(in);
		// The detail bean's own class loader is passed so readParcelable can resolve the class
		// name stored in the parcel.
		this.ResponseData = in.readParcelable(MotherHeaderDetailBean.class.getClassLoader());
	}

	public static final Creator<MotherHeaderBean> CREATOR = new Creator<MotherHeaderBean>() {
		@Override
		public MotherHeaderBean createFromParcel(Parcel source) {
			return new MotherHeaderBean(source);
		}

		@Override
		public MotherHeaderBean[] newArray(int size) {
			return new MotherHeaderBean[size];
		}
	};

	public static class MotherHeaderDetailBean implements Parcelable {
		public String PregnantTime;
		public String days;
		public String Height;
		public String Weight;
		public String ArticleAbstract;
		public String ArticleUrl;
		public String MotherWeekAbstract;
		public String MotherWeekUrl;
		public String Head_pic;

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The nine strings are written in declaration order, and the Parcel constructor below
		 * reads them in that same order. Adding, removing or moving a field on only one side
		 * shifts every later value into the wrong field. Null strings round-trip as null.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.PregnantTime);
			dest.writeString(this.days);
			dest.writeString(this.Height);
			dest.writeString(this.Weight);
			dest.writeString(this.ArticleAbstract);
			dest.writeString(this.ArticleUrl);
			dest.writeString(this.MotherWeekAbstract);
			dest.writeString(this.MotherWeekUrl);
			dest.writeString(this.Head_pic);
		}

		public MotherHeaderDetailBean() {
		}

		protected MotherHeaderDetailBean(Parcel in) {
			this.PregnantTime = in.readString();
			this.days = in.readString();
			this.Height = in.readString();
			this.Weight = in.readString();
			this.ArticleAbstract = in.readString();
			this.ArticleUrl = in.readString();
			this.MotherWeekAbstract = in.readString();
			this.MotherWeekUrl = in.readString();
			this.Head_pic = in.readString();
		}

		public static final Parcelable.Creator<MotherHeaderDetailBean> CREATOR = new Parcelable.Creator<MotherHeaderDetailBean>() {
			@Override
			public MotherHeaderDetailBean createFromParcel(Parcel source) {
				return new MotherHeaderDetailBean(source);
			}

			@Override
			public MotherHeaderDetailBean[] newArray(int size) {
				return new MotherHeaderDetailBean[size];
			}
		};
	}
}
