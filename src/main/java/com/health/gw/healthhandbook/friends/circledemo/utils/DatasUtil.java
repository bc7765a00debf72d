/*
 * Holds static state shared by the friend-circle and topic screens and builds like and comment
 * items authored by the current user. Each factory reads curUser, so curUser must be set before
 * any of them is called or they throw NullPointerException.
 */
package com.health.gw.healthhandbook.friends.circledemo.utils;

import com.health.gw.healthhandbook.bean.TopicUserBean;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.FavortItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.User;

/**
 * 好友圈与话题页共用的数据：当前用户、正在查看的用户、当前话题的发布人，
 * 以及在本地生成新的点赞和评论。
 */
public class DatasUtil {

    /**
     * 当前登录的用户，由 CirclePresenter 解析动态数据时设置
     */
    public static User curUser;
    /**
     * 正在查看其主页的用户（好友圈首页时就是自己）
     */
    public static User curUserForVisible;
    /**
     * 当前打开的话题的发布人信息，由 TopicPresenter 设置
     */
    public static TopicUserBean topicUserBeans;

    /**
     * 当前用户的一条赞。服务器不返回新赞的ID，用用户ID作本地ID，
     * 取消赞时 CircleItem.getCurUserFavortId 就能找到它。
     */
    public static FavortItem createCurUserFavortItem() {
        FavortItem item = new FavortItem();
        item.setPraiseID(curUser.getUserID());
        item.setUserID(curUser.getUserID());
        item.setPraiseNickName(curUser.getNickName());
        item.setUser(curUser);
        return item;
    }

    /**
     * 当前用户对动态的直接评论
     */
    public static CommentItem createPublicComment(String content, String reviewID) {
        // No toReplyUser is set, so CommentListView renders this item as "name: content" without a
        // reply target.
        CommentItem item = new CommentItem();
        item.setReviewID(reviewID);
        item.setReviewContent(content);
        item.setUserID(curUser.getUserID());
        item.setReviewNickName(curUser.getNickName());
        // CommentListView takes the nickname from the User object first and falls back to
        // reviewNickName, so filling both keeps the name shown either way.
        item.setUser(curUser);
        item.setCommentType(CommentConfig.Type.PUBLIC);
        return item;
    }

    /**
     * 当前用户回复 replyUser 的评论，commentPosition 是被回复评论的位置
     */
    public static CommentItem createReplyComment(User replyUser, String content, int commentPosition) {
        // Unlike createPublicComment, no reviewID is set here. The reply is tied to its target
        // through replyUser and commentPosition, and CommentListView shows it as "name 回复
        // replyName: content".
        CommentItem item = new CommentItem();
        item.setReviewContent(content);
        item.setUserID(curUser.getUserID());
        item.setReviewNickName(curUser.getNickName());
        item.setUser(curUser);
        item.setToReplyUser(replyUser);
        item.setCommentType(CommentConfig.Type.REPLY);
        item.setCommentPosition(commentPosition);
        return item;
    }
}
