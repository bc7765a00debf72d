/*
 * Stores the application context in a static field during onCreate. getContext returns null if it
 * is called before the Application has been created.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 应用的Application，清单中注册；保存全局Context，供工具类、偏好设置和请求使用
 */
public class ApplicationContext extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 首页、我的等界面使用SimpleDraweeView，需先初始化Fresco
        Fresco.initialize(this);
    }

    /**
     * 获取全局Context
     */
    public static Context getContext() {
        return context;
    }
}
