/*
 * Holds one set of details for a user: pregnancy feel, medical security type, post-visit phone and
 * postpartum address, planned delivery hospital and its phone, a creation date, and the
 * Women-prefixed facts on living environment, job change, work shift, vehicle, unit and job. All
 * fourteen fields are package-private Strings whose accessors store and return them unchanged. No
 * field is checked or derived from another.
 */
package com.health.gw.healthhandbook.bean;

public class ToBeMon {
    String UserID;
    String PregnancyFeel;
    String MedicalSecurityType;
    /**
     * PostVisitePhone and HospPhone are free text with no digit or length check, so an empty
     * string is stored as is.
     */
    String PostVisitePhone;
    String PostpartumAddress;
    String PlanDeliveryHosp;
    /**
     * The caller sets CreateDate like every other field; nothing here stamps it with the current
     * time.
     */
    String CreateDate;
    String HospPhone;
    /**
     * The Women-prefixed fields are independent of one another, so a job change can be recorded
     * without a job or unit, and the other way round.
     */
    String WomenLivingEnvironment;
    String WomenJobChange;
    String WomenWorkShift;
    String WomenVehicle;
    String WomenUnit;
    String WomenJob;

    /**
     * The accessors follow in reverse order of the fields, from WomenJob back to UserID.
     */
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

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
