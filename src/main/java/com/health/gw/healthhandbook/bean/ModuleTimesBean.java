/*
 * Holds one row of a timed item list such as vaccine entries: user and child IDs, title, items,
 * time and time string, URL, names, code, description, vaccine code and name. It also holds
 * display flags and numeric type, score and item code. Every field is package-private with a
 * getter and setter. The booleans start false and the ints start at 0 until set.
 */
package com.health.gw.healthhandbook.bean;

public class ModuleTimesBean {

	String UserID;
	String Title;
	String Items;
	/**
	 * Time and TimeStr are separate strings; setting one leaves the other unchanged.
	 */
	String Time;
	String url;// 所有项目的URL
	String ItemName;
	String Name;
	String code;
	String describe;
	String ChildId;
	String VaccineCode;
	String TimeStr;
	String VaccineName;
	/**
	 * These boolean flags all start false, and each is set independently of the others.
	 */
	boolean titleVisible;
	boolean lineVisible;
	boolean Index;// 用来左边是否显示的标志（true显示）
	boolean flag;
	int ItemType;// 疫苗类型ID
	/**
	 * type and ItemType are distinct ints with separate accessors, so setting one does not change
	 * the other.
	 */
	int type;
	/**
	 * Score and ItemCode are ints here, while GetPointBean holds its Score and ItemCode as
	 * strings.
	 */
	int Score;
	int ItemCode;// 免疫ID，ID为疫苗所属类型
	/**
	 * The accessors are isNext and setNext, so JavaBeans introspection names this property next,
	 * not IsNext.
	 */
	boolean IsNext;// true为最近可接种的一项

	public boolean isNext() {
		return IsNext;
	}

	public void setNext(boolean next) {
		IsNext = next;
	}

	public int getItemCode() {
		return ItemCode;
	}

	public void setItemCode(int itemCode) {
		ItemCode = itemCode;
	}

	public int getScore() {
		return Score;
	}

	public void setScore(int score) {
		Score = score;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public int getItemType() {
		return ItemType;
	}

	public void setItemType(int itemType) {
		ItemType = itemType;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getChildId() {
		return ChildId;
	}

	public String getVaccineCode() {
		return VaccineCode;
	}

	public String getTimeStr() {
		return TimeStr;
	}

	public String getVaccineName() {
		return VaccineName;
	}

	public void setChildId(String childId) {
		ChildId = childId;
	}

	public void setVaccineCode(String vaccineCode) {
		VaccineCode = vaccineCode;
	}

	public void setTimeStr(String timeStr) {
		TimeStr = timeStr;
	}

	public void setVaccineName(String vaccineName) {
		VaccineName = vaccineName;
	}

	public boolean isTitleVisible() {
		return titleVisible;
	}

	public void setTitleVisible(boolean titleVisible) {
		this.titleVisible = titleVisible;
	}

	public void setLineVisible(boolean lineVisible) {
		this.lineVisible = lineVisible;
	}

	public boolean isLineVisible() {
		return lineVisible;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getItemName() {
		return ItemName;
	}

	public String getName() {
		return Name;
	}

	public String getCode() {
		return code;
	}

	public String getDescribe() {
		return describe;
	}

	public boolean isIndex() {
		return Index;
	}

	public void setIndex(boolean index) {
		Index = index;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setItems(String items) {
		Items = items;
	}

	public void setTime(String time) {
		Time = time;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUserID() {
		return UserID;
	}

	public String getTitle() {
		return Title;
	}

	public String getItems() {
		return Items;
	}

	public String getTime() {
		return Time;
	}

	public String getUrl() {
		return url;
	}

}
