/*
 * Holds one sign-in entry as private Strings whose accessors store and return them unchanged: a
 * visit count, content, user ID, address details, and a label's ID, name and image.
 */
package com.health.gw.healthhandbook.bean;

public class SignInBean {
    /**
     * VisitNum is text rather than a number, so counting or comparing visits needs the caller to
     * parse it.
     */
    private String VisitNum;
    private String Content;
    private String UserID;
    private String AdressDetails;
    /**
     * The label ID, name and image are set independently, and nothing here checks that they
     * describe the same label.
     */
    private String SignInLabelID;
    private String LabelName;
    private String LabelImage;

    public String getAdressDetails() {
        return AdressDetails;
    }

    public void setAdressDetails(String adressDetails) {
        AdressDetails = adressDetails;
    }

    public String getVisitNum() {
        return VisitNum;
    }

    public void setVisitNum(String visitNum) {
        VisitNum = visitNum;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
    public String getSignInLabelID() {
        return SignInLabelID;
    }

    public void setSignInLabelID(String signInLabelID) {
        SignInLabelID = signInLabelID;
    }

    public String getLabelName() {
        return LabelName;
    }

    public void setLabelName(String labelName) {
        LabelName = labelName;
    }

    public String getLabelImage() {
        return LabelImage;
    }

    public void setLabelImage(String labelImage) {
        LabelImage = labelImage;
    }
}
