/*
 * Holds a user's address, extra address info, and longitude and latitude as strings, each behind a
 * getter and setter.
 */
package com.health.gw.healthhandbook.bean;

public class LiveAdressBean {

	String UserID;
	String Address;
	String Address_info;
	/**
	 * Coordinates are strings, not doubles, so any map code must parse them; longitude is declared
	 * before latitude.
	 */
	String longitude;
	String latitude;

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setAddress_info(String address_info) {
		Address_info = address_info;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getUserID() {
		return UserID;
	}

	public String getAddress() {
		return Address;
	}

	public String getAddress_info() {
		return Address_info;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

}
