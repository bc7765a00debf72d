/*
 * Holds three private ID strings for user, pregnancy book and weight entry, reachable only through
 * accessors.
 */
package com.health.gw.healthhandbook.bean;

public class WeightSearch {
    /**
     * Private, unlike the package-private fields of WeightAdd, so the accessors are the only way
     * in.
     */
    private String UserID;
    private String PregnancyBookID;
    private String PregnancyWeightID;

    public void setPregnancyWeightID(String pregnancyWeightID) {
        PregnancyWeightID = pregnancyWeightID;
    }

    public String getPregnancyWeightID() {
        return PregnancyWeightID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }
}
