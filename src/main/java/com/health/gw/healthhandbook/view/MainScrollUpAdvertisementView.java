/*
 * Uses the auto-scrolling text switcher with plain strings, showing each string as it is.
 */
package com.health.gw.healthhandbook.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页头部的摘要轮播：每条是一句文字
 */
public class MainScrollUpAdvertisementView extends BaseAutoScrollUpTextView<String> {

    public MainScrollUpAdvertisementView(Context context) {
        super(context);
    }

    public MainScrollUpAdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getTextTitle(String data) {
        // Strings pass through unchanged, so a null entry is shown as empty text.
        return data;
    }
}
