/*
 * Carries MobilePhone, RegistePhone, VerificationCode and PassWord as Strings with plain
 * accessors. MobilePhone and RegistePhone are separate fields, so setting one leaves the other
 * null until it is set too. PassWord is kept exactly as given, with no hashing or checking here.
 */
package com.health.gw.healthhandbook.bean;

public class SendVerity {
    String MobilePhone;
    private String RegistePhone;
    private String VerificationCode;
    private String PassWord;

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getRegistePhone() {
        return RegistePhone;
    }

    public void setRegistePhone(String registePhone) {
        RegistePhone = registePhone;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }
}
