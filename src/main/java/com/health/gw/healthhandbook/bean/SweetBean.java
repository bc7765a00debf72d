/*
 * Holds a user's dated notes for three moments (a first date, fetal heart and fetal movement),
 * each as a date paired with a description, plus UserID, PregnancyBookID and MCPersonID. All
 * fields are package-private Strings whose accessors store and return them unchanged.
 */
package com.health.gw.healthhandbook.bean;

public class SweetBean {

	String UserID;
	String PregnancyBookID;
	String	 MCPersonID;
	/**
	 * Each date is text, so its format is not checked. A date can also be set without its
	 * description, or a description without its date.
	 */
	String	 FirstMotherDate;
	String	 FirstMotherDesc;
	String	 FetalHeartDate;
	String	 FetalHeartMotherDesc;
	String	 FetalMovementDate;
	String	 FetalMovementMotherDesc;
	public String getUserID() {
		return UserID;
	}
	public String getPregnancyBookID() {
		return PregnancyBookID;
	}
	public String getMCPersonID() {
		return MCPersonID;
	}
	public String getFirstMotherDate() {
		return FirstMotherDate;
	}
	public String getFirstMotherDesc() {
		return FirstMotherDesc;
	}
	public String getFetalHeartDate() {
		return FetalHeartDate;
	}
	public String getFetalHeartMotherDesc() {
		return FetalHeartMotherDesc;
	}
	public String getFetalMovementDate() {
		return FetalMovementDate;
	}
	public String getFetalMovementMotherDesc() {
		return FetalMovementMotherDesc;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	public void setPregnancyBookID(String pregnancyBookID) {
		PregnancyBookID = pregnancyBookID;
	}
	/**
	 * The parameter is named mCPersonID, so the bare assignment reaches the field MCPersonID.
	 */
	public void setMCPersonID(String mCPersonID) {
		MCPersonID = mCPersonID;
	}
	public void setFirstMotherDate(String firstMotherDate) {
		FirstMotherDate = firstMotherDate;
	}
	public void setFirstMotherDesc(String firstMotherDesc) {
		FirstMotherDesc = firstMotherDesc;
	}
	public void setFetalHeartDate(String fetalHeartDate) {
		FetalHeartDate = fetalHeartDate;
	}
	public void setFetalHeartMotherDesc(String fetalHeartMotherDesc) {
		FetalHeartMotherDesc = fetalHeartMotherDesc;
	}
	public void setFetalMovementDate(String fetalMovementDate) {
		FetalMovementDate = fetalMovementDate;
	}
	public void setFetalMovementMotherDesc(String fetalMovementMotherDesc) {
		FetalMovementMotherDesc = fetalMovementMotherDesc;
	}
	
}
