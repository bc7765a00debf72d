/*
 * Shows one image full screen and closes when it is tapped. The address comes from the intent
 * extra read in onCreate. Glide loads it with disk caching, and the default picture is shown both
 * while it loads and when the address is null or empty.
 */
package com.health.gw.healthhandbook;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Util;

/**
 * 大图查看：显示 "VideoAudioURL" 传入的图片地址，点击图片关闭
 */
public class PictureShow extends BaseActivity {
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_show);
        Util.immerSive(this);
        String url = getIntent().getStringExtra("VideoAudioURL");
        imageView = (ImageView) findViewById(R.id.picture_show_image);
        if (url != null && !url.equals("")) {
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_pic).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.default_pic);
        }
        // A tap anywhere on the image finishes the activity and returns to the screen that started
        // it.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
