/*
 * Holds a set of profile values, namely IDs, job number, abstract, check code, level, unit,
 * department, name and head image, as text with plain getters and setters, all null until set.
 * Setters store values as is, so an empty string stays empty rather than becoming null.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

//查询我的资料
public class MyDataBean {
    private String UserID,DoctorID,JobNumber,
            Abstract,CheckCode,
            Level,Unit,Department,
            DoctorName,UserHead;

    /**
     * The parameter is named anAbstract because abstract is a reserved word in Java; the field
     * Abstract is legal because Java names are case-sensitive.
     */
    public void setAbstract(String anAbstract) {
        Abstract = anAbstract;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getAbstract() {
        return Abstract;
    }

    public String getUserHead() {
        return UserHead;
    }

    /**
     * CheckCode is returned exactly as set, with no comparison or check done in this class.
     */
    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getJobNumber() {
        return JobNumber;
    }

    public void setJobNumber(String jobNumber) {
        JobNumber = jobNumber;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }


}
