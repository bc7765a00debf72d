/*
 * Adds nothing to RelativeLayout; both constructors only forward to it, so children are laid out
 * exactly as in a RelativeLayout.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 好友圈顶部的标题栏容器
 */
public class TitleBar extends RelativeLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
