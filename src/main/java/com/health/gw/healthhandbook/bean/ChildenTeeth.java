/*
 * Holds one tooth record for a child in six private fields that have setters but no getters. No
 * method in the class reads the values back.
 */
package com.health.gw.healthhandbook.bean;

public class ChildenTeeth {


    private String UserID;
    private String ChildID;
    private String TeethingID;
    /**
     * ToothID is an int, so an object that never had it set holds 0 rather than null, unlike the
     * string fields.
     */
    private int ToothID;
    private String TeethingDate;
    private String TeethingMonthAge;

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setChildID(String ChildID) {
        this.ChildID = ChildID;
    }

    public void setTeethingID(String TeethingID) {
        this.TeethingID = TeethingID;
    }

    public void setToothID(int ToothID) {
        this.ToothID = ToothID;
    }

    public void setTeethingDate(String TeethingDate) {
        this.TeethingDate = TeethingDate;
    }

    public void setTeethingMonthAge(String TeethingMonthAge) {
        this.TeethingMonthAge = TeethingMonthAge;
    }
}
