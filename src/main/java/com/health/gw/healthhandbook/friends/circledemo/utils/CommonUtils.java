/*
 * Opens and closes the soft keyboard through the system input method service; both helpers do
 * nothing when that service is unavailable.
 */
package com.health.gw.healthhandbook.friends.circledemo.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的弹出与隐藏
 */
public class CommonUtils {

    /**
     * 弹出软键盘，view 需要已获得焦点
     */
    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED marks the request as user-forced, so the keyboard can stay open until it
            // is hidden explicitly, for example through hideSoftInput.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is closed for the window this view belongs to; flag 0 adds no extra
            // hide conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
