/*
 * Holds one forum topic as private Strings: the author's userId, name and head URL, a title,
 * content and content URL, a review count, McForumID and PicBytesURL. It can be filled in one step
 * through the seven-argument constructor, or field by field through the no-argument constructor
 * and the setters.
 */
package com.health.gw.healthhandbook.bean;

public class   TopicUserBean {
      /**
       * Unlike the other fields, this one is lower-case, and its accessors are getUserId and
       * setUserId.
       */
      private  String userId;
      private  String Tiltle;
      private  String Name;
      private  String HeadUrl;
      private  String TopicContent;
      private  String ContentUrl;
      /**
       * ReviewNumber is text, so any arithmetic on the count needs parsing first.
       */
      private  String ReviewNumber;
      private  String McForumID;
      private  String PicBytesURL;


    public String getPicBytesURL() {
        return PicBytesURL;
    }

    public void setPicBytesURL(String picBytesURL) {
        PicBytesURL = picBytesURL;
    }

    public String getMcForumID() {
        return McForumID;
    }

    public void setMcForumID(String mcForumID) {
        McForumID = mcForumID;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTiltle() {
        return Tiltle;
    }

    public void setTiltle(String tiltle) {
        Tiltle = tiltle;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public String getTopicContent() {
        return TopicContent;
    }

    public void setTopicContent(String topicContent) {
        TopicContent = topicContent;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public void setContentUrl(String contentUrl) {
        ContentUrl = contentUrl;
    }

    public String getReviewNumber() {
        return ReviewNumber;
    }

    public void setReviewNumber(String reviewNumber) {
        ReviewNumber = reviewNumber;
    }

    /**
     * Sets seven fields in the order userId, tiltle, name, headUrl, topicContent, contentUrl,
     * reviewNumber; McForumID and PicBytesURL stay null until their setters run. Every parameter
     * is a String, so swapping two arguments still compiles.
     */
    public TopicUserBean(String userId, String tiltle, String name, String headUrl, String topicContent, String contentUrl, String reviewNumber) {
        this.userId = userId;
        Tiltle = tiltle;
        Name = name;
        HeadUrl = headUrl;
        TopicContent = topicContent;
        ContentUrl = contentUrl;
        ReviewNumber = reviewNumber;
    }

    public TopicUserBean() {
    }
}
