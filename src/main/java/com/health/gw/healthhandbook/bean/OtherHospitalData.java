/*
 * Every field has a getter and a setter, and any string left unset stays null.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 外院资料列表的一项：日期分组头（type 为时间头）或一张资料图片（缩略图与原图地址）。
 */
public class OtherHospitalData {
    String Data;//检查日期
    /**
     * Defaults to 0 until setType is called; the values it is compared against are defined by the
     * list that uses it.
     */
    int type;//列表项类型
    String MinUrl;//缩略图
    String LargeUrl;//原图

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMinUrl() {
        return MinUrl;
    }

    public void setMinUrl(String minUrl) {
        MinUrl = minUrl;
    }

    public String getLargeUrl() {
        return LargeUrl;
    }

    public void setLargeUrl(String largeUrl) {
        LargeUrl = largeUrl;
    }
}
