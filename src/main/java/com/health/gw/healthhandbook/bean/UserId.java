/*
 * Carries a single user ID string, public and also reachable through its accessors.
 */
package com.health.gw.healthhandbook.bean;

public class UserId {

   public String UserID;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
