/*
 * Write-only parameter holder; both fields have setters only and stay null until set.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 积分（贝豆）记录、排行的请求参数：用户ID和类型
 */
public class IntegralBean {
    String UserID;
    String Type;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setType(String type) {
        Type = type;
    }
}
