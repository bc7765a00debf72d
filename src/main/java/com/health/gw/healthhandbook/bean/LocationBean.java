/*
 * Holds a user ID with longitude and latitude strings; it offers setters only and no getters.
 */
package com.health.gw.healthhandbook.bean;

public class LocationBean {

	String UserID;
	String Lng;
	String Lat;

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setLng(String lng) {
		Lng = lng;
	}

	public void setLat(String lat) {
		Lat = lat;
	}

}
