/*
 * Holds one parent's reply on an inquiry as plain data: who wrote it, its text and counts, the
 * comment it answers, attached images and any nested replies. Every property is a private field
 * behind a getter and setter that store and return the value unchanged, with no validation,
 * defaults or conversion, so an unset field reads as null. Numeric and yes/no values such as
 * PraiseNum and IsPraise are kept as strings, and callers must parse them.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

import java.util.List;

/**
 * 家长回复Bean
 */

public class ParentReviewBean {
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String CreatedAt;
    private String InquiryID;//咨询ID
    private String ReviewContent;//评论内容
    /**
     * A string, not a number, so a caller that adds to or compares praise counts must parse it
     * first; a null or non-numeric value is not guarded against here.
     */
    private String PraiseNum;//点赞数
    /**
     * Together with childReviewContent and childReviewName, this describes the earlier comment
     * that this reply answers; the class does not check that the three agree.
     */
    private String ToReviewID;//保持回复的评论id
    private String UserID;
    private String ReviewUserHead;//评论人头图
    private String ReviewNickName;//评论人昵称
    private String RelativeID;
    private String ReviewID;//评论ID
    private String PushID;
    private String DoctorID;//医生ID
    private String DoctorLevel;//医生是否加V
    private String childReviewContent;//被评论的评论内容
    private String childReviewName;//被评论的评论昵称
    /**
     * A string flag rather than a boolean; this class does not fix which values mean praised.
     */
    private String IsPraise;//是否点赞
    /**
     * Four numbered image strings, each with a matching Max field below; nothing in this class
     * ties these eight fields to parentImgList, so each set must be filled and read on its own.
     */
    private String parentImg1;
    private String parentImg2;
    private String parentImg3;
    private String parentImg4;
    private String parentImg1Max;
    private String parentImg2Max;
    private String parentImg3Max;
    private String parentImg4Max;
    /**
     * Stored and returned by reference: the setter keeps the caller's list and the getter hands
     * back that same list, so edits made through either side show in both.
     */
    private List<DetailQuestTopImgBean> parentImgList;

    public String getParentImg1Max() {
        return parentImg1Max;
    }

    public void setParentImg1Max(String parentImg1Max) {
        this.parentImg1Max = parentImg1Max;
    }

    public String getParentImg2Max() {
        return parentImg2Max;
    }

    public void setParentImg2Max(String parentImg2Max) {
        this.parentImg2Max = parentImg2Max;
    }

    public String getParentImg3Max() {
        return parentImg3Max;
    }

    public void setParentImg3Max(String parentImg3Max) {
        this.parentImg3Max = parentImg3Max;
    }

    public String getParentImg4Max() {
        return parentImg4Max;
    }

    public void setParentImg4Max(String parentImg4Max) {
        this.parentImg4Max = parentImg4Max;
    }

    public String getParentImg1() {
        return parentImg1;
    }

    public void setParentImg1(String parentImg1) {
        this.parentImg1 = parentImg1;
    }

    public String getParentImg2() {
        return parentImg2;
    }

    public void setParentImg2(String parentImg2) {
        this.parentImg2 = parentImg2;
    }

    public String getParentImg3() {
        return parentImg3;
    }

    public void setParentImg3(String parentImg3) {
        this.parentImg3 = parentImg3;
    }

    public String getParentImg4() {
        return parentImg4;
    }

    public void setParentImg4(String parentImg4) {
        this.parentImg4 = parentImg4;
    }

    public List<DetailQuestTopImgBean> getParentImgList() {
        return parentImgList;
    }

    public void setParentImgList(List<DetailQuestTopImgBean> parentImgList) {
        this.parentImgList = parentImgList;
    }

    public String getIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(String isPraise) {
        IsPraise = isPraise;
    }

    public String getChildReviewContent() {
        return childReviewContent;
    }

    public void setChildReviewContent(String childReviewContent) {
        this.childReviewContent = childReviewContent;
    }

    public String getChildReviewName() {
        return childReviewName;
    }

    public void setChildReviewName(String childReviewName) {
        this.childReviewName = childReviewName;
    }

    /**
     * Declared among the accessors rather than with the other fields; like parentImgList it is
     * held by reference and is null until set.
     */
    private List<ChildReviewBean> childReviewList;

    public String getReviewID() {
        return ReviewID;
    }

    public void setReviewID(String reviewID) {
        ReviewID = reviewID;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getInquiryID() {
        return InquiryID;
    }

    public void setInquiryID(String inquiryID) {
        InquiryID = inquiryID;
    }

    public String getReviewContent() {
        return ReviewContent;
    }

    public void setReviewContent(String reviewContent) {
        ReviewContent = reviewContent;
    }

    public String getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        PraiseNum = praiseNum;
    }

    public String getToReviewID() {
        return ToReviewID;
    }

    public void setToReviewID(String toReviewID) {
        ToReviewID = toReviewID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getReviewUserHead() {
        return ReviewUserHead;
    }

    public void setReviewUserHead(String reviewUserHead) {
        ReviewUserHead = reviewUserHead;
    }

    public String getReviewNickName() {
        return ReviewNickName;
    }

    public void setReviewNickName(String reviewNickName) {
        ReviewNickName = reviewNickName;
    }

    public String getRelativeID() {
        return RelativeID;
    }

    public void setRelativeID(String relativeID) {
        RelativeID = relativeID;
    }

    public String getPushID() {
        return PushID;
    }

    public void setPushID(String pushID) {
        PushID = pushID;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getDoctorLevel() {
        return DoctorLevel;
    }

    public void setDoctorLevel(String doctorLevel) {
        DoctorLevel = doctorLevel;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this bean; it returns
     * null if setChildReviewList was never called.
     */
    public List<ChildReviewBean> getChildReviewList() {
        return childReviewList;
    }

    public void setChildReviewList(List<ChildReviewBean> childReviewList) {
        this.childReviewList = childReviewList;
    }
}
