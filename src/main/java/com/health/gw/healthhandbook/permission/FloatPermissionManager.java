/*
 * A single shared instance whose one check reports whether overlays may be drawn now; when they
 * may not, it opens the grant screen as a side effect.
 */
package com.health.gw.healthhandbook.permission;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.health.gw.healthhandbook.util.Util;

/**
 * 悬浮窗权限：Android 6.0 起需要用户在系统设置中允许“显示在其他应用的上层”。
 */
public class FloatPermissionManager {
    private static FloatPermissionManager instance;

    private FloatPermissionManager() {
    }

    public static synchronized FloatPermissionManager getInstance() {
        if (instance == null) {
            instance = new FloatPermissionManager();
        }
        return instance;
    }

    /**
     * 已有权限返回 true；没有权限时打开系统的授权页面并返回 false，用户授权后再次调用即可
     */
    public boolean applyFloatWindow(Context context) {
        // Before API 23 there is no runtime check for this permission, so it is treated as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (Settings.canDrawOverlays(context)) {
            return true;
        }
        try {
            // The package: URI opens the page for this app rather than the list of all apps.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            // NEW_TASK lets a context that is not an activity, such as a service or the
            // application, start the settings screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Util.showToast("请允许显示悬浮窗");
        } catch (ActivityNotFoundException e) {
            // When no activity handles the intent, nothing is shown and the method still returns
            // false.
            e.printStackTrace();
        }
        return false;
    }
}
