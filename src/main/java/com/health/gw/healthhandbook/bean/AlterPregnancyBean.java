/*
 * Mutable holder of four string fields, each with a plain getter and setter. Every value is kept
 * as text, the day count included, so nothing here parses it, checks its range or converts a date.
 */
package com.health.gw.healthhandbook.bean;

public class AlterPregnancyBean {
    private String UserID;
    private String LastMenstrual;
    private String PregnancyDay;
    private String type;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getLastMenstrual() {
        return LastMenstrual;
    }

    public void setLastMenstrual(String lastMenstrual) {
        LastMenstrual = lastMenstrual;
    }

    public String getPregnancyDay() {
        return PregnancyDay;
    }

    public void setPregnancyDay(String pregnancyDay) {
        PregnancyDay = pregnancyDay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
