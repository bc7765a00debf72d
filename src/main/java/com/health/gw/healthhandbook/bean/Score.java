/*
 * Same two fields as Person, in the opposite order. Each is set through a setter, and there are no
 * getters.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 积分请求（100011）：用户ID和得分项编号
 */
public class Score {
    String Code;
    String UserID;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setCode(String code) {
        Code = code;
    }
}
