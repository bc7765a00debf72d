/*
 * Holds one check record for a user (check kind code and name, check date and doctor name) as
 * private Strings whose accessors store and return them unchanged. CheckDate is text, so no date
 * format is checked, and the kind code and kind name are set separately, so nothing keeps them in
 * step.
 */
package com.health.gw.healthhandbook.bean;

public class ResultPregnancy {
	private String UserID;
	private String CheckKindCode;
	private String CheckDate;
	private String DoctorName;
	private String CheckKindName;

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getCheckKindCode() {
		return CheckKindCode;
	}

	public void setCheckKindCode(String checkKindCode) {
		CheckKindCode = checkKindCode;
	}

	public String getCheckDate() {
		return CheckDate;
	}

	public void setCheckDate(String checkDate) {
		CheckDate = checkDate;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}

	public String getCheckKindName() {
		return CheckKindName;
	}

	public void setCheckKindName(String checkKindName) {
		CheckKindName = checkKindName;
	}

}
