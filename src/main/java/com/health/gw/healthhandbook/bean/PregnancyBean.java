/*
 * Carries pregnancy record data for one user and handbook: a fetal movement entry (ID, pregnancy
 * week, time, count, operator time), a check date and a PregnancyWeightID. Every value is a string
 * stored and returned unchanged. Counts and times are not parsed or range-checked here, and unset
 * fields stay null.
 */
package com.health.gw.healthhandbook.bean;

public class PregnancyBean {

    /**
     * Package access lets other classes in this package read and write these fields directly,
     * bypassing the accessors.
     */
    String UserID;
    String PregnancyBookID;
    String FetalMovementID;
    String PregnancyWeek;
    String FetalMovementTime;
    /**
     * The count is kept as a string, so "12" and "012" are both stored exactly as given; any
     * arithmetic needs the caller to parse it first.
     */
    String FetalMovementCount;
    String OperatorTime;
    String CheckDate;
    String PregnancyWeightID;

    public void setPregnancyWeightID(String pregnancyWeightID) {
        PregnancyWeightID = pregnancyWeightID;
    }

    public String getPregnancyWeightID() {
        return PregnancyWeightID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public String getFetalMovementID() {
        return FetalMovementID;
    }

    public void setFetalMovementID(String fetalMovementID) {
        FetalMovementID = fetalMovementID;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
    }

    public String getPregnancyWeek() {
        return PregnancyWeek;
    }

    public void setPregnancyWeek(String pregnancyWeek) {
        PregnancyWeek = pregnancyWeek;
    }

    public String getFetalMovementTime() {
        return FetalMovementTime;
    }

    public void setFetalMovementTime(String fetalMovementTime) {
        FetalMovementTime = fetalMovementTime;
    }

    public String getFetalMovementCount() {
        return FetalMovementCount;
    }

    public void setFetalMovementCount(String fetalMovementCount) {
        FetalMovementCount = fetalMovementCount;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
