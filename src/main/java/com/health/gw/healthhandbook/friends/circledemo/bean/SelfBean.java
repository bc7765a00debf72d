/*
 * Carries a user profile of ID, nickname, head image and background image, attached to a
 * CircleItem through setSelfBean. The fields are public, so the accessors are optional, and
 * BaseBean makes instances Serializable.
 */
package com.health.gw.healthhandbook.friends.circledemo.bean;

public class SelfBean extends BaseBean {
    public String UserID;
    public String NickName;
    public String UserHead;
    public String BackGroundImage;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public void setBackGroundImage(String backGroundImage) {
        BackGroundImage = backGroundImage;
    }

    public String getUserID() {
        return UserID;
    }

    public String getNickName() {
        return NickName;
    }

    public String getUserHead() {
        return UserHead;
    }

    public String getBackGroundImage() {
        return BackGroundImage;
    }
}
