/*
 * Holds one review entry as mutable text values, each read and written through its own getter and
 * setter with no checks, conversion or side effects. Every field starts null and stays null until
 * its setter is called, so readers must expect null for anything not filled in. No field is tied
 * to another: setting a review's ID, its images or its praise value changes only that one field.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

public class ChildReviewBean {
    /**
     * Identifiers are kept as String rather than a number, so they compare with equals, and an ID
     * such as "007" is kept exactly as given, leading zeros and all.
     */
    private String UserID,ReviewID;
    /**
     * PraiseNum is stored as text, so a count like "12" must be parsed by the reader before any
     * arithmetic, and a null or non-numeric value is accepted here without error.
     */
    private String InquiryID, ReviewContent, CreatedAt, PraiseNum,ToReviewID, ReviewUserHead,ReviewNickName;
    private String DoctorID,RelativeID,PushID;
    /**
     * Images sit in four numbered slots, each with a plain field (ContentImg1) and a Max field
     * (ContentImg1Max); every field is set on its own, so filling one of a matching pair leaves
     * the other null, and there is no slot for a fifth image.
     */
    private String ContentImg1Max, ContentImg2Max, ContentImg3Max, ContentImg4Max, ContentImg1, ContentImg2, ContentImg3, ContentImg4,
     BodyAge,GestationalWeeks,IsPraise,DoctorLevel;

    public String getBodyAge() {
        return BodyAge;
    }

    /**
     * The parameter bodyAge differs in case from the field BodyAge, and Java names are
     * case-sensitive, so the plain assignment reaches the field without this.; the same holds for
     * every setter in this class.
     */
    public void setBodyAge(String bodyAge) {
        BodyAge = bodyAge;
    }

    public String getGestationalWeeks() {
        return GestationalWeeks;
    }

    public void setGestationalWeeks(String gestationalWeeks) {
        GestationalWeeks = gestationalWeeks;
    }

    public String getIsPraise() {
        return IsPraise;
    }

    /**
     * IsPraise is a String, not a boolean, so it holds whatever text is set, and null means unset
     * rather than false.
     */
    public void setIsPraise(String isPraise) {
        IsPraise = isPraise;
    }

    public String getDoctorLevel() {
        return DoctorLevel;
    }

    public void setDoctorLevel(String doctorLevel) {
        DoctorLevel = doctorLevel;
    }

    public String getContentImg1Max() {
        return ContentImg1Max;
    }

    public void setContentImg1Max(String contentImg1Max) {
        ContentImg1Max = contentImg1Max;
    }

    public String getContentImg2Max() {
        return ContentImg2Max;
    }

    public void setContentImg2Max(String contentImg2Max) {
        ContentImg2Max = contentImg2Max;
    }

    public String getContentImg3Max() {
        return ContentImg3Max;
    }

    public void setContentImg3Max(String contentImg3Max) {
        ContentImg3Max = contentImg3Max;
    }

    public String getContentImg4Max() {
        return ContentImg4Max;
    }

    public void setContentImg4Max(String contentImg4Max) {
        ContentImg4Max = contentImg4Max;
    }

    public String getContentImg1() {
        return ContentImg1;
    }

    public void setContentImg1(String contentImg1) {
        ContentImg1 = contentImg1;
    }

    public String getContentImg2() {
        return ContentImg2;
    }

    public void setContentImg2(String contentImg2) {
        ContentImg2 = contentImg2;
    }

    public String getContentImg3() {
        return ContentImg3;
    }

    public void setContentImg3(String contentImg3) {
        ContentImg3 = contentImg3;
    }

    public String getContentImg4() {
        return ContentImg4;
    }

    public void setContentImg4(String contentImg4) {
        ContentImg4 = contentImg4;
    }

    public String getReviewID() {
        return ReviewID;
    }

    public void setReviewID(String reviewID) {
        ReviewID = reviewID;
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

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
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

    public String getReviewUserHead() {
        return ReviewUserHead;
    }

    public void setReviewUserHead(String reviewUserHead) {
        ReviewUserHead = reviewUserHead;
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

    public String getReviewNickName() {
        return ReviewNickName;
    }

    public void setReviewNickName(String reviewNickName) {
        ReviewNickName = reviewNickName;
    }
}
