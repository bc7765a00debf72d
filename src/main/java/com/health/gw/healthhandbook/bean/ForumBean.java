/*
 * Describes one forum post: author ID, nickname and head image, post ID, creation time, thumbnail
 * URL, view and reply counts, address, title, content and a view type. It is Serializable. Every
 * field is public and also has a getter and setter, so callers may use either route.
 */
package com.health.gw.healthhandbook.bean;

import java.io.Serializable;

public class ForumBean implements Serializable {
    /**
     * Counts, times and IDs are all kept as the strings received, so any arithmetic or date
     * handling must parse them first.
     */
    public String UserID;
    public String NickName;
    public String UserHead;
    public String McForumID;
    public String CreatedAt;
    public String MinPicBytesURL;
    public String VisitNum;// 浏览的次数
    public String ReviewNum;// 回复的次数
    public String Adress;
    public String Title;

    public void setMcForumID(String mcForumID) {
        McForumID = mcForumID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    /**
     * Content sits between the accessors but is a public field like the others and is serialized
     * with them.
     */
    public String Content;

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The only non-string field; it reads 0 until setViewType is called.
     */
    public int viewType;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getMcForumID() {
        return McForumID;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setMinPicBytesURL(String minPicBytesURL) {
        MinPicBytesURL = minPicBytesURL;
    }

    public void setVisitNum(String visitNum) {
        VisitNum = visitNum;
    }

    public void setReviewNum(String reviewNum) {
        ReviewNum = reviewNum;
    }

    public void setAdress(String adress) {
        Adress = adress;
    }

    public int getViewType() {
        return viewType;
    }

    public String getUserID() {
        return UserID;
    }

    public String getNickName() {
        return NickName;
    }

    public String getUserHead() {
        return UserHead;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public String getMinPicBytesURL() {
        return MinPicBytesURL;
    }

    public String getVisitNum() {
        return VisitNum;
    }

    public String getReviewNum() {
        return ReviewNum;
    }

    public String getAdress() {
        return Adress;
    }
}
