/*
 * Holds one mother's handbook profile as plain strings: identifiers (UserID, PregnancyBookID),
 * work details, contact phones, the planned delivery hospital, the postpartum address and visit
 * phone, the medical insurance type and a free-text feeling. Each field has a matching getter and
 * setter that store and return the value unchanged, with no validation, trimming or conversion. A
 * null or empty string set by a caller therefore comes back as is. Nothing is shared between
 * instances and no call order is required.
 */
package com.health.gw.healthhandbook.bean;

public class MotherBean {

    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * without the accessors; any check added to a setter would not cover those direct writes.
     */
    String UserID;
    String PregnancyBookID;//手册编号
    String WomenJob;//工作
    String WomenUnit;//工作单位
    String WomenVehicle;//交通方式
    String WomenWorkShift;//班次工作类型
    /**
     * Stored as text rather than a boolean, so whatever yes/no encoding is used is defined by the
     * code that fills it.
     */
    String WomenJobChange;//是否调岗
    String WomenLivingEnvironment;//环境地址
    String DoctorPhone;//平安电话
    String HospPhone;//医院专线电话
    /**
     * Kept as a string, so no date parsing happens here; getCreateDate returns the text in
     * whatever format was stored.
     */
    String CreateDate;//建档时间
    String PlanDeliveryHosp;//计划分娩
    String PostpartumAddress;//产后康复地址
    String PostVisitePhone;//产后家访服务电话
    String MedicalSecurityType;//医保类型
    String PregnancyFeel;//怀孕感觉

    public String getUserID() {
        return UserID;
    }

    /**
     * Each setter assigns its parameter to the capitalized field of the same name; the differing
     * first letter keeps field and parameter apart, so no this. prefix is needed.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public String getWomenJob() {
        return WomenJob;
    }

    public void setWomenJob(String womenJob) {
        WomenJob = womenJob;
    }

    public String getWomenUnit() {
        return WomenUnit;
    }

    public void setWomenUnit(String womenUnit) {
        WomenUnit = womenUnit;
    }

    public String getWomenVehicle() {
        return WomenVehicle;
    }

    public void setWomenVehicle(String womenVehicle) {
        WomenVehicle = womenVehicle;
    }

    public String getWomenWorkShift() {
        return WomenWorkShift;
    }

    public void setWomenWorkShift(String womenWorkShift) {
        WomenWorkShift = womenWorkShift;
    }

    public String getWomenJobChange() {
        return WomenJobChange;
    }

    public void setWomenJobChange(String womenJobChange) {
        WomenJobChange = womenJobChange;
    }

    public String getWomenLivingEnvironment() {
        return WomenLivingEnvironment;
    }

    public void setWomenLivingEnvironment(String womenLivingEnvironment) {
        WomenLivingEnvironment = womenLivingEnvironment;
    }

    public String getDoctorPhone() {
        return DoctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        DoctorPhone = doctorPhone;
    }

    public String getHospPhone() {
        return HospPhone;
    }

    public void setHospPhone(String hospPhone) {
        HospPhone = hospPhone;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getPlanDeliveryHosp() {
        return PlanDeliveryHosp;
    }

    public void setPlanDeliveryHosp(String planDeliveryHosp) {
        PlanDeliveryHosp = planDeliveryHosp;
    }

    public String getPostpartumAddress() {
        return PostpartumAddress;
    }

    public void setPostpartumAddress(String postpartumAddress) {
        PostpartumAddress = postpartumAddress;
    }

    public String getPostVisitePhone() {
        return PostVisitePhone;
    }

    public void setPostVisitePhone(String postVisitePhone) {
        PostVisitePhone = postVisitePhone;
    }

    public String getMedicalSecurityType() {
        return MedicalSecurityType;
    }

    public void setMedicalSecurityType(String medicalSecurityType) {
        MedicalSecurityType = medicalSecurityType;
    }

    public String getPregnancyFeel() {
        return PregnancyFeel;
    }

    public void setPregnancyFeel(String pregnancyFeel) {
        PregnancyFeel = pregnancyFeel;
    }
}
