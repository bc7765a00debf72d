/*
 * Adds one thumbnail field, with a getter and setter, to MyUserExperBean. Every other field and
 * accessor comes from that parent class.
 */
package com.health.gw.healthhandbook.bean.inquiry_bean;

/**
 * 问诊消息：一条回复及它所回的问题或回复。与 MyUserExperBean 的字段相同（头像、昵称、时间、内容、
 * 回复id、推送id、医生id、问题id、标题……），只多了首张图片的缩略图 ContentImg。
 */
public class DocMessageBean extends MyUserExperBean {
    /**
     * 首张图片的缩略图地址；没有图片时为 null。
     */
    private String ContentImg;

    public String getContentImg() {
        return ContentImg;
    }

    public void setContentImg(String contentImg) {
        ContentImg = contentImg;
    }
}
