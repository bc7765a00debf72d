/*
 * Holds six ID and number strings: user, pregnancy book, check category code, pregnancy and child
 * check numbers, and child ID.
 */
package com.health.gw.healthhandbook.bean;

public class listDetailBean {

    /**
     * Fields are public, so callers may set them directly; the setters only assign, so both paths
     * end the same way.
     */
    public String  UserID;
    public String  PregnancyBookID;
    public String CheckCategoryCode;
    /**
     * The pregnancy and child check numbers sit side by side; nothing here requires either one to
     * be set, and an unset one stays null.
     */
    public String PregnancyCheckNo;
    public String ChildCheckNo;
    public String ChildID;

    public String getUserID() {
        return UserID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }


    public String getCheckCategoryCode() {
        return CheckCategoryCode;
    }

    public String getPregnancyCheckNo() {
        return PregnancyCheckNo;
    }

    public String getChildCheckNo() {
        return ChildCheckNo;
    }

    public String getChildID() {
        return ChildID;
    }


    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public void setCheckCategoryCode(String checkCategoryCode) {
        CheckCategoryCode = checkCategoryCode;
    }

    public void setPregnancyCheckNo(String pregnancyCheckNo) {
        PregnancyCheckNo = pregnancyCheckNo;
    }

    public void setChildCheckNo(String childCheckNo) {
        ChildCheckNo = childCheckNo;
    }

    public void setChildID(String childID) {
        ChildID = childID;
    }
}
