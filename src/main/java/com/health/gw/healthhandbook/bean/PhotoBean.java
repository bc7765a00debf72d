/*
 * Collects fields for photo-related requests in one object. There are three groups: category
 * details (title, abstract, GUID, cover picture), an upload record (user, photo type, upload time,
 * content, source), and handbook, child, print and phone-verification fields. All values are
 * strings, stored and returned unchanged by plain getters and setters. Fields a caller leaves
 * unset stay null.
 */
package com.health.gw.healthhandbook.bean;

public class PhotoBean {

    /**
     * The first two groups have package access, so classes in this package can touch them
     * directly; the last group is private and reachable only through the accessors.
     */
    String CategoryTitle;
    String CategoryAbstract;
    String CategoryGUID;
    /**
     * Although it holds picture bytes, this field is a String; the code that sets it chooses the
     * text encoding of those bytes.
     */
    String CategoryCoverPicBytes;

    String UserID;
    String PhotoType;
    String UploadTime;
    /**
     * Also a String, so any photo data placed here is carried as text.
     */
    String PhotoContent;
    String PhoneSource;

    private String PregnancyBookID;
    private String ChildID;
    /**
     * FingerPrint and FootPrint are plain strings too; nothing here checks their format or size.
     */
    private String FingerPrint;
    private String FootPrint;
    private String RegistePhone;
    private String VerificationCode;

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

    public String getFingerPrint() {
        return FingerPrint;
    }

    public void setFingerPrint(String fingerPrint) {
        FingerPrint = fingerPrint;
    }

    public String getFootPrint() {
        return FootPrint;
    }

    public void setFootPrint(String footPrint) {
        FootPrint = footPrint;
    }

    public String getRegistePhone() {
        return RegistePhone;
    }

    public void setRegistePhone(String registePhone) {
        RegistePhone = registePhone;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public String getCategoryTitle() {
        return CategoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        CategoryTitle = categoryTitle;
    }

    public String getCategoryAbstract() {
        return CategoryAbstract;
    }

    public void setCategoryAbstract(String categoryAbstract) {
        CategoryAbstract = categoryAbstract;
    }

    public String getCategoryGUID() {
        return CategoryGUID;
    }

    public void setCategoryGUID(String categoryGUID) {
        CategoryGUID = categoryGUID;
    }

    public String getCategoryCoverPicBytes() {
        return CategoryCoverPicBytes;
    }

    public void setCategoryCoverPicBytes(String categoryCoverPicBytes) {
        CategoryCoverPicBytes = categoryCoverPicBytes;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(String photoType) {
        PhotoType = photoType;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public String getPhotoContent() {
        return PhotoContent;
    }

    public void setPhotoContent(String photoContent) {
        PhotoContent = photoContent;
    }

    public String getPhoneSource() {
        return PhoneSource;
    }

    public void setPhoneSource(String phoneSource) {
        PhoneSource = phoneSource;
    }
}
