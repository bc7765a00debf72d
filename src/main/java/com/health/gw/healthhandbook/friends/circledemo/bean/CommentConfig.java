package com.health.gw.healthhandbook.friends.circledemo.bean;

/**
 * 评论输入框的配置：评论哪条动态、是直接评论还是回复某条评论
 */
public class CommentConfig {

    /**
     * PUBLIC 直接评论动态，REPLY 回复某条评论
     */
    public static enum Type {
        PUBLIC, REPLY
    }

    public Type commentType;
    public String DynamicID;//动态ID
    public int circlePosition;//动态在列表中的位置
    public int commentPosition;//被回复的评论在评论列表中的位置
    public String To_ReviewID;//被回复评论的ID
    public String To_UserID;//被回复人的ID
    public User replyUser;//被回复的人
}
