/*
 * Holds one entry of the vote ranking as plain string properties, with getters and setters and no
 * logic. Every value is kept as a String, including counts and flags such as TicketNum and IsVote.
 * Callers therefore compare and display text rather than numbers. The ranking adapter reads
 * IsVote, EnrolmentID, TicketNum, UserHead, NickName, UserState and ActivityPicMinURL; it does not
 * read the other fields, which are only carried along.
 */
package com.health.gw.healthhandbook.beautiful_mom.bean;

public class BeautifulMomBean {

    //是否投票 0:未投票
    private String IsVote;
    //头像
    private String UserHead;
    //昵称
    private String NickName;
    //产期
    private String Gestation;
    //图片
    private String PushImage;
    /**
     * The user the entry belongs to; the vote request does not use it and sends the current user's
     * id from preferences instead.
     */
    private String UserID;
    //用户状态
    private String UserState;
    //投票id
    private String EnrolmentID;
    //创建时间
    private String CreatedAt;
    //活动图片url
    private String ActivityPicURL;
    //活动图片 小
    private String ActivityPicMinURL;
    //票数
    private String TicketNum;
    private String ActivityName;
    private String Content;
    /**
     * SerialNumber and TicketNumber are separate from EnrolmentID and TicketNum; the adapter
     * displays EnrolmentID and TicketNum, not these two.
     */
    private String SerialNumber;
    private String TicketNumber;

    /**
     * UserState holds a code that the adapter converts to readable text through
     * Comutl.getUserStatus.
     */
    public String getUserState() {
        return UserState;
    }

    public void setUserState(String userState) {
        UserState = userState;
    }

    public String getEnrolmentID() {
        return EnrolmentID;
    }

    public void setEnrolmentID(String enrolmentID) {
        EnrolmentID = enrolmentID;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getActivityPicURL() {
        return ActivityPicURL;
    }

    public void setActivityPicURL(String activityPicURL) {
        ActivityPicURL = activityPicURL;
    }

    public String getActivityPicMinURL() {
        return ActivityPicMinURL;
    }

    public void setActivityPicMinURL(String activityPicMinURL) {
        ActivityPicMinURL = activityPicMinURL;
    }

    /**
     * A string rather than a number; the adapter displays it as is and does no arithmetic on it.
     */
    public String getTicketNum() {
        return TicketNum;
    }

    public void setTicketNum(String ticketNum) {
        TicketNum = ticketNum;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public String getTicketNumber() {
        return TicketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        TicketNumber = ticketNumber;
    }

    /**
     * Returns the raw flag; the adapter calls equals on it directly, treating "0" as not voted and
     * any other value as voted.
     */
    public String getIsVote() {
        return IsVote;
    }

    public void setIsVote(String isVote) {
        IsVote = isVote;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getGestation() {
        return Gestation;
    }

    public void setGestation(String gestation) {
        Gestation = gestation;
    }

    public String getPushImage() {
        return PushImage;
    }

    public void setPushImage(String pushImage) {
        PushImage = pushImage;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
