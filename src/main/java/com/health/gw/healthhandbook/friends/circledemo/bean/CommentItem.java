/*
 * Holds one review on a feed entry, the kind kept in CircleItem's Review list: its IDs and text,
 * the author as both User and TopicUserBean, an optional reply target, and the CommentConfig type
 * and position tied to the comment.
 */
package com.health.gw.healthhandbook.friends.circledemo.bean;

import com.health.gw.healthhandbook.bean.TopicUserBean;

/**
 * 评论信息
 */
public class CommentItem {

	private String ReviewID;//点赞表主键   当  评论时 也为 评论的主键
	public String getReviewID() {
		return ReviewID;
	}
	public String getDynamicID() {
		return DynamicID;
	}

	public String getUserID() {
		return UserID;
	}

	public String getReviewNickName() {
		return ReviewNickName;
	}

	public void setReviewID(String reviewID) {
		ReviewID = reviewID;
	}

	public void setDynamicID(String dynamicID) {
		DynamicID = dynamicID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public void setReviewNickName(String reviewNickName) {
		ReviewNickName = reviewNickName;
	}

	public void setReviewContent(String reviewContent) {
		ReviewContent = reviewContent;
	}

	public String getReviewContent() {
		return ReviewContent;
	}

	private String DynamicID;//动态ID 主键
	private String UserID;//用户主键
	private String ReviewNickName;//用户别名
	private  String ReviewContent; //评论内容

	public TopicUserBean getUserBean() {
		return userBean;
	}

	public void setUserBean(TopicUserBean userBean) {
		this.userBean = userBean;
	}

	private TopicUserBean userBean;
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	private User user;
	/**
	 * Separate from user, the author; nothing here requires it, so it stays null unless
	 * setToReplyUser is called.
	 */
	public User getToReplyUser() {
		return toReplyUser;
	}

	public void setToReplyUser(User toReplyUser) {
		this.toReplyUser = toReplyUser;
	}

	private User toReplyUser;
	public CommentItem() {
		super();
	}

	private CommentConfig.Type commentType;
	/**
	 * Defaults to 0, so an unset position cannot be told apart from the first one; commentType
	 * likewise stays null until set.
	 */
	private int commentPosition;

	public CommentConfig.Type getCommentType() {
		return commentType;
	}

	public void setCommentType(CommentConfig.Type commentType) {
		this.commentType = commentType;
	}

	public int getCommentPosition() {
		return commentPosition;
	}

	public void setCommentPosition(int commentPosition) {
		this.commentPosition = commentPosition;
	}
}
