/*
 * Carries a user's handbook basics (UserID, PregnancyBookID, LastMenstrual and PregnancyDay) as
 * private strings behind plain getters and setters. Values are stored unchanged, with no date or
 * number parsing, so any format checks belong to callers.
 */
package com.health.gw.healthhandbook.bean;

public class MyBean {

    private String UserID;
    private String PregnancyBookID;
    private String LastMenstrual;
    private String PregnancyDay;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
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
}
