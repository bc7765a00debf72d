/*
 * assistActivity attaches a global-layout listener to the first child of the given content view.
 * On each layout pass the listener takes the bottom of the window's visible frame as the usable
 * height. When that height differs from the last one applied, it writes it into the child's layout
 * params and requests a new layout. The instance stays alive only through that listener.
 * checkDeviceHasNavigationBar is a separate static query that reads the framework's
 * config_showNavigationBar flag and lets the qemu.hw.mainkeys system property override it.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

/**
 * 解决底部虚拟导航栏遮挡界面（如底部输入框、底部Tab）的问题：
 * 监听内容View的可见区域，把内容高度调整为实际可见的高度
 */
public class AndroidWorkaround {
    private View mChildOfContent;
    /**
     * Last height applied. It starts at 0, so the first positive reading is always applied.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    /**
     * @param content 一般为 findViewById(android.R.id.content)
     */
    public static void assistActivity(View content) {
        if (content == null) {
            return;
        }
        new AndroidWorkaround(content);
    }

    private AndroidWorkaround(View content) {
        // Uses the first child when content is a non-empty ViewGroup; otherwise content itself is
        // resized.
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            mChildOfContent = ((ViewGroup) content).getChildAt(0);
        } else {
            mChildOfContent = content;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The layout params are captured once. If they are null, possiblyResizeChildOfContent
        // never changes anything.
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping unchanged heights stops the requestLayout call from triggering the listener
        // again in an endless loop.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious && frameLayoutParams != null) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 全屏/沉浸式时内容从屏幕顶部开始，所以取可见区域的底部作为可用高度
        return r.bottom;
    }

    /**
     * 判断设备是否有虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        Resources rs = activity.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // Calls the hidden SystemProperties.get through reflection. "1" forces no bar and "0"
            // forces a bar. Any other value, or any reflection failure, keeps the result read from
            // the resource flag.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }
}
