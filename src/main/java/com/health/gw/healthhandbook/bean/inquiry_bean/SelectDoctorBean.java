/*
 * Describes one doctor in a selection list as plain string fields: identity, workplace, grade and
 * level, follow state and follow count, the isLine flag, portrait and summary. Each accessor reads
 * or writes its field directly with no conversion, so numeric and yes/no values such as
 * AttentionNum and IsAttention stay strings for callers to parse.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

/**
 * 选择医生
 */

public class SelectDoctorBean {
    /**
     * A string flag whose values this class does not define; setting it leaves AttentionNum
     * unchanged, so a caller must update that count separately.
     */
    private String IsAttention;
    private String Level;
    private String Unit;
    private String Department;
    private String UserID;
    private String DoctorName;
    private String Grade;
    private String AttentionNum;
    private String DoctorID;
    /**
     * Unlike its neighbours, this field starts lower-case, yet its accessors are getIsLine and
     * setIsLine, so the property name seen through the accessors differs in case from the field
     * name.
     */
    private String isLine;
    private String CreatedAt;
    private String JobNumber;
    private String UserHead;
    private String Abstract;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getIsAttention() {
        return IsAttention;
    }

    public void setIsAttention(String isAttention) {
        IsAttention = isAttention;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getJobNumber() {
        return JobNumber;
    }

    public void setJobNumber(String jobNumber) {
        JobNumber = jobNumber;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getAbstract() {
        return Abstract;
    }

    /**
     * The parameter is named anAbstract because abstract is a Java keyword; the setter still
     * writes the Abstract field.
     */
    public void setAbstract(String anAbstract) {
        Abstract = anAbstract;
    }

    public String getAttentionNum() {
        return AttentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        AttentionNum = attentionNum;
    }
}
