/*
 * Extends MyBean with one package-private string, CategoryGUID, which is read and written through
 * a plain getter and setter.
 */
package com.health.gw.healthhandbook.bean;

public class CategoryBean extends MyBean{
    public void setCategoryGUID(String categoryGUID) {
        CategoryGUID = categoryGUID;
    }

    public String getCategoryGUID() {
        return CategoryGUID;
    }

    String CategoryGUID;

}
