/*
 * Public fields with matching getters and setters; Time is a plain string, so its format is not
 * checked here.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 孕期首页头部请求（100040）的参数：用户ID和要查看的日期（yyyy-MM-dd）
 */
public class MotherHoodBean {
	public String UserID;
	public String Time;

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}
}
