/*
 * Holds one inquiry entry as text values, such as asker IDs and profile data, creation time, body
 * age, gestational week and title. Each is reached through a plain getter and setter with no
 * checks, so all start null.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

public class ExpertsBean {
    /**
     * GestationalWeek is singular here, unlike GestationalWeeks in the other beans, so its
     * accessors are getGestationalWeek and setGestationalWeek.
     */
    private String  InquiryUserID,InquiryID, BodyAge, GestationalWeek, InquiryNickName, InquiryUserHead, InquiryCreatedAt,
            UserHeadImg, UserName, SolveTime, SolverContent,Title ;

    public String getBodyAge() {
        return BodyAge;
    }

    public void setBodyAge(String bodyAge) {
        BodyAge = bodyAge;
    }

    public String getGestationalWeek() {
        return GestationalWeek;
    }

    public void setGestationalWeek(String gestationalWeek) {
        GestationalWeek = gestationalWeek;
    }

    public String getInquiryNickName() {
        return InquiryNickName;
    }

    public void setInquiryNickName(String inquiryNickName) {
        InquiryNickName = inquiryNickName;
    }

    public String getInquiryUserHead() {
        return InquiryUserHead;
    }

    public void setInquiryUserHead(String inquiryUserHead) {
        InquiryUserHead = inquiryUserHead;
    }

    public String getInquiryCreatedAt() {
        return InquiryCreatedAt;
    }

    /**
     * InquiryCreatedAt is kept as text, so comparing or sorting two entries by time needs parsing
     * first; a plain String compare orders them correctly only if the format happens to sort that
     * way.
     */
    public void setInquiryCreatedAt(String inquiryCreatedAt) {
        InquiryCreatedAt = inquiryCreatedAt;
    }

    public String getInquiryUserID() {
        return InquiryUserID;
    }

    public void setInquiryUserID(String inquiryUserID) {
        InquiryUserID = inquiryUserID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getInquiryID() {
        return InquiryID;
    }

    public void setInquiryID(String inquiryID) {
        InquiryID = inquiryID;
    }
}
