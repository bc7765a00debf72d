/*
 * Carries one question type as plain string fields, each with a getter and setter that pass the
 * value through untouched, so unset fields read as null.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

/**
 * 我的问题分类
 */

public class QuestionTypeBean {
    private String Category;
    /**
     * Repeats the category name at the item level, so one entry can be shown without its enclosing
     * QuestionBean; neither class keeps the two names in sync.
     */
    private String CategoryName;
    private String UserID;
    private String TypeName;
    private String InquiryTypeID;
    private String CreatedAt;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getInquiryTypeID() {
        return InquiryTypeID;
    }

    public void setInquiryTypeID(String inquiryTypeID) {
        InquiryTypeID = inquiryTypeID;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
