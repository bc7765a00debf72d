/*
 * Write-only holder of profile fields: all eight are strings with setters and no getters. Values
 * such as PregnancyDay or Birth are held as text in whatever format the caller sets, and unset
 * fields stay null.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 个人资料（100014 查询、100015 保存）
 */
public class PersionCenterBean {
    String UserID;
    String Sex;
    String NickName;
    String Photo;
    String PregnancyDay;
    String Motto;
    String Birth;
    String Address;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setPregnancyDay(String pregnancyDay) {
        PregnancyDay = pregnancyDay;
    }

    public void setMotto(String motto) {
        Motto = motto;
    }

    public void setBirth(String birth) {
        Birth = birth;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
