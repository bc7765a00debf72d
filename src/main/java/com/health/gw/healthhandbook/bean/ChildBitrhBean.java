/*
 * Holds one child's birth record as package-private strings, each with a plain getter and setter,
 * including values such as weight, height and birth order that are numbers in concept. Nothing is
 * parsed or checked, and unset fields read as null. Accessors are spread among the field
 * declarations, which has no effect on behaviour.
 */
package com.health.gw.healthhandbook.bean;

public class ChildBitrhBean {


    String UserID;
    String IDCardNo;
    String PregnancyBookID;
    String ChildName;

    /**
     * Reads NameHistory, which is declared further down. Java lets a method use a field declared
     * later in the class, so declaration order here does not matter.
     */
    public String getNameHistory() {
        return NameHistory;
    }

    public void setNameHistory(String nameHistory) {
        NameHistory = nameHistory;
    }

    String ChildSex;
    String DeliverInstitution;

    /**
     * MotherWord and FatherWord are independent strings. Setting one leaves the other untouched.
     */
    String MotherWord;
    String FatherWord;

    public String getMotherWord() {
        return MotherWord;
    }

    public void setMotherWord(String motherWord) {
        MotherWord = motherWord;
    }

    public String getFatherWord() {
        return FatherWord;
    }

    public void setFatherWord(String fatherWord) {
        FatherWord = fatherWord;
    }

    String ChildID;
    String BirthID;
    /**
     * BirthDate and BirthTime are kept apart as plain strings. Nothing here combines them or
     * checks their format, so each must be set on its own.
     */
    String BirthDate;
    String BirthTime;
    String BirthPlace;
    String BirthWeek;
    /**
     * Weight, Height and BirthWeek are strings, so no unit or range applies here. A caller doing
     * arithmetic must parse them itself and handle text that is not a number, or null for a field
     * that was never set.
     */
    String Weight;
    String Height;

    String NameHistory;
    String ChildInfo;

    /**
     * BirthOrder and BirthNumber are strings too, so comparing them directly is a text comparison.
     * For example, "10" sorts before "9" because '1' comes before '9'. They must be parsed before
     * any numeric ordering.
     */
    String BirthOrder;
    String BirthNumber;

    String ChildRegionCode;


    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public String getChildID() {
        return ChildID;
    }

    public void setChildID(String childID) {
        ChildID = childID;
    }

    public String getBirthID() {
        return BirthID;
    }

    public void setBirthID(String birthID) {
        BirthID = birthID;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getBirthTime() {
        return BirthTime;
    }

    public void setBirthTime(String birthTime) {
        BirthTime = birthTime;
    }

    public String getBirthPlace() {
        return BirthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        BirthPlace = birthPlace;
    }

    public String getDeliverInstitution() {
        return DeliverInstitution;
    }

    public void setDeliverInstitution(String deliverInstitution) {
        DeliverInstitution = deliverInstitution;
    }

    public String getBirthWeek() {
        return BirthWeek;
    }

    public void setBirthWeek(String birthWeek) {
        BirthWeek = birthWeek;
    }

    public String getChildSex() {
        return ChildSex;
    }

    public void setChildSex(String childSex) {
        ChildSex = childSex;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public String getChildInfo() {
        return ChildInfo;
    }

    public void setChildInfo(String childInfo) {
        ChildInfo = childInfo;
    }

    public String getChildName() {
        return ChildName;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    public String getBirthOrder() {
        return BirthOrder;
    }

    public void setBirthOrder(String birthOrder) {
        BirthOrder = birthOrder;
    }

    public String getBirthNumber() {
        return BirthNumber;
    }

    public void setBirthNumber(String birthNumber) {
        BirthNumber = birthNumber;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    /**
     * The parameter is named exactly like the field, so this. is required here. The other setters
     * use a lower-camel parameter and can assign the field directly.
     */
    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }

    public String getChildRegionCode() {
        return ChildRegionCode;
    }

    public void setChildRegionCode(String childRegionCode) {
        ChildRegionCode = childRegionCode;
    }
}
