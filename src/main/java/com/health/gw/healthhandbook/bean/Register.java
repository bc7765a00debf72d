/*
 * Holds registration values as Strings behind plain accessors: MobilePhone, state, Vcode, UserID,
 * MsgID, OSKind, RegistrationId, and several GUID and DJCL values. toString renders only three of
 * them.
 */
package com.health.gw.healthhandbook.bean;

public class Register {
	String MobilePhone;
	String state;
	private String SQ_GUID;
	private String DJCL_GUID;
	private String DJCL_SSR;
	private String DJCL_LX;
	private String DJCL_BYTES;
	String UserID;

	/**
	 * DJZN_GUID is declared further down, after its accessors; Java lets a method use a field that
	 * is declared later in the class.
	 */
	public void setDJZN_GUID(String DJZN_GUID) {
		this.DJZN_GUID = DJZN_GUID;
	}
	public String getDJZN_GUID() {
		return DJZN_GUID;
	}

	public String getSQ_GUID() {
		return SQ_GUID;
	}

	public void setSQ_GUID(String SQ_GUID) {
		this.SQ_GUID = SQ_GUID;
	}

	public String getDJCL_GUID() {
		return DJCL_GUID;
	}

	public void setDJCL_GUID(String DJCL_GUID) {
		this.DJCL_GUID = DJCL_GUID;
	}

	public String getDJCL_SSR() {
		return DJCL_SSR;
	}

	public void setDJCL_SSR(String DJCL_SSR) {
		this.DJCL_SSR = DJCL_SSR;
	}

	public String getDJCL_LX() {
		return DJCL_LX;
	}

	public void setDJCL_LX(String DJCL_LX) {
		this.DJCL_LX = DJCL_LX;
	}

	public String getDJCL_BYTES() {
		return DJCL_BYTES;
	}

	public void setDJCL_BYTES(String DJCL_BYTES) {
		this.DJCL_BYTES = DJCL_BYTES;
	}

	String DJZN_GUID;
	String Vcode;
	String MsgID;
	String OSKind;
	String RegistrationId;

	public String getMsgID() {
		return MsgID;
	}

	public void setMsgID(String msgID) {
		MsgID = msgID;
	}

	public String getOSKind() {
		return OSKind;
	}

	public void setOSKind(String OSKind) {
		this.OSKind = OSKind;
	}

	public String getRegistrationId() {
		return RegistrationId;
	}

	public void setRegistrationId(String registrationId) {
		RegistrationId = registrationId;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getMobilePhone() {
		return MobilePhone;
	}
	public String getState() {
		return state;
	}
	public String getVcode() {
		return Vcode;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setVcode(String vcode) {
		Vcode = vcode;
	}

	public void setMobilePhone(String mobilePhone) {
		MobilePhone = mobilePhone;
	}
	/**
	 * Builds a brace-wrapped text holding MobilePhone, state and Vcode, each in single quotes, and
	 * leaves out all other fields. A null field prints as the word null, so MobilePhone null,
	 * state "1" and Vcode "8" give {MobilePhone:'null',state:'1',Vcode:'8'}.
	 */
	@Override
	public String toString() {
		return "{MobilePhone:'"+MobilePhone+"',state:'"+state+"',Vcode:'"+Vcode+"'}";
	}
}
