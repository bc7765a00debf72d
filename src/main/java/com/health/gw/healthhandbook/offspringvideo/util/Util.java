/*
 * Keeps one shared instance holding the application's DisplayMetrics, read on the first
 * getInstance call, and answers screen-width and dp-to-pixel questions from it; later calls ignore
 * their context argument.
 */
package com.health.gw.healthhandbook.offspringvideo.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具：取屏幕宽度、dp 转 px。单例，按应用的 Context 取一次屏幕参数。
 * （视频缩略图与日期的静态工具在 Utils 中。）
 */
public class Util {
    private static Util instance;
    private DisplayMetrics metrics;

    private Util(Context context) {
        metrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static synchronized Util getInstance(Context context) {
        if (instance == null) {
            instance = new Util(context);
        }
        return instance;
    }

    //屏幕宽度（像素）
    public int getWidthPixels() {
        return metrics.widthPixels;
    }

    //dp 转 px，四舍五入
    public int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * metrics.density + 0.5f);
    }
}
