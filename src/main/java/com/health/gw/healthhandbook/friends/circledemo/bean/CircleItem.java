/*
 * Carries one feed entry: text, pictures, location, poster, praise and review lists, counts, and
 * fields for activities, adverts, forums, sign data and video. The type field holds one of the
 * string TYPE_ constants "1" to "7", and messageType holds one of the int MESSAGE_TYPE_ codes. The
 * derived checks read the lists directly: hasFavort and hasComment look at Praise and Review,
 * topHasComment at moreReplyBeanList, and getCurUserFavortId scans Praise for one user's praise.
 * Every field starts as null, false or 0 until its setter runs.
 */
package com.health.gw.healthhandbook.friends.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.health.gw.healthhandbook.bean.MoreReplyBean;
import com.health.gw.healthhandbook.bean.TopicUserBean;

import java.io.Serializable;
import java.util.List;

public class CircleItem extends BaseBean implements Serializable,Parcelable {
	/**
	 * 消息类型，文字
	 */
	public static final String TYPE_URL = "1";
	/**
	 * 消息类型 ，图片
	 */
	public static final String TYPE_IMG = "2";
	/**
	 * 消息类型 ，视频
	 */
	public static final String TYPE_VIDEO = "3";

	/**
	 * 签到类型
	 */
	public static final String TYPE_SIGN = "4";
	/**
	 * 论坛
	 */
	public static final String TYPE_FORUM= "5";
	/**
	 * 活动
	 */
	public static final String TYPE_ACTIVE = "6";
	/**
	 * 置顶发布活动
	 */
	public static final String TYPE_TOP_ACTIVE = "7";

	/**
	 * 点赞
	 */
	public final static int MESSAGE_TYPE_PARISE=11;
	/**
	 * 评论
	 */
	public final static int MESSAGE_TYPE_REVIEW=10;

	/**
	 * Same 1L value as BaseBean; changing it stops previously serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = 1L;
	private String DynamicID;//动态ID 主键
	private String Content;//动态内容
	private String PublishTime;//动态发布时间
	private String Adress;//动态地址
	private String AdressDetails;//动态地址
	private List<PhotoInfo> DynamicPicture;//动态图片
	private String DetailID;//评论表主键
	private String UserID;//用户ID
	private String ReviewContent;//评论内容
	private List<FavortItem> Praise;//点赞人信息，List<点赞的ID,点赞人的ID, 点赞人的别名,点赞人的头像 >
	private List<CommentItem> Review;//评论信息
	private String NickName;//动态别名
	private String UserHead;//动态头像
	/**
	 * Holds one of TYPE_URL to TYPE_TOP_ACTIVE as text, e.g. "4" for a sign entry; compare it with
	 * equals, not ==, since a value passed to setType need not be the same String object as the
	 * constant.
	 */
	private String type;
	private String ActivityID; //活动ID
	private String ActivityType; //活动类型
	private String  AdvertPicUrl; //活动图片链接
	private String H5URL;   //活动地址
	private String CreatedAt;	   //创建时间
	private String flag;
	private String AdvertType ; //广告类型
	private String AdvertID ;
	private String ForumType ; //论坛类型
	private String McForumID ; //论坛 id
	private String VisitNum ; //访问量
	private String EnrolmentID;
	private SignBean signDynamic; //签到信息

	/**
	 * Holds MESSAGE_TYPE_REVIEW (10) or MESSAGE_TYPE_PARISE (11) once set; its default of 0
	 * matches neither.
	 */
	private int messageType;
	/**
	 * All three counts stay as strings, so a caller must parse them, e.g. Integer.parseInt("12"),
	 * and handle null or non-numeric text.
	 */
	private String ReviewNum; //评论数量
	private String ParisegoodNum;//点赞数量
	private String ParisebadNum; //踩的数量

	public String getEnrolmentID() {
		return EnrolmentID;
	}

	public void setEnrolmentID(String enrolmentID) {
		EnrolmentID = enrolmentID;
	}


	public void setReviewContent(String reviewContent) {
		ReviewContent = reviewContent;
	}


	public int getMessageType() {
		return messageType;
	}
	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
	/**
	 * Returning 0 declares that the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
	}


	/**
	 *  评论
	 */
	private List<MoreReplyBean> moreReplyBeanList;
	/**
	 * A single reply kept alongside moreReplyBeanList; nothing here links the two, so each one is
	 * set on its own.
	 */
	private MoreReplyBean moreReplyBean;

	public String getReviewContent() {
		return ReviewContent;
	}

