/*
 * A TextureView subclass with no added behavior; its two constructors forward to TextureView, so
 * it can be created in code or inflated from XML.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 列表中播放视频的载体（TextureView）
 */
public class TextureVideoView extends TextureView {

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
