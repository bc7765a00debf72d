/*
 * Holds a UserID and a UserKind as package-private Strings with plain accessors.
 */
package com.health.gw.healthhandbook.bean;

public class Shiled {
	String UserID;
	String UserKind;
	public String getUserID() {
		return UserID;
	}
	public String getUserKind() {
		return UserKind;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	public void setUserKind(String userKind) {
		UserKind = userKind;
	}
}
