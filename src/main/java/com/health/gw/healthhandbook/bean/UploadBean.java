/*
 * Collects a check kind, date, place, picture and user ID through setters only. The class has no
 * getters, so code outside this package can't read the stored values through normal calls.
 */
package com.health.gw.healthhandbook.bean;

public class UploadBean {
	String CheckKind;///检查种类（如：宫颈癌检查，血压检查等）
	String CheckDate;//检查日期
	String CheckAdress;//检查地点（如：某某医院检查）
	String OutCheckPic;//体检照片
	String UserID;//用户ID
	public void setUserID(String userID) {
		UserID = userID;
	}
	public void setCheckKind(String checkKind) {
		CheckKind = checkKind;
	}
	public void setCheckAdress(String checkAdress) {
		CheckAdress = checkAdress;
	}
	public void setCheckDate(String checkDate) {
		CheckDate = checkDate;
	}
	public void setOutCheckPic(String outCheckPic) {
		OutCheckPic = outCheckPic;
	}
	
}
