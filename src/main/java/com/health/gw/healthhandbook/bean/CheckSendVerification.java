/*
 * Carries a phone number, a verification code and a login type as public strings. The accessors
 * simply read or replace them, and toString prints all three on one line.
 */
package com.health.gw.healthhandbook.bean;

public class CheckSendVerification {
    public String RegistePhone;
    public String VerificationCode;
    public String LoginType;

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

    /**
     * Each value is wrapped in single quotes, so null prints as 'null' and empty text as ''. For
     * example, the values 123, 45 and x give CheckSendVerification{RegistePhone='123',
     * VerificationCode='45', LoginType='x'}.
     */
    @Override
    public String toString() {
        return "CheckSendVerification{" +
                "RegistePhone='" + RegistePhone + '\'' +
                ", VerificationCode='" + VerificationCode + '\'' +
                ", LoginType='" + LoginType + '\'' +
                '}';
    }
}