	/**
	 * Poster info in TopicUserBean form; the User-typed user field further down is separate, and
	 * no setter copies one into the other.
	 */
	private TopicUserBean userBean;//发表 该文章的人的信息
	private String praiseYes;
	private String praiseNo;

	private SelfBean selfBean;

	public SelfBean getSelfBean() {
		return selfBean;
	}

	public void setSelfBean(SelfBean selfBean) {
		this.selfBean = selfBean;
	}

	public String getPraiseYes() {
		return praiseYes;
	}

	public void setPraiseYes(String praiseYes) {
		this.praiseYes = praiseYes;
	}

	public String getPraiseNo() {
		return praiseNo;
	}

	public void setPraiseNo(String praiseNo) {
		this.praiseNo = praiseNo;
	}
	/**
	 * The praise flag, separate from the Praise list despite the shared name: setPraise(boolean)
	 * writes here and setPraise(List) writes the list.
	 */
	private boolean IsPraise;

	public void setDynamicID(String dynamicID) {
		DynamicID = dynamicID;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setPublishTime(String publishTime) {
		PublishTime = publishTime;
	}

	public void setAdress(String adress) {
		Adress = adress;
	}

	public void setAdressDetails(String adressDetails) {
		AdressDetails = adressDetails;
	}

	public void setDynamicPicture(List<PhotoInfo> dynamicPicture) {
		DynamicPicture = dynamicPicture;
	}

	/**
	 * Replaces the list reference itself; hasFavort and getCurUserFavortId read whatever list was
	 * passed, including null.
	 */
	public void setPraise(List<FavortItem> praise) {
		Praise = praise;
	}

	public void setReview(List<CommentItem> review) {
		Review = review;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public String getDynamicID() {
		return DynamicID;
	}

	public String getContent() {
		return Content;
	}

	public String getPublishTime() {
		return PublishTime;
	}

	public String getAdress() {
		return Adress;
	}

	public String getAdressDetails() {
		return AdressDetails;
	}

	public List<PhotoInfo> getDynamicPicture() {
		return DynamicPicture;
	}

	public List<FavortItem> getPraise() {
		return Praise;
	}

	public List<CommentItem> getReview() {
		return Review;
	}

	public String getNickName() {
		return NickName;
	}

	public void setActivityID(String activityID) {
		ActivityID = activityID;
	}

	public void setActivityType(String activityType) {
		ActivityType = activityType;
	}

	public void setAdvertPicUrl(String advertPicUrl) {
		AdvertPicUrl = advertPicUrl;
	}

	public void setH5URL(String h5URL) {
		H5URL = h5URL;
	}

	public void setAdvertID(String advertID) {
		AdvertID = advertID;
	}

	public void setAdvertType(String advertType) {
		AdvertType = advertType;
	}

	public String getAdvertType() {
		return AdvertType;
	}

	public String getAdvertID() {
		return AdvertID;
	}

	public String getActivityID() {
		return ActivityID;
	}

	public String getActivityType() {
		return ActivityType;
	}

	public String getAdvertPicUrl() {
		return AdvertPicUrl;
	}

	public String getH5URL() {
		return H5URL;
	}

	public void setForumType(String forumType) {
		ForumType = forumType;
	}

	public void setMcForumID(String mcForumID) {
		McForumID = mcForumID;
	}

	public void setVisitNum(String visitNum) {
		VisitNum = visitNum;
	}

	public String getForumType() {
		return ForumType;
	}

	public String getMcForumID() {
		return McForumID;
	}

	public String getVisitNum() {
		return VisitNum;
	}

	/**
	 * Kept apart from DynamicPicture; setting one list never touches the other.
	 */
	private List<PhotoInfo> LargeDynamicPicture;//签到图

	private String dynamicName; //论坛名称

	public void setLargeDynamicPicture(List<PhotoInfo> largeDynamicPicture) {
		LargeDynamicPicture = largeDynamicPicture;
	}

	public void setDynamicName(String mdynamicName) {
		dynamicName = mdynamicName;
	}

	public String getDynamicName() {
		return dynamicName;
	}

	public SignBean getSignDynamic() {
		return signDynamic;
	}

	public void setSignDynamic(SignBean signDynamics) {
		signDynamic = signDynamics;
	}

	public List<PhotoInfo> getLargeDynamicPicture() {
		return LargeDynamicPicture;
	}

	public String getPraisebadDetailID() {
		return PraisebadDetailID;
	}

	public void setPraisebadDetailID(String praisebadDetailID) {
		PraisebadDetailID = praisebadDetailID;
	}

	public String getPraisegoodDetailID() {
		return PraisegoodDetailID;
	}

	public void setPraisegoodDetailID(String praisegoodDetailID) {
		PraisegoodDetailID = praisegoodDetailID;
	}

	private String PraisebadDetailID;//点踩评论表主键
    private String PraisegoodDetailID;//点赞评论表主键

	public String getUserHead() {
		return UserHead;
	}

	public void setUserHead(String userHead) {
		UserHead = userHead;
	}

	/**
	 * Checks moreReplyBeanList, not Review, so it can be false while hasComment is true; null and
	 * empty both give false.
	 */
	public boolean topHasComment() {
		return moreReplyBeanList!= null && moreReplyBeanList.size() > 0;
	}

	public List<MoreReplyBean> getMoreReplyBeanList() {
		return moreReplyBeanList;
	}

	public void setMoreReplyBeanList(List<MoreReplyBean> moreReplyBeanList) {
		this.moreReplyBeanList = moreReplyBeanList;
	}

	public MoreReplyBean getMoreReplyBean() {
		return moreReplyBean;
	}

	public void setMoreReplyBean(MoreReplyBean moreReplyBean) {
		this.moreReplyBean = moreReplyBean;
	}

	public boolean isPraise() {
		return IsPraise;
	}

	/**
	 * Boolean overload: a call with a List argument goes to the other setPraise and replaces the
	 * praise list instead of this flag.
	 */
	public void setPraise(boolean praise) {
		IsPraise = praise;
	}

	public TopicUserBean getUserBean() {
		return userBean;
	}

	public void setUserBean(TopicUserBean userBean) {
		this.userBean = userBean;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

    public String getLinkImg() {
		return linkImg;
	}

	public void setLinkImg(String linkImg) {
		this.linkImg = linkImg;
	}


	public String getLinkTitle() {
		return linkTitle;
	}

	public void setLinkTitle(String linkTitle) {
		this.linkTitle = linkTitle;
	}

	private User user;//动态用户信息
    /**
     * videoUrl, videoMinUrl and videoImgUrl are three independent strings; none is derived from
     * another.
     */
    private String videoUrl;
    private String linkImg;
    private String videoImgUrl;
    private String linkTitle;

	public String getVideoMinUrl() {
		return videoMinUrl;
	}

	public void setVideoMinUrl(String videominUrl) {
		this.videoMinUrl = videominUrl;
	}


	private String videoMinUrl;

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getDetailID() {
		return DetailID;
	}

	public void setDetailID(String detailID) {
		DetailID = detailID;
	}

	public String getCreatedAt() {
		return CreatedAt;
	}

	public void setCreatedAt(String createdAt) {
		CreatedAt = createdAt;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getPushUserHead() {
		return PushUserHead;
	}

	public void setPushUserHead(String pushUserHead) {
		PushUserHead = pushUserHead;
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

	public String getReviewNum() {
		return ReviewNum;
	}

	public void setReviewNum(String reviewNum) {
		ReviewNum = reviewNum;
	}

	public String getVideoImgUrl() {
		return videoImgUrl;
	}

	public void setVideoImgUrl(String videoImgUrl) {
		this.videoImgUrl = videoImgUrl;
	}

	private String PushUserHead;

	/**
	 * Expanded state lives on the entry itself, so it stays with the data rather than with any
	 * view that shows it.
	 */
	private boolean isExpand;

	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}

	public boolean isExpand() {
		return isExpand;
	}

	/**
	 * True only for a non-null list with at least one entry; a null Praise and an empty one both
	 * give false, so callers need no separate null check.
	 */
	public boolean hasFavort() {
		return Praise != null && Praise.size() > 0;
	}

	public boolean hasComment() {
		return Review != null && Review.size() > 0;
	}

	/**
	 * Returns the PraiseID of the first praise whose User has curUserId, or "" when none matches;
	 * e.g. Praise [{user u1, p1}, {user u2, p2}] with "u2" gives "p2".
	 */
	public String getCurUserFavortId(String curUserId) {
		String favortId = "";
		// An empty or null curUserId, or no praise at all, skips the loop and keeps the "" result.
		if (!TextUtils.isEmpty(curUserId) && hasFavort()) {
			for (FavortItem item : Praise) {
				// Matches on the nested User's ID, not FavortItem.getUserID(), so each item needs
				// a non-null User; curUserId is the receiver, so a null ID inside User simply
				// fails to match.
				if (curUserId.equals(item.getUser().getUserID())) {
					favortId = item.getPraiseID();
					// Stops at the first match, so if the same user praised twice the earlier item
					// in list order wins.
					break;
				}
			}
		}
		return favortId;
	}

}
