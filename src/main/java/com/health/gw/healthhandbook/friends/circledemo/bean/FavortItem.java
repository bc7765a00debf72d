/*
 * Holds one praise on a feed entry: its own ID, the entry's ID, the praiser's ID and nickname, and
 * a User object; CircleItem keeps these in its Praise list.
 */
package com.health.gw.healthhandbook.friends.circledemo.bean;

import java.io.Serializable;

/**
 * 赞
 */
public class FavortItem implements Serializable{
	
	private static final long serialVersionUID = 1L;
    private String PraiseID;//点赞表主键
	private String DynamicID;//动态ID 主键
	private String UserID;//用户主键
	private String Praise;
	private String PraiseNickName;//点赞人别名

	public void setPraiseID(String praiseID) {
		PraiseID = praiseID;
	}

	public void setDynamicID(String dynamicID) {
		DynamicID = dynamicID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setPraise(String praise) {
		Praise = praise;
	}

	public void setPraiseNickName(String praiseNickName) {
		PraiseNickName = praiseNickName;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getPraiseID() {
		return PraiseID;
	}

	public String getDynamicID() {
		return DynamicID;
	}

	public String getUserID() {
		return UserID;
	}

	public String getPraise() {
		return Praise;
	}

	public String getPraiseNickName() {
		return PraiseNickName;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * CircleItem.getCurUserFavortId compares against this object's ID, not the UserID field above,
	 * so it must be set for matching to work.
	 */
	private User user;
	
}
