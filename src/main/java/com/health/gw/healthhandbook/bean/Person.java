/*
 * Plain holder of a user ID and a code, each set through its own setter; there are no getters.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 按用户ID加编号的请求（如100011得积分、按编号查询）
 */
public class Person {
    String UserID;
    String Code;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setCode(String code) {
        Code = code;
    }
}
