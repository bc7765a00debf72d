/*
 * Holds one record of twenty-five text fields, each reached only through its own getter and
 * setter. It carries question-level values such as Title, Content and CreatedAt alongside
 * review-level values such as ReviewContent and ReviewCreatedAt. Nothing is checked, converted or
 * derived, so each field is null until set and changing one never affects another.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

public class MyUserExperBean {
    /**
     * UserID, DoctorID and DocUserID are separate fields, and setting one never fills another, so
     * a reader must pick the one it needs.
     */
    private String InquiryTypeID, UserID, DoctorID, ReviewID, RelativeID, ParentID, InquiryID, GestationalWeeks,DocUserID;

    /**
     * PraiseNum and PraiserNum are distinct fields with their own accessors and are stored
     * independently, so updating one leaves the other unchanged. Both hold text, so a count such
     * as "3" must be parsed before arithmetic.
     */
    private String   UserHead,  NickName, Title, CreatedAt, PraiseNum, ReviewCreatedAt, PraiserNum, DoctorLevel, ToReviewID,ReviewNickName,ReviewUserHead;
    /**
     * BodyAge is text, so it must be parsed before any numeric comparison. Content and
     * ReviewContent are separate fields, so a record can carry both texts at once.
     */
    private String BodyAge, Content,ReviewContent,CheckCode,PushID;

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getDocUserID() {
        return DocUserID;
    }

    public void setDocUserID(String docUserID) {
        DocUserID = docUserID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getBodyAge() {
        return BodyAge;
    }

    public void setBodyAge(String bodyAge) {
        BodyAge = bodyAge;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public String getInquiryTypeID() {
        return InquiryTypeID;
    }

    public void setInquiryTypeID(String inquiryTypeID) {
        InquiryTypeID = inquiryTypeID;
    }

    /**
     * Returns PraiserNum, not PraiseNum; the two getter names differ by one letter, so a caller
     * using the wrong one gets the other field, which may be null.
     */
    public String getPraiserNum() {
        return PraiserNum;
    }

    public void setPraiserNum(String praiserNum) {
        PraiserNum = praiserNum;
    }

    public String getToReviewID() {
        return ToReviewID;
    }

    public void setToReviewID(String toReviewID) {
        ToReviewID = toReviewID;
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

    public String getDoctorLevel() {
        return DoctorLevel;
    }

    public void setDoctorLevel(String doctorLevel) {
        DoctorLevel = doctorLevel;
    }

    public String getGestationalWeeks() {
        return GestationalWeeks;
    }

    public void setGestationalWeeks(String gestationalWeeks) {
        GestationalWeeks = gestationalWeeks;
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

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getReviewID() {
        return ReviewID;
    }

    public void setReviewID(String reviewID) {
        ReviewID = reviewID;
    }

    /**
     * ReviewCreatedAt is set independently of CreatedAt, so one may be null while the other holds
     * a time, and no ordering between them is enforced.
     */
    public String getReviewCreatedAt() {
        return ReviewCreatedAt;
    }

    public void setReviewCreatedAt(String reviewCreatedAt) {
        ReviewCreatedAt = reviewCreatedAt;
    }

    public String getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        PraiseNum = praiseNum;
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

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getReviewContent() {
        return ReviewContent;
    }

    /**
     * Stores the text as given: null clears the field, and an empty string stays empty.
     */
    public void setReviewContent(String reviewContent) {
        ReviewContent = reviewContent;
    }
}
