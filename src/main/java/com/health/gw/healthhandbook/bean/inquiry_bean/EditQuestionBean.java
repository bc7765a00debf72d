/*
 * Collects the text fields of one question being written, namely IDs, title, content, age and
 * gestational-week values and four picture slots, in a mutable holder with a getter and setter per
 * field. Nothing is validated or converted, so every field is null until set and empty strings are
 * kept as given.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

public class EditQuestionBean {
    /**
     * The pictures use four fixed slots, PicImg1 to PicImg4, each set on its own; unused slots
     * stay null, there is no place for a fifth picture, and the values are Strings, not files.
     */
    private String UserID, InquiryTypeID, DoctorID, Title, Content, BodyAge,
            GestationalWeeks, PicImg1, PicImg2, PicImg3, PicImg4;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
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

    public String getGestationalWeeks() {
        return GestationalWeeks;
    }

    public void setGestationalWeeks(String gestationalWeeks) {
        GestationalWeeks = gestationalWeeks;
    }

    public String getPicImg1() {
        return PicImg1;
    }

    public void setPicImg1(String picImg1) {
        PicImg1 = picImg1;
    }

    public String getPicImg2() {
        return PicImg2;
    }

    public void setPicImg2(String picImg2) {
        PicImg2 = picImg2;
    }

    public String getPicImg3() {
        return PicImg3;
    }

    public void setPicImg3(String picImg3) {
        PicImg3 = picImg3;
    }

    public String getPicImg4() {
        return PicImg4;
    }

    public void setPicImg4(String picImg4) {
        PicImg4 = picImg4;
    }
}
