/*
 * Pairs a user ID with that user's state, both kept as strings, and renders them through toString.
 */
package com.health.gw.healthhandbook.bean;

public class UserState {
    String UserID;
    String UserState;

    public String getUserID() {
        return UserID;
    }

    public String getUserState() {
        return UserState;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserState(String userState) {
        UserState = userState;
    }

    @Override
    public String toString() {
        return "UserState{" +
                "UserID='" + UserID + '\'' +
                ", UserState='" + UserState + '\'' +
                '}';
    }
}
