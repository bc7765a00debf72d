/*
 * Holds a mother's profile as ten package-private string fields matching the key list above, each
 * with a getter and setter, plus a toString that prints every field. The fields mirror the
 * father's record with the Mother prefix, and no setter trims, validates or converts its input.
 */
package com.health.gw.healthhandbook.bean;

public class BasicinfoPersion {


    /**
     * "MotherName": "",//姓名
     * "MotherAge": "",//年龄
     * "MotherJob": "",//职业
     * "MotherNation": "",//民族
     * "MotherIdCardNo": "",//身份证号
     * "MotherRegion": "",//户籍
     * "MotherWorkUnit": "",//工作单位
     * "MotherPhone": "",//联系电话
     * "MotherAddress": "",//现居住地址
     * "UserID": ""//登陆用户id
     */
    String MotherName;
    String MotherAge;
    String MotherJob;
    String MotherNation;
    String MotherIdCardNo;
    String MotherRegion;
    String MotherWorkUnit;
    String MotherPhone;
    String MotherAddress;
    String UserID;

    /**
     * Prints every field, the ID card number and phone included. MotherAge alone is printed
     * without quotes, and a null field prints as null: an age of 30 shows as MotherAge:30, and a
     * missing name shows as MotherName:'null'.
     */
    @Override
    public String toString() {
        return "BasicinfoPersion{" +
                "MotherName:'" + MotherName + '\'' +
                ", MotherAge:" + MotherAge +
                ", MotherJob:'" + MotherJob + '\'' +
                ", MotherNation:'" + MotherNation + '\'' +
                ", MotherIdCardNo:'" + MotherIdCardNo + '\'' +
                ", MotherRegion:'" + MotherRegion + '\'' +
                ", MotherWorkUnit:'" + MotherWorkUnit + '\'' +
                ", MotherPhone:'" + MotherPhone + '\'' +
                ", MotherAddress:'" + MotherAddress + '\'' +
                ", UserID:'" + UserID + '\'' +
                '}';
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    public String getMotherAge() {
        return MotherAge;
    }

    public void setMotherAge(String motherAge) {
        MotherAge = motherAge;
    }

    public String getMotherJob() {
        return MotherJob;
    }

    public void setMotherJob(String motherJob) {
        MotherJob = motherJob;
    }

    public String getMotherNation() {
        return MotherNation;
    }

    public void setMotherNation(String motherNation) {
        MotherNation = motherNation;
    }

    public String getMotherIdCardNo() {
        return MotherIdCardNo;
    }

    public void setMotherIdCardNo(String motherIdCardNo) {
        MotherIdCardNo = motherIdCardNo;
    }

    public String getMotherRegion() {
        return MotherRegion;
    }

    public void setMotherRegion(String motherRegion) {
        MotherRegion = motherRegion;
    }

    public String getMotherWorkUnit() {
        return MotherWorkUnit;
    }

    public void setMotherWorkUnit(String motherWorkUnit) {
        MotherWorkUnit = motherWorkUnit;
    }

    public String getMotherPhone() {
        return MotherPhone;
    }

    public void setMotherPhone(String motherPhone) {
        MotherPhone = motherPhone;
    }

    public String getMotherAddress() {
        return MotherAddress;
    }

    public void setMotherAddress(String motherAddress) {
        MotherAddress = motherAddress;
    }
}
