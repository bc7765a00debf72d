/*
 * Plays a short grow-and-shrink pulse on an image view as tap feedback.
 */
package com.health.gw.healthhandbook.form.topicdeatils.topicview;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * 点赞、踩时图标先放大再还原的动画
 */
public class AnimationPraise {

    public static void scale(ImageView imageView) {
        // Scales both axes from 100% to 140% around the view's centre. One REVERSE repeat plays it
        // back, so the pulse takes two 200 ms passes, 400 ms in all.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        imageView.startAnimation(animation);
    }
}
