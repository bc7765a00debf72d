/*
 * Holds a report's type, content, user key, item id, reporting user id and target user id as
 * package-private strings. Each has a plain getter and setter with no checks, so any value, null
 * included, is stored as given.
 */
package com.health.gw.healthhandbook.bean;

public class CircleReport {

    String ProsecuteType;
    String Content;

    String SysUserKey;

    String DynamicID;
    String UserID;
    /**
     * Unlike the other fields, toUserID starts with a lower-case letter. Its accessors still
     * capitalise it, as getToUserID and setToUserID, and the setter needs this. because the
     * parameter has the same name.
     */
    String toUserID;

    public String getSysUserKey() {
        return SysUserKey;
    }

    public void setSysUserKey(String sysUserKey) {
        SysUserKey = sysUserKey;
    }

    public String getDynamicID() {
        return DynamicID;
    }

    public void setDynamicID(String dynamicID) {
        DynamicID = dynamicID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setToUserID(String toUserID){
        this.toUserID = toUserID;
    }



    public void setProsecuteType(String ProsecuteType) {
        this.ProsecuteType = ProsecuteType;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getUserID() {
        return UserID;
    }

    public String getToUserID() {
        return toUserID;
    }

    public String getProsecuteType() {
        return ProsecuteType;
    }

    public String getContent() {
        return Content;
    }
}
