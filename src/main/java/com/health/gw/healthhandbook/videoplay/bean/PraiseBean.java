/*
 * Holds one comment on a video as six string fields, each with a plain getter and setter.
 * VideoPlayAdapter reads the nickname, avatar and text to draw a row; the three id fields are only
 * stored and returned here.
 */
package com.health.gw.healthhandbook.videoplay.bean;

/**
 * 视频的一条评论：评论者昵称、头像、内容，以及评论者、视频和评论本身的 id。
 */
public class PraiseBean {
    /**
     * Every value, ids included, is a String; nothing here parses or validates them, and each
     * stays null until set.
     */
    private String NickName, UserHead, ReviewContent, UserID, VideoID, VideoReviewID;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getReviewContent() {
        return ReviewContent;
    }

    public void setReviewContent(String reviewContent) {
        ReviewContent = reviewContent;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getVideoID() {
        return VideoID;
    }

    public void setVideoID(String videoID) {
        VideoID = videoID;
    }

    public String getVideoReviewID() {
        return VideoReviewID;
    }

    public void setVideoReviewID(String videoReviewID) {
        VideoReviewID = videoReviewID;
    }
}
