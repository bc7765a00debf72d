package com.health.gw.healthhandbook.permission;

/**
 * Drives a floating guide: visibility, a step counter, and moving to the next step.
 */
public interface FloatCallBack {

    //显示
    void show();
    //隐藏
    void hide();
    //步骤数加一
    void addObtainNumer();
    //设置步骤参数
    void setObtainNumber(int number);
    //引导用户下一步
    void guideUser(int preIndex);
}
