/*
 * Serializable picture record holding a URL plus width and height. Only the URL has a getter, so
 * width and height can be set but not read through this class.
 */
package com.health.gw.healthhandbook.friends.circledemo.bean;

import java.io.Serializable;

/**
 * 动态中的一张图片：地址和宽高
 */
public class PhotoInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String url;
    private int w;
    private int h;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setH(int h) {
        this.h = h;
    }
}
