/*
 * Moves the target view by translation while it is zoomed and reports single taps. Scroll events,
 * and setScale calls from GestureViewBinder on zoom changes, both clamp the stored offsets to plus
 * or minus half of how far the scaled target overhangs the container, then apply them.
 */
package com.health.gw.healthhandbook.customview.gestureview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 放大后拖动目标View：位移限制在放大多出的范围内；单击交给GestureViewBinder的点击回调
 */
class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final View targetView;
    private final View viewGroup;
    private float scale = 1;
    /**
     * The current translation, kept here so that each scroll adds to it and each zoom can pull it
     * back into range.
     */
    private float distanceXTemp = 0;
    private float distanceYTemp = 0;
    private GestureViewBinder.OnClickListener onClickListener;

    ScrollGestureListener(View targetView, View viewGroup) {
        this.targetView = targetView;
        this.viewGroup = viewGroup;
    }

    void setScale(float scale) {
        this.scale = scale;
        // 缩放后把位移收回到允许的范围
        distanceXTemp = clamp(distanceXTemp, maxX());
        distanceYTemp = clamp(distanceYTemp, maxY());
        targetView.setTranslationX(distanceXTemp);
        targetView.setTranslationY(distanceYTemp);
    }

    void setOnClickListener(GestureViewBinder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming the down event makes the detector go on to deliver the scroll and tap events
        // that follow.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the previous position minus the current one, so subtracting it makes the
        // view follow the finger.
        distanceXTemp = clamp(distanceXTemp - distanceX, maxX());
        distanceYTemp = clamp(distanceYTemp - distanceY, maxY());
        targetView.setTranslationX(distanceXTemp);
        targetView.setTranslationY(distanceYTemp);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (onClickListener != null) {
            onClickListener.onClick();
        }
        return true;
    }

    /** 横向可拖动的最大距离：放大后超出容器的一半 */
    private float maxX() {
        // Scaling is about the view's center, so the overhang splits evenly between both sides.
        // For example, a 1000px target at scale 2 in a 1000px container can move 500px either way;
        // at scale 1 the limit is 0.
        return Math.max(0, (targetView.getWidth() * scale - viewGroup.getWidth()) / 2);
    }

    private float maxY() {
        return Math.max(0, (targetView.getHeight() * scale - viewGroup.getHeight()) / 2);
    }

    /**
     * max is never negative here, because maxX and maxY floor it at 0.
     */
    private static float clamp(float value, float max) {
        if (value > max) {
            return max;
        }
        if (value < -max) {
            return -max;
        }
        return value;
    }
}
