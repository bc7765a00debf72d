/*
 * Holds four strings for a category: owning user, title, abstract and parent category GUID, with a
 * getter and setter for each.
 */
package com.health.gw.healthhandbook.bean;

public class createPhotoBean {

    String UserID;
    String CategoryTitle;
    String CategoryAbstract;
    /**
     * Stays null when unset; nothing here checks that the parent GUID names an existing category.
     */
    String Parent_CategoryGUID;

    public String getUserID() {
        return UserID;
    }
    public String getCategoryTitle() {
        return CategoryTitle;
    }
    public String getCategoryAbstract() {
        return CategoryAbstract;
    }
    public String getParent_CategoryGUID() {
        return Parent_CategoryGUID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setCategoryTitle(String categoryTitle) {
        CategoryTitle = categoryTitle;
    }

    public void setCategoryAbstract(String categoryAbstract) {
        CategoryAbstract = categoryAbstract;
    }

    public void setParent_CategoryGUID(String parent_CategoryGUID) {
        Parent_CategoryGUID = parent_CategoryGUID;
    }
}
