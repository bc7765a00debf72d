/*
 * Pairs a user ID with a check-kind code; both fields are public and also have getters and
 * setters.
 */
package com.health.gw.healthhandbook.bean;

public class MaternalRecordDocter {
	public String UserID;
	public String CheckKindCode;

	public String getUserID() {
		return UserID;
	}

	public String getCheckKindCode() {
		return CheckKindCode;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setCheckKindCode(String checkKindCode) {
		CheckKindCode = checkKindCode;
	}

}
