/*
 * Holds one carousel video's details as six string fields, with plain getters and setters and no
 * conversion. Counts and the like flag stay strings, so callers must parse PraiseCount or
 * ReviewContent before any arithmetic and compare IsPraise as text.
 */
package com.health.gw.healthhandbook.videoplay.bean;

/**
 * 一个轮播视频的详情：地址、标题、封面小图、评论数（ReviewContent 存的是评论条数）、
 * 点赞数，以及当前用户是否已点赞（"1" 为已赞）。
 */
public class VideoBean {
    /**
     * Each field starts as null, so reading a count before it has been filled yields null rather
     * than "0".
     */
    private String VideoURL, VideoTitle, ReviewContent, PraiseCount, VideoMinPic, IsPraise;

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        VideoTitle = videoTitle;
    }

    public String getReviewContent() {
        return ReviewContent;
    }

    public void setReviewContent(String reviewContent) {
        ReviewContent = reviewContent;
    }

    public String getPraiseCount() {
        return PraiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        PraiseCount = praiseCount;
    }

    public String getVideoMinPic() {
        return VideoMinPic;
    }

    public void setVideoMinPic(String videoMinPic) {
        VideoMinPic = videoMinPic;
    }

    public String getIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(String isPraise) {
        IsPraise = isPraise;
    }
}
