/*
 * Describes one hospital entry: ID, name, NamedAs, address, phone, longitude, latitude and OrderB.
 * Each is a string with a getter and setter.
 */
package com.health.gw.healthhandbook.bean;

public class LocationResponseInf {

	String HospId;
	String HospName;
	String NamedAs;
	String HospAddress;
	String Tel;
	/**
	 * Lng and Lat stay strings, the same form LocationBean uses, so this class does no parsing and
	 * changes no precision.
	 */
	String Lng;
	String Lat;
	String OrderB;

	public void setHospId(String hospId) {
		HospId = hospId;
	}

	public void setHospName(String hospName) {
		HospName = hospName;
	}

	public void setNamedAs(String namedAs) {
		NamedAs = namedAs;
	}

	public void setHospAddress(String hospAddress) {
		HospAddress = hospAddress;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

	public void setLng(String lng) {
		Lng = lng;
	}

	public void setLat(String lat) {
		Lat = lat;
	}

	public void setOrderB(String orderB) {
		OrderB = orderB;
	}

	public String getHospId() {
		return HospId;
	}

	public String getHospName() {
		return HospName;
	}

	public String getNamedAs() {
		return NamedAs;
	}

	public String getHospAddress() {
		return HospAddress;
	}

	public String getTel() {
		return Tel;
	}

	public String getLng() {
		return Lng;
	}

	public String getLat() {
		return Lat;
	}

	public String getOrderB() {
		return OrderB;
	}

}
