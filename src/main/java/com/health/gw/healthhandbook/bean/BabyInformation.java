/*
 * Mutable record of one child's details: identity, birth data, current height and weight, and
 * reference ranges for both, all held as strings. The fields are package-private, so classes in
 * the same package can read or write them directly as well as through the accessors. Nothing in
 * the class compares a measurement with its range or checks that a minimum lies below its maximum.
 */
package com.health.gw.healthhandbook.bean;

public class BabyInformation {
    String ChildID;
    String ChildName;
    String ChildHeadPhoto;
    String UserID;
    String BirthDate;
    String PregnancyBookID;
    String ChildSex;
    String ChildMonth;
    String Height;
    String Weight;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Declared after its own accessors; the position of the field in the source makes no
     * difference to them.
     */
    String Type;

    String Petname;
    //出生地址
    String ChildAddress;

    /**
     * Both height bounds are strings, so any numeric comparison against Height must parse all
     * three values first.
     */
    String MinHeight;//参考身高区间范围
    String MaxHeight;


    /**
     * The weight bounds are text as well and need parsing before they can be compared with Weight.
     */
    String MinWeight;//参考体重
    String MaxWeight;

    public void setMinHeight(String minHeight) {
        MinHeight = minHeight;
    }

    public void setMaxHeight(String maxHeight) {
        MaxHeight = maxHeight;
    }

    public void setMinWeight(String minWeight) {
        MinWeight = minWeight;
    }

    public void setMaxWeight(String maxWeight) {
        MaxWeight = maxWeight;
    }

    public String getMinHeight() {
        return MinHeight;
    }

    public String getMaxHeight() {
        return MaxHeight;
    }

    public String getMinWeight() {
        return MinWeight;
    }

    public String getMaxWeight() {
        return MaxWeight;
    }

    /**
     * ChildMonth is stored as text, not as a count, so any month arithmetic happens outside this
     * class.
     */
    public void setChildMonth(String childMonth) {
        ChildMonth = childMonth;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getChildMonth() {
        return ChildMonth;
    }

    public String getHeight() {
        return Height;
    }

    public String getWeight() {
        return Weight;
    }

    public String getChildAddress() {
        return ChildAddress;
    }

    public void setChildAddress(String childAddress) {
        ChildAddress = childAddress;
    }

    public String getChildSex() {
        return ChildSex;
    }

    public void setChildSex(String childSex) {
        ChildSex = childSex;
    }

    public void setChildHeadPhoto(String childHeadPhoto) {
        ChildHeadPhoto = childHeadPhoto;
    }

    public void setPetname(String petname) {
        Petname = petname;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setPregnancyBookID(String pregnancyBookID) {
        PregnancyBookID = pregnancyBookID;
    }

    public void setChildID(String childID) {
        ChildID = childID;
    }

    public String getChildHeadPhoto() {
        return ChildHeadPhoto;
    }

    public String getPetname() {
        return Petname;
    }

    public String getChildName() {
        return ChildName;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public String getUserID() {
        return UserID;
    }

    public String getPregnancyBookID() {
        return PregnancyBookID;
    }

    public String getChildID() {
        return ChildID;
    }
}
