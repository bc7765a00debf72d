/*
 * Holds the text parameters of one doctor lookup, each with a plain getter and setter, all
 * starting null until set.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

//查询医生
public class DoctorSearchBean {
    /**
     * StartRow and TakeRowCount are Strings, so a value such as "0" or "20" is stored as text, and
     * any check that it is a non-negative number falls to whoever reads it.
     */
    private String QueryInfo, StartRow, TakeRowCount, Type,Category,DoctorID,UserID;

    public void setCategory(String category) {
        Category = category;
    }

    public String getCategory() {
        return Category;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getQueryInfo() {
        return QueryInfo;
    }

    public void setQueryInfo(String queryInfo) {
        QueryInfo = queryInfo;
    }

    public String getStartRow() {
        return StartRow;
    }

    public void setStartRow(String startRow) {
        StartRow = startRow;
    }

    public String getTakeRowCount() {
        return TakeRowCount;
    }

    public void setTakeRowCount(String takeRowCount) {
        TakeRowCount = takeRowCount;
    }
}
