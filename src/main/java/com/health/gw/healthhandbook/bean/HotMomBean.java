/*
 * Bundles request fields for forum-post lists and replies: a user and post ID with paging values,
 * plus a reply detail ID, reply text and two praise detail IDs. Each private field has a getter
 * and setter.
 */
package com.health.gw.healthhandbook.bean;

public class HotMomBean {

	private String UserID;
	private String McForumID;
	/**
	 * TakeRowCount and StartRow are strings, so a page of 10 rows starting at row 20 is set as
	 * "10" and "20".
	 */
	private String TakeRowCount;
	private String StartRow;

	public String getStartRow() {
		return StartRow;
	}

	public void setStartRow(String startRow) {
		StartRow = startRow;
	}

	public String getMcForumID() {
		return McForumID;
	}

	public void setMcForumID(String mcForumID) {
		McForumID = mcForumID;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getTakeRowCount() {
		return TakeRowCount;
	}

	public void setTakeRowCount(String takeRowCount) {
		TakeRowCount = takeRowCount;
	}

	/**
	 * This second group serves reply and praise data; any field never set stays null.
	 */
	private String DetailID;
	private String ReviewContent;
	private String PraisegoodDetailID;
	private String PraisebadDetailID;

	public String getDetailID() {
		return DetailID;
	}

	public void setDetailID(String detailID) {
		DetailID = detailID;
	}

	public String getReviewContent() {
		return ReviewContent;
	}

	public void setReviewContent(String reviewContent) {
		ReviewContent = reviewContent;
	}

	public String getPraisegoodDetailID() {
		return PraisegoodDetailID;
	}

	public void setPraisegoodDetailID(String praisegoodDetailID) {
		PraisegoodDetailID = praisegoodDetailID;
	}

	public String getPraisebadDetailID() {
		return PraisebadDetailID;
	}

	public void setPraisebadDetailID(String praisebadDetailID) {
		PraisebadDetailID = praisebadDetailID;
	}

}
