/*
 * Describes one pushed message: ID, title, abstract, read status, push time, kind, picture, URL
 * and push status, plus an unread count. Every field is private behind a getter and setter.
 */
package com.health.gw.healthhandbook.bean;

public class MessageInfoBean {

	private String MsgID;
	private String MsgTitle;
	private String MsgAbstract;
	/**
	 * ReadStatus and PushStatus are kept as the strings received; this class neither checks nor
	 * maps their values.
	 */
	private String ReadStatus;
	/**
	 * PushTime is an unparsed string.
	 */
	private String PushTime;
	private String MsgKind;
	private String MsgPic;
	private String MsgURL;
	private String PushStatus;
	/**
	 * Unread is the only int field and reads 0 until set, so a bean that was never filled reports
	 * no unread messages.
	 */
	private int Unread;
	
	public int getUnread() {
		return Unread;
	}

	public void setUnread(int unread) {
		Unread = unread;
	}

	public String getMsgID() {
		return MsgID;
	}
	
	public void setMsgID(String msgID) {
		MsgID = msgID;
	}
	
	public String getMsgTitle() {
		return MsgTitle;
	}
	
	public void setMsgTitle(String msgTitle) {
		MsgTitle = msgTitle;
	}
	
	public String getMsgAbstract() {
		return MsgAbstract;
	}
	
	public void setMsgAbstract(String msgAbstract) {
		MsgAbstract = msgAbstract;
	}
	
	public String getPushTime() {
		return PushTime;
	}
	
	public void setPushTime(String pushTime) {
		PushTime = pushTime;
	}
	
	public String getReadStatus() {
		return ReadStatus;
	}
	
	public void setReadStatus(String readStatus) {
		ReadStatus = readStatus;
	}

	public String getMsgKind() {
		return MsgKind;
	}

	public void setMsgKind(String msgKind) {
		MsgKind = msgKind;
	}

	public String getMsgPic() {
		return MsgPic;
	}

	public void setMsgPic(String msgPic) {
		MsgPic = msgPic;
	}

	public String getMsgURL() {
		return MsgURL;
	}

	public void setMsgURL(String msgURL) {
		MsgURL = msgURL;
	}

	public String getPushStatus() {
		return PushStatus;
	}

	public void setPushStatus(String pushStatus) {
		PushStatus = pushStatus;
	}
	
}
