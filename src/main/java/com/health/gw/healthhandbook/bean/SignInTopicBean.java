/*
 * Write-only holder of six strings for posting a sign-in as a topic: user, sign-in label ID,
 * title, content, entire content and address detail. Each field has only a setter, and nothing
 * here checks or reads the values.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 签到后以话题发表：签到标签、话题标题、正文、完整内容和地址
 */
public class SignInTopicBean {
    String UserID;
    String SignInLabelID;
    String Title;
    String Content;
    String EntireContent;
    String AddressDetail;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setSignInLabelID(String signInLabelID) {
        SignInLabelID = signInLabelID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setEntireContent(String entireContent) {
        EntireContent = entireContent;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }
}
