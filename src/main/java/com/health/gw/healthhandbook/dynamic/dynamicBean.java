/*
 * Holder for one post's user id, address, text and picture strings, exposed through getters and
 * setters.
 */
package com.health.gw.healthhandbook.dynamic;

/**
 * 动态存储实体类
 */

public class dynamicBean {
    /**
     * The field names are spelled like the JSON keys built in InForumDynamicActivity's plain
     * publish request.
     */
    private String UserID,AdressDetails,Content,DynamicPicture,Picture;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getAdressDetails() {
        return AdressDetails;
    }

    public void setAdressDetails(String adressDetails) {
        AdressDetails = adressDetails;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getDynamicPicture() {
        return DynamicPicture;
    }

    public void setDynamicPicture(String dynamicPicture) {
        DynamicPicture = dynamicPicture;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }
}
