/*
 * Carries one question's details as text fields plus two nested lists, one of
 * DetailQuestTopImgBean picture entries and one of ParentReviewBean entries. Every accessor stores
 * or returns a value as is, with no copying or validation, so all fields start null until set. The
 * lists are shared by reference: the setter keeps the caller's list object and the getter hands
 * that same object back, so adding to the returned list changes the bean's contents.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

import java.util.List;

//问题详情
public class DetailQuestionBean {
    /**
     * ReviewID is declared apart from the others but behaves the same way: a String that stays
     * null until setReviewID is called.
     */
    private String ReviewID;
    /**
     * PraiseNum, BodyAge and GestationalWeeks hold text, so any numeric use needs parsing by the
     * reader, and null or non-numeric values pass through unchanged.
     */
    private String ParentID,InquiryID,InquiryTypeID, DoctorID,Title, UserHead, NickName, CreatedAt, UserID, BodyAge,
    GestationalWeeks,CheckCode, PraiseNum,NickContent,ToReviewID;
    /**
     * This field is null until setTopImgBeanList is called, and no empty list is created here, so
     * a reader that iterates it must check for null first.
     */
    private List<DetailQuestTopImgBean> topImgBeanList;

    private List<ParentReviewBean> detailReviewList;

    public String getReviewID() {
        return ReviewID;
    }

    public void setReviewID(String reviewID) {
        ReviewID = reviewID;
    }

    public String getToReviewID() {
        return ToReviewID;
    }

    public void setToReviewID(String toReviewID) {
        ToReviewID = toReviewID;
    }

    public String getNickContent() {
        return NickContent;
    }

    public void setNickContent(String nickContent) {
        NickContent = nickContent;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getInquiryID() {
        return InquiryID;
    }

    public void setInquiryID(String inquiryID) {
        InquiryID = inquiryID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getInquiryTypeID() {
        return InquiryTypeID;
    }

    public void setInquiryTypeID(String inquiryTypeID) {
        InquiryTypeID = inquiryTypeID;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBodyAge() {
        return BodyAge;
    }

    public void setBodyAge(String bodyAge) {
        BodyAge = bodyAge;
    }

    public String getGestationalWeeks() {
        return GestationalWeeks;
    }

    public void setGestationalWeeks(String gestationalWeeks) {
        GestationalWeeks = gestationalWeeks;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public String getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        PraiseNum = praiseNum;
    }

    public List<DetailQuestTopImgBean> getTopImgBeanList() {
        return topImgBeanList;
    }

    /**
     * this. is needed here because the parameter has the same name as the field; without it the
     * assignment would set the parameter to itself and the field would stay null.
     */
    public void setTopImgBeanList(List<DetailQuestTopImgBean> topImgBeanList) {
        this.topImgBeanList = topImgBeanList;
    }

    public List<ParentReviewBean> getDetailReviewList() {
        return detailReviewList;
    }

    public void setDetailReviewList(List<ParentReviewBean> detailReviewList) {
        this.detailReviewList = detailReviewList;
    }
}
