/*
 * Wraps a single ManualCode string with a getter and setter.
 */
package com.health.gw.healthhandbook.bean;

public class Manual {
	String ManualCode;

	public String getManualCode() {
		return ManualCode;
	}

	public void setManualCode(String manualCode) {
		ManualCode = manualCode;
	}
	
	
}
