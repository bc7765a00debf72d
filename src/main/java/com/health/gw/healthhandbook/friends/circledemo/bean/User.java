/*
 * Describes a user by ID, nickname, head image, motto, sign-in flag and background image, and
 * serves as poster, praiser, commenter or reply target in CircleItem, FavortItem and CommentItem.
 */
package com.health.gw.healthhandbook.friends.circledemo.bean;

public class User {
    private String UserID;
    private String NickName;
    private String UserHead;

    private String Motto; //签名
    /**
     * Kept as a string, not a boolean, so callers compare its text.
     */
    private String isSignIn;
    private String BackGroundImage;

    public String getMotto() {
        return Motto;
    }

    public void setMotto(String motto) {
        Motto = motto;
    }

    public String getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(String isSignIn) {
        this.isSignIn = isSignIn;
    }



    public String getBackGroundImage() {
        return BackGroundImage;
    }

    public void setBackGroundImage(String backGroundImage) {
        BackGroundImage = backGroundImage;
    }



    /**
     * Fills only the three core fields; motto, sign-in flag and background image stay null.
     */
    public User(String userID, String nickName, String userHead) {
        UserID = userID;
        NickName = nickName;
        UserHead = userHead;
    }

    public User(){
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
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


    /**
     * Prints only ID, nickname and head image, so two users that differ only in the other fields
     * print alike.
     */
    @Override
    public String toString() {
        return "User{" +
                "UserID='" + UserID + '\'' +
                ", NickName='" + NickName + '\'' +
                ", UserHead='" + UserHead + '\'' +
                '}';
    }
}
