/*
 * Holds an app type, an int VersionCode, a VersionName and an OS value with plain accessors;
 * VersionCode defaults to 0 until set, while the String fields default to null.
 */
package com.health.gw.healthhandbook.bean;

public class UpdateBean {
	String  Apptype;
	int VersionCode;
	String  VersionName;
	String OS;
	public void setOS(String OS) {
		this.OS = OS;
	}
	public void setApptype(String apptype) {
		Apptype = apptype;
	}
	public void setVersionName(String versionName) {
		VersionName = versionName;
	}
	public String getOS() {
		return OS;
	}
	public String getApptype() {
		return Apptype;
	}
	public String getVersionName() {
		return VersionName;
	}
	public int getVersionCode() {
		return VersionCode;
	}
	public void setVersionCode(int versionCode) {
		VersionCode = versionCode;
	}
	
	
}
