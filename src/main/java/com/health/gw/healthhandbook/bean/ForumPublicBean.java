/*
 * Gathers the fields of a forum post and its dynamic content: user, title, address and address
 * details, picture data, body text, post ID, and dynamic text and picture. The fields are
 * package-private, so code outside this package must go through the getters and setters. Unlike
 * ForumBean, it is not Serializable.
 */
package com.health.gw.healthhandbook.bean;

public class ForumPublicBean {

	String UserID;
	String Title;
	String Address;
	/**
	 * Picture data is held as a String, not as a byte array.
	 */
	String PicBytes;
	String Content;
	String McForumID;
	String DynamicContent;
	String DynamicPicture;
	public String getDynamicPicture() {
		return DynamicPicture;
	}

	public void setDynamicPicture(String dynamicPicture) {
		DynamicPicture = dynamicPicture;
	}

	public String getDynamicContent() {
		return DynamicContent;
	}

	public void setDynamicContent(String dynamicContent) {
		DynamicContent = dynamicContent;
	}

	public String getAddressDetails() {
		return AddressDetails;
	}

	public void setAddressDetails(String addressDetails) {
		AddressDetails = addressDetails;
	}

	public String getMcForumID() {
		return McForumID;
	}

	public void setMcForumID(String mcForumID) {
		McForumID = mcForumID;
	}

	String AddressDetails;

	

	public String getUserID() {
		return UserID;
	}

	public String getTitle() {
		return Title;
	}

	public String getAddress() {
		return Address;
	}

	public String getPicBytes() {
		return PicBytes;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setPicBytes(String picBytes) {
		PicBytes = picBytes;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getContent() {
		return Content;
	}

}
