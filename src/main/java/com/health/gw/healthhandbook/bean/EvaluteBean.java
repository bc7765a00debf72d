/*
 * Request holder whose fields are all public, with setters only. A caller fills the check and
 * review fields for the main request, or only LabelName and LabelLv for one item, and the rest
 * stay null.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 检查评价（140001）：评价的检查单、医院、医生、评价内容，以及各评价项目（LabelName、LabelLv）。
 * 评价项目也用本类逐条转成JSON，再合成Label；Gson不输出为null的字段，所以两种用法互不带出多余字段。
 */
public class EvaluteBean {
	public String UserID;
	public String CheckMainId;
	public String HospitalID;
	public String DoctorID;
	public String CheckDate;
	public String HospitalName;
	public String DoctorName;
	public String Description;
	/**
	 * A plain string, so combined item JSON placed here is serialised as escaped text inside the
	 * outer object, not as a nested array.
	 */
	public String Label;
	public String LabelName;
	public String LabelLv;

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setCheckMainId(String checkMainId) {
		CheckMainId = checkMainId;
	}

	public void setHospitalID(String hospitalID) {
		HospitalID = hospitalID;
	}

	public void setDoctorID(String doctorID) {
		DoctorID = doctorID;
	}

	public void setCheckDate(String checkDate) {
		CheckDate = checkDate;
	}

	public void setHospitalName(String hospitalName) {
		HospitalName = hospitalName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setLabel(String label) {
		Label = label;
	}

	public void setLabelName(String labelName) {
		LabelName = labelName;
	}

	public void setLabelLv(String labelLv) {
		LabelLv = labelLv;
	}
}
