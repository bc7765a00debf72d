/*
 * Carries an item code, score, flag, user ID and address code, all as strings behind getters and
 * setters.
 */
package com.health.gw.healthhandbook.bean;

public class GetPointBean {

	private String ItemCode;
	/**
	 * Score is a String, so any arithmetic on it must parse it first.
	 */
	private String Score;
	private String flag;
	private String UserID;

	public String getAddressCode() {
		return AddressCode;
	}

	public void setAddressCode(String addressCode) {
		AddressCode = addressCode;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	private String AddressCode;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getScore() {
		return Score;
	}

	public void setScore(String score) {
		Score = score;
	}

	public String getItemCode() {
		return ItemCode;
	}

	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}

}
