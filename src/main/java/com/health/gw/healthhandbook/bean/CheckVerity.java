/*
 * Gathers string fields for a user check (id, address, state, two kinds of code, password, app
 * type, registration id and phone) plus one nested UserStateDetail object. Each field has an
 * unchecked getter and setter. No method reads any other field, so values can be set in any order,
 * and unset ones stay null.
 */
package com.health.gw.healthhandbook.bean;

public class CheckVerity {

    String UserID;

    /**
     * Address, UserState, PassWord and Apptype are private, so they can be reached only through
     * their accessors. The fields with no modifier can also be read or set directly by classes in
     * this package.
     */
    private String Address;
    private String UserState;

    /**
     * This is the only field that is not a string. The setter keeps the given reference as it is,
     * so later changes to that object are seen through getUserStateDetail.
     */
    UserStateDetail userStateDetail;

    public void setUserStateDetail(UserStateDetail userStateDetail) {
        this.userStateDetail = userStateDetail;
    }

    public UserStateDetail getUserStateDetail() {
        return this.userStateDetail;
    }

    String VerificationCode;
    String LoginType;
    /**
     * VCode and VerificationCode are separate fields with their own accessors, and so are Fld and
     * FldAndroid. Setting one of a pair leaves the other unchanged.
     */
    String VCode;
    String Fld;
    String FldAndroid;
    String Type;
    private String PassWord;
    private String Apptype;
    String RegistrationId;
    String RegistePhone;

    public String getFldAndroid() {
        return FldAndroid;
    }

    public void setFldAndroid(String fldAndroid) {
        FldAndroid = fldAndroid;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getType() {
        return Type;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getFld() {
        return Fld;
    }

    public void setFld(String fld) {
        Fld = fld;
    }

    public String getVCode() {
        return VCode;
    }

    /**
     * The parameter has the same name as the field, so this. is needed. Without it the assignment
     * would only overwrite the parameter.
     */
    public void setVCode(String VCode) {
        this.VCode = VCode;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setUserState(String userState) {
        UserState = userState;
    }

    public String getAddress() {
        return Address;
    }

    public String getUserState() {
        return UserState;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public String getApptype() {
        return Apptype;
    }

    public void setApptype(String apptype) {
        Apptype = apptype;
    }

    public String getRegistrationId() {
        return RegistrationId;
    }

    public void setRegistrationId(String registrationId) {
        RegistrationId = registrationId;
    }

    public String getRegistePhone() {
        return RegistePhone;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public String getLoginType() {
        return LoginType;
    }

    public void setRegistePhone(String registePhone) {
        RegistePhone = registePhone;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public void setLoginType(String loginType) {
        LoginType = loginType;
    }

}
