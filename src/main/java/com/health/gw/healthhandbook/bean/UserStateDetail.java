/*
 * Gathers one user's profile details in a Serializable holder: IDs, pregnancy and birth dates as
 * text, menstrual day counts as ints, child details and a state string. Every field is
 * package-private and read or written through its accessor pair.
 */
package com.health.gw.healthhandbook.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * renaming fields changes it, and copies serialized before the change no longer deserialize.
 */
public class UserStateDetail implements Serializable {
    String UserID;
    String PregnancyBookID;
    String PregnancyDay;
    String BirthDate;
    /**
     * The two menstrual counts are primitives, so an unset one reads as 0 rather than null, unlike
     * the string fields.
     */
    int MenstrualDays;
    int MenstrualCycle;
    String ChildName;
    String ChildSex;
    String ChildAddress;
    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }
    /**
     * Lower-case name, unlike its neighbours, so its accessors are getState and setState.
     */
    String state;

    String LastMenstrual;

    public String getLastMenstrual() {
        return LastMenstrual;
    }

    public void setLastMenstrual(String lastMenstrual) {
        LastMenstrual = lastMenstrual;
    }

    String ChildPhotoUrl;

    public String getChildPhotoUrl() {
        return ChildPhotoUrl;
    }

    public void setChildPhotoUrl(String childPhotoUrl) {
        ChildPhotoUrl = childPhotoUrl;
    }

    /**
     * The child fields (name, sex, address, photo URL, ID) are independent strings, and nothing
     * here checks that they agree with each other.
     */
    String ChildID;
    public void setChildID(String childID) {
        ChildID = childID;
    }

    public String getChildID() {
        return ChildID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getPregnancyDay() {
        return PregnancyDay;
    }

    public void setPregnancyDay(String pregnancyDay) {
        PregnancyDay = pregnancyDay;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setMenstrualCycle(int menstrualCycle) {
        MenstrualCycle = menstrualCycle;
    }

    public void setMenstrualDays(int menstrualDays) {
        MenstrualDays = menstrualDays;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    public void setChildSex(String childSex) {
        ChildSex = childSex;
    }

    public void setChildAddress(String childAddress) {
        ChildAddress = childAddress;
    }

    public int getMenstrualCycle() {
        return MenstrualCycle;
    }

    public int getMenstrualDays() {
        return MenstrualDays;
    }

    public String getChildName() {
        return ChildName;
    }

    public String getChildSex() {
        return ChildSex;
    }

    public String getChildAddress() {
        return ChildAddress;
    }

}
