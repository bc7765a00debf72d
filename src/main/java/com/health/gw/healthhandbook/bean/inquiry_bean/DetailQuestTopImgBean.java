/*
 * Describes one picture as five text values: its own ID, the inquiry and review IDs it links to,
 * and two URLs, each read and set through plain accessors with no checks. Fields start null, and
 * MinPicUrl and PicUrl are set separately, so either may be null while the other holds a value.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

public class DetailQuestTopImgBean {
    private String InquiryPicID,InquiryID,ReviewID,MinPicUrl,PicUrl;

    public String getInquiryPicID() {
        return InquiryPicID;
    }

    public void setInquiryPicID(String inquiryPicID) {
        InquiryPicID = inquiryPicID;
    }

    public String getInquiryID() {
        return InquiryID;
    }

    public void setInquiryID(String inquiryID) {
        InquiryID = inquiryID;
    }

    public String getReviewID() {
        return ReviewID;
    }

    public void setReviewID(String reviewID) {
        ReviewID = reviewID;
    }

    public String getMinPicUrl() {
        return MinPicUrl;
    }

    public void setMinPicUrl(String minPicUrl) {
        MinPicUrl = minPicUrl;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }
}
