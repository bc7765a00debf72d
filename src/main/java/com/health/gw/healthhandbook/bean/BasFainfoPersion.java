/*
 * Holds a father's profile as ten package-private string fields whose names match the keys listed
 * in the comment above them, with one getter and setter each. Values pass through unchanged: no
 * setter trims, validates or converts, so an empty string and null stay distinct.
 */
package com.health.gw.healthhandbook.bean;

public class BasFainfoPersion {

    /**
     * "FatherName": "",//姓名
     * "FatherAge": "",//年龄
     * "FatherJob": "",//职业
     * "FatherNation": "",//民族
     * "FatherIdCardNo": "",//身份证号
     * "FatherRegion": "",//户籍
     * "FatherWorkUnit": "",//工作单位
     * "FatherPhone": "",//联系电话
     * "FatherAddress": "",//现居住地址
     * "UserID": ""//登陆用户id
     */
    String FatherName;
    /**
     * Age is text like every other field, so an empty value is stored as-is rather than as zero.
     */
    String FatherAge;
    String FatherJob;
    String FatherNation;
    /**
     * No format check is made on the ID card number; whatever string is given is kept.
     */
    String FatherIdCardNo;
    String FatherRegion;
    String FatherWorkUnit;
    String FatherPhone;
    String FatherAddress;
    /**
     * The id of the logged-in user this record is attached to, per the key list above.
     */
    String UserID;

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getFatherAge() {
        return FatherAge;
    }

    public void setFatherAge(String fatherAge) {
        FatherAge = fatherAge;
    }

    public String getFatherJob() {
        return FatherJob;
    }

    public void setFatherJob(String fatherJob) {
        FatherJob = fatherJob;
    }

    public String getFatherNation() {
        return FatherNation;
    }

    public void setFatherNation(String fatherNation) {
        FatherNation = fatherNation;
    }

    public String getFatherIdCardNo() {
        return FatherIdCardNo;
    }

    public void setFatherIdCardNo(String fatherIdCardNo) {
        FatherIdCardNo = fatherIdCardNo;
    }

    public String getFatherRegion() {
        return FatherRegion;
    }

    public void setFatherRegion(String fatherRegion) {
        FatherRegion = fatherRegion;
    }

    public String getFatherWorkUnit() {
        return FatherWorkUnit;
    }

    public void setFatherWorkUnit(String fatherWorkUnit) {
        FatherWorkUnit = fatherWorkUnit;
    }

    public String getFatherPhone() {
        return FatherPhone;
    }

    public void setFatherPhone(String fatherPhone) {
        FatherPhone = fatherPhone;
    }

    public String getFatherAddress() {
        return FatherAddress;
    }

    public void setFatherAddress(String fatherAddress) {
        FatherAddress = fatherAddress;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
