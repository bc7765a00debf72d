/*
 * Describes one reply in a forum thread together with its nested replies. It holds IDs for the
 * post, the reply, ToDetailID and both praise details, plus review and praise counts. It also
 * holds author and other-user names and head images, push fields, text and timestamps.
 * moreReplyBeanList holds child MoreReplyBean objects, so a thread forms a tree whose depth
 * depends on whoever fills the lists. Every field is private behind a getter and setter, and all
 * fields except the list are strings.
 */
package com.health.gw.healthhandbook.bean;

import java.util.List;

public class MoreReplyBean {

    /**
     * The two praise detail IDs stay null until set; this class does not tie them to Flag or to
     * the praise counts.
     */
    private String PraisegoodDetailID;
    private String PraisebadDetailID;
    /**
     * Flag is a free-form string, and nothing here limits its values.
     */
    private String Flag;
    private String McForumID;// 动态标识
    private String DetailID;// 评论标识
    /**
     * ReviewNum, ParisegoodNum and ParisebadNum are counts kept as strings. Adding a praise
     * therefore means parsing, incrementing and writing back, so "4" becomes "5".
     */
    private String ReviewNum;// 多少次评论
    private String ParisegoodNum;
    private String ParisebadNum;
    private String UserHead;
    private String UserOtherHead;
    /**
     * PushID, PushTime, PushUserHead and PushNickName form a group with their own accessors,
     * separate from the reply author's UserHead and NickName.
     */
    private String PushID;
    private String PushTime;
    private String PushUserHead;
    private String CreatedAt;
    private String NickName;
    private String PushNickName;
    private String UserID;// 评论人的ID
    /**
     * SayToContent and UserOtherName are separate from ReviewContent and NickName; setting one
     * pair leaves the other unchanged.
     */
    private String SayToContent;
    private String UserOtherName;
    private String ReviewContent;
    /**
     * ToDetailID and DetailID are independent strings, and nothing here checks one against the
     * other.
     */
    private String ToDetailID;
    /**
     * Null until setMoreReplyBeanList is called. The getter returns this same list object, so
     * changes made through it show up in the bean.
     */
    private List<MoreReplyBean> moreReplyBeanList;

    public List<MoreReplyBean> getMoreReplyBeanList() {
        return moreReplyBeanList;
    }

    public void setMoreReplyBeanList(List<MoreReplyBean> moreReplyBeanList) {
        this.moreReplyBeanList = moreReplyBeanList;
    }

    public String getToDetailID() {
        return ToDetailID;
    }

    public void setToDetailID(String toDetailID) {
        ToDetailID = toDetailID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPushID() {
        return PushID;
    }

    public void setPushID(String pushID) {
        PushID = pushID;
    }

    public String getPushNickName() {
        return PushNickName;
    }

    public void setPushNickName(String pushNickName) {
        PushNickName = pushNickName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getDetailID() {
        return DetailID;
    }

    public void setDetailID(String detailID) {
        DetailID = detailID;
    }

    public String getUserOtherHead() {
        return UserOtherHead;
    }

    public void setUserOtherHead(String userOtherHead) {
        UserOtherHead = userOtherHead;
    }

    public String getUserOtherName() {
        return UserOtherName;
    }

    public void setUserOtherName(String userOtherName) {
        UserOtherName = userOtherName;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String pushTime) {
        PushTime = pushTime;
    }

    public String getSayToContent() {
        return SayToContent;
    }

    public void setSayToContent(String sayToContent) {
        SayToContent = sayToContent;
    }

    public String getLikeYes() {
        return LikeYes;
    }

    public void setLikeYes(String likeYes) {
        LikeYes = likeYes;
    }

    public String getLikeYesNumber() {
        return LikeYesNumber;
    }

    public void setLikeYesNumber(String likeYesNumber) {
        LikeYesNumber = likeYesNumber;
    }

    public String getUnlikeNo() {
        return UnlikeNo;
    }

    public void setUnlikeNo(String unlikeNo) {
        UnlikeNo = unlikeNo;
    }

    public String getUnlikeNoNumber() {
        return UnlikeNoNumber;
    }

    public void setUnlikeNoNumber(String unlikeNoNumber) {
        UnlikeNoNumber = unlikeNoNumber;
    }

    public String getSayContentNumber() {
        return SayContentNumber;
    }

    public void setSayContentNumber(String sayContentNumber) {
        SayContentNumber = sayContentNumber;
    }

    /**
     * These five fields are declared below their accessors. They hold the LikeYes, UnlikeNo and
     * SayContentNumber values and their counts as strings, apart from ParisegoodNum, ParisebadNum
     * and ReviewNum.
     */
    private String LikeYes;
    private String LikeYesNumber;
    private String UnlikeNo;
    private String UnlikeNoNumber;
    private String SayContentNumber;

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getMcForumID() {
        return McForumID;
    }

    public void setMcForumID(String mcForumID) {
        McForumID = mcForumID;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getReviewContent() {
        return ReviewContent;
    }

    public void setReviewContent(String reviewContent) {
        ReviewContent = reviewContent;
    }

    public String getPushUserHead() {
        return PushUserHead;
    }

    public void setPushUserHead(String pushUserHead) {
        PushUserHead = pushUserHead;
    }

    public String getReviewNum() {
        return ReviewNum;
    }

    public void setReviewNum(String reviewNum) {
        ReviewNum = reviewNum;
    }

    public String getParisegoodNum() {
        return ParisegoodNum;
    }

    public void setParisegoodNum(String parisegoodNum) {
        ParisegoodNum = parisegoodNum;
    }

    public String getParisebadNum() {
        return ParisebadNum;
    }

    public void setParisebadNum(String parisebadNum) {
        ParisebadNum = parisebadNum;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getPraisegoodDetailID() {
        return PraisegoodDetailID;
    }

    public void setPraisegoodDetailID(String praisegoodDetailID) {
        PraisegoodDetailID = praisegoodDetailID;
    }

    public String getPraisebadDetailID() {
        return PraisebadDetailID;
    }

    public void setPraisebadDetailID(String praisebadDetailID) {
        PraisebadDetailID = praisebadDetailID;
    }

    public String getReviewDetails() {
        return ReviewDetails;
    }

    public void setReviewDetails(String reviewDetails) {
        ReviewDetails = reviewDetails;
    }

    /**
     * ReviewDetails is declared last but is an ordinary private string with accessors like the
     * rest; it is independent of ReviewContent.
     */
    private String ReviewDetails;

}
