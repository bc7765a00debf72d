/*
 * Holds one video record as plain strings and carries no logic of its own. The nine-argument
 * constructor fills the video fields: id, creation time, user, title, video URL, cover picture,
 * duration, size and address. The four Image fields are set only through their setters. In the
 * list screen, every response item after the first becomes one of these beans through that
 * constructor, with "" for any key the item lacks.
 */
package com.health.gw.healthhandbook.offspringvideo.bean;

public class ParentageBean {
    private String PmID; //视频数据ID
    private String CreatedAt; //视频生成时间
    private String UserID;
    private String Title; //视频名称
    private String VideoURL;// 视频地址
    private String VideoMinPic;//最小快照、封面图
    private String VideoTime;//播放时长
    private String VideoSize;//视频大小
    private String Address;

    /**
     * Neither constructor assigns these four fields, so they stay null until their setters are
     * called.
     */
    private String ImageBgUrl;
    private String ImageName;
    private String ImageAdress;
    private String ImageTime;

    public ParentageBean() {
    }

    /**
     * Stores the nine arguments as given and leaves the Image fields null. The list screen never
     * passes null here, because it substitutes "" for each absent JSON key.
     */
    public ParentageBean(String pmID, String createdAt, String userID, String title,
                         String videoURL, String videoMinPic, String videoTime, String videoSize, String address) {
        PmID = pmID;
        CreatedAt = createdAt;
        UserID = userID;
        Title = title;
        VideoURL = videoURL;
        VideoMinPic = videoMinPic;
        VideoTime = videoTime;
        VideoSize = videoSize;
        Address = address;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPmID() {
        return PmID;
    }

    public void setPmID(String pmID) {
        PmID = pmID;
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

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public String getVideoMinPic() {
        return VideoMinPic;
    }

    public void setVideoMinPic(String videoMinPic) {
        VideoMinPic = videoMinPic;
    }

    public String getVideoTime() {
        return VideoTime;
    }

    public void setVideoTime(String videoTime) {
        VideoTime = videoTime;
    }

    public String getVideoSize() {
        return VideoSize;
    }

    public void setVideoSize(String videoSize) {
        VideoSize = videoSize;
    }

    public String getImageBgUrl() {
        return ImageBgUrl;
    }

    public void setImageBgUrl(String imageBgUrl) {
        ImageBgUrl = imageBgUrl;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getImageAdress() {
        return ImageAdress;
    }

    public void setImageAdress(String imageAdress) {
        ImageAdress = imageAdress;
    }

    public String getImageTime() {
        return ImageTime;
    }

    public void setImageTime(String imageTime) {
        ImageTime = imageTime;
    }
}
