/*
 * Holds one check record's UserID, PregnancyBookID, CheckDate, CheckCategoryCode and CheckItem as
 * private strings with plain getters and setters. Values pass through unchanged, so CheckDate
 * keeps whatever text format the caller stored and a null stays null.
 */
package com.health.gw.healthhandbook.bean;

public class OneThreeNoteBean {

    private String UserID;
    private String PregnancyBookID;
    private String CheckDate;
    private String CheckCategoryCode;
    /**
     * CheckItem is a single string, so any list of items has to fit into that one text.
     */
    private String CheckItem;

    public String getUserID() {
        return UserID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public String getCheckCategoryCode() {
        return CheckCategoryCode;
    }

    public String getCheckItem() {
        return CheckItem;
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

    public void setCheckCategoryCode(String checkCategoryCode) {
        CheckCategoryCode = checkCategoryCode;
    }

    public void setCheckItem(String checkItem) {
        CheckItem = checkItem;
    }
}
