/*
 * Groups the keys UserID, PregnancyBookID, CheckCategoryCode, ChildID and the check numbers into
 * one object with plain setters and getters. Most fields are public, so they can be set directly
 * as well as through the setters; ChildCheckNo is private.
 */
package com.health.gw.healthhandbook.bean;

public class OneThreeListBean {
    public String UserID; //UserID
    public String PregnancyBookID;
    public String CheckCategoryCode;
    public String ChildID;
    /**
     * PregnancyCheckNo and ChildCheckNo are separate fields; setting one does not change the
     * other.
     */
    public String PregnancyCheckNo;

    public void setPregnancyCheckNo(String pregnancyCheckNo) {
        PregnancyCheckNo = pregnancyCheckNo;
    }

    public String getPregnancyCheckNo() {
        return PregnancyCheckNo;
    }

    public void setChildCheckNo(String childCheckNo) {
        ChildCheckNo = childCheckNo;
    }

    private String ChildCheckNo;
    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public void setCheckCategoryCode(String checkCategoryCode) {
        CheckCategoryCode = checkCategoryCode;
    }

    public void setChildID(String childID) {
        ChildID = childID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public String getCheckCategoryCode() {
        return CheckCategoryCode;
    }

    public String getChildID() {
        return ChildID;
    }

}
