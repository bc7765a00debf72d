/*
 * Gathers the values of one reply: six text fields for IDs and content, plus image files held two
 * ways, as a List of File and as a Map from String keys to File. The two image fields are
 * independent, so setting one leaves the other as it was, null by default. Setters keep the
 * caller's collection objects, not copies.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DoctorReplyBean {
    private String InquiryID, DoctorID, UserID, ReviewContent, ToReviewID, PushID;
    /**
     * The list keeps the order the caller built, and because a List allows duplicates, the same
     * File may appear twice.
     */
    private List<File> imgList;
    private Map<String,File> imgMap;

    public Map<String, File> getImgMap() {
        return imgMap;
    }

    public void setImgMap(Map<String, File> imgMap) {
        this.imgMap = imgMap;
    }

    public String getInquiryID() {
        return InquiryID;
    }

    public void setInquiryID(String inquiryID) {
        InquiryID = inquiryID;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getReviewContent() {
        return ReviewContent;
    }

    public void setReviewContent(String reviewContent) {
        ReviewContent = reviewContent;
    }

    public String getToReviewID() {
        return ToReviewID;
    }

    public void setToReviewID(String toReviewID) {
        ToReviewID = toReviewID;
    }

    public String getPushID() {
        return PushID;
    }

    public void setPushID(String pushID) {
        PushID = pushID;
    }

    public List<File> getImgList() {
        return imgList;
    }

    public void setImgList(List<File> imgList) {
        this.imgList = imgList;
    }
}
