/*
 * Carries one weight entry as strings: user and book IDs, check date, pregnancy week and day,
 * weight, weight gain, operator time and an entry ID. Numbers stay text, so any arithmetic needs
 * the caller to parse them.
 */
package com.health.gw.healthhandbook.bean;

public class WeightAdd {
    String UserID;
    String PregnancyBookID;
    String CheckDate;
    String PregnancyWeek;
    String PregnancyDay;
    /**
     * Weight and its gain are separate fields; nothing here derives one from the other, so the
     * caller keeps them consistent.
     */
    String PregnancyWeight;
    String PregnancyWeightAdd;
    String OperatorTime;
    /**
     * Has a setter but no getter in this class, so besides setting it, code can only reach it
     * through direct field access within the same package.
     */
    String PregnancyWeightID;

    public void setPregnancyWeightID(String pregnancyWeightID) {
        PregnancyWeightID = pregnancyWeightID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public String getPregnancyWeek() {
        return PregnancyWeek;
    }

    public String getPregnancyDay() {
        return PregnancyDay;
    }

    public String getPregnancyWeight() {
        return PregnancyWeight;
    }

    public String getPregnancyWeightAdd() {
        return PregnancyWeightAdd;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
    }

    public void setPregnancyWeek(String pregnancyWeek) {
        PregnancyWeek = pregnancyWeek;
    }

    public void setPregnancyDay(String pregnancyDay) {
        PregnancyDay = pregnancyDay;
    }

    public void setPregnancyWeight(String pregnancyWeight) {
        PregnancyWeight = pregnancyWeight;
    }

    public void setPregnancyWeightAdd(String pregnancyWeightAdd) {
        PregnancyWeightAdd = pregnancyWeightAdd;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }
}
