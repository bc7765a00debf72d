/*
 * Plain data holder with public fields; type, content, videoID and activityID have both a getter
 * and a setter, while miniUrl and title have only setters.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 首页轮播图：type 1 网页（content为地址），2 视频（videoID），3 活动（activityID）
 */
public class BannerItem {
    /**
     * Decides which one of content, videoID or activityID is meaningful; the other two may stay
     * null.
     */
    public int type;
    public String miniUrl;
    public String title;
    public String content;
    public String videoID;
    public String activityID;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMiniUrl(String miniUrl) {
        this.miniUrl = miniUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }
}
