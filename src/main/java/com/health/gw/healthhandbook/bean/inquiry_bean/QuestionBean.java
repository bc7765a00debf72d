/*
 * Groups question types under one category: a display name plus a list of QuestionTypeBean
 * entries, both stored and returned as given, with no copying or checks.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

import java.util.List;

/**
 * 我的问题分类
 */

public class QuestionBean {
    private String CategoryName;
    private List<QuestionTypeBean> questionList;

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public List<QuestionTypeBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionTypeBean> questionList) {
        this.questionList = questionList;
    }
}
