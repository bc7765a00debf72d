/*
 * Holds eleven text fields describing a user's side and a doctor's side of one exchange, each side
 * with its own image, name, time and content values, plus an IsHand value. Each field has only a
 * plain getter and setter and starts null.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

public class ExperInterBean {
    /**
     * IsHand is a String rather than a boolean, so it holds whatever text is set, and null means
     * unset. The time fields are text too, so no date parsing or ordering happens in this class.
     */
    private String UuserHeadImg, UserName, UserGestational, IsHand, UserPushTime, UuserProblemContent,
            DoctorHeadImg, DoctorName, DoctorPostName,DoctorHandTime, DoctorHandContent;

    /**
     * The accessor names follow the field spelling UuserHeadImg exactly, so any code calling them
     * must use that same spelling.
     */
    public String getUuserHeadImg() {
        return UuserHeadImg;
    }

    public void setUuserHeadImg(String uuserHeadImg) {
        UuserHeadImg = uuserHeadImg;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserGestational() {
        return UserGestational;
    }

    public void setUserGestational(String userGestational) {
        UserGestational = userGestational;
    }

    public String getIsHand() {
        return IsHand;
    }

    public void setIsHand(String isHand) {
        IsHand = isHand;
    }

    public String getUserPushTime() {
        return UserPushTime;
    }

    public void setUserPushTime(String userPushTime) {
        UserPushTime = userPushTime;
    }

    public String getUuserProblemContent() {
        return UuserProblemContent;
    }

    public void setUuserProblemContent(String uuserProblemContent) {
        UuserProblemContent = uuserProblemContent;
    }

    public String getDoctorHeadImg() {
        return DoctorHeadImg;
    }

    public void setDoctorHeadImg(String doctorHeadImg) {
        DoctorHeadImg = doctorHeadImg;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDoctorPostName() {
        return DoctorPostName;
    }

    public void setDoctorPostName(String doctorPostName) {
        DoctorPostName = doctorPostName;
    }

    public String getDoctorHandTime() {
        return DoctorHandTime;
    }

    public void setDoctorHandTime(String doctorHandTime) {
        DoctorHandTime = doctorHandTime;
    }

    public String getDoctorHandContent() {
        return DoctorHandContent;
    }

    public void setDoctorHandContent(String doctorHandContent) {
        DoctorHandContent = doctorHandContent;
    }
}
