/*
 * Adds pinch zoom and drag to a target view by taking over the touch listener of its container.
 * Touches are split by pointer count. Single-finger events go to a gesture binder built around
 * ScrollGestureListener, which moves the target and reports taps. Two-finger events go to a
 * ScaleGestureDetector, whose factor feeds setScale. setScale keeps the scale between baseScale
 * and three times that value and passes it to the listener, so the drag range follows the zoom. In
 * full-group mode a global layout listener recomputes baseScale so the target fits the container.
 */
package com.health.gw.healthhandbook.customview.gestureview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 给容器中的目标View加上双指缩放（1到3倍）和放大后拖动，单击回调OnClickListener
 */
public class GestureViewBinder {
    private static final float MAX_SCALE = 3f;

    private final ScrollGestureBinder scrollGestureBinder;
    private final ScrollGestureListener scrollGestureListener;
    private final ScaleGestureDetector scaleGestureDetector;
    private final View targetView;
    private final ViewGroup viewGroup;
    /**
     * False from the first two-finger event until a finger-up or onScaleEnd, so a pinch does not
     * turn into a drag when one finger lifts first.
     */
    private boolean isScaleEnd = true;
    private boolean isFullGroup = false;
    /**
     * The lower zoom limit: 1 normally, or the fit factor in full-group mode.
     */
    private float baseScale = 1f;
    private float scale = 1f;

    public static GestureViewBinder bind(Context context, ViewGroup viewGroup, View targetView) {
        return new GestureViewBinder(context, viewGroup, targetView);
    }

    private GestureViewBinder(Context context, ViewGroup viewGroup, View targetView) {
        this.targetView = targetView;
        this.viewGroup = viewGroup;
        scrollGestureListener = new ScrollGestureListener(targetView, viewGroup);
        scrollGestureBinder = new ScrollGestureBinder(context, scrollGestureListener);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isScaleEnd = true;
            }
        });
        viewGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Three or more pointers with no pinch in progress match neither branch and are
                // not consumed.
                if (event.getPointerCount() == 1 && isScaleEnd) {
                    return scrollGestureBinder.onTouchEvent(event);
                } else if (event.getPointerCount() == 2 || !isScaleEnd) {
                    // Stays false until the last finger goes up, so the remaining finger keeps
                    // going to the scale detector.
                    isScaleEnd = event.getActionMasked() == MotionEvent.ACTION_UP;
                    return scaleGestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });
        // Runs after every layout pass, so the fit is redone whenever the container or the target
        // changes size.
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fitGroup();
            }
        });
    }

    private void setScale(float newScale) {
        // With baseScale 1 the result stays between 1 and 3. For example, a pinch to 4 gives 3 and
        // a pinch to 0.8 gives 1.
        scale = Math.max(baseScale, Math.min(newScale, baseScale * MAX_SCALE));
        targetView.setScaleX(scale);
        targetView.setScaleY(scale);
        scrollGestureListener.setScale(scale);
    }

    /** 充满容器时，按比例把目标缩放到刚好放进容器 */
    private void fitGroup() {
        // There is nothing to fit until the target has been laid out with a size.
        if (!isFullGroup || targetView.getWidth() == 0 || targetView.getHeight() == 0) {
            return;
        }
        // The smaller ratio makes both sides fit. For example, a 1080x1920 container and a
        // 540x1200 target give min(2, 1.6) = 1.6.
        float fit = Math.min((float) viewGroup.getWidth() / targetView.getWidth(),
                (float) viewGroup.getHeight() / targetView.getHeight());
        // An unchanged fit does nothing, so repeated layouts do no work. ratio keeps the user's
        // zoom relative to the base: for example, scale 2 over base 1 becomes 3.2 over base 1.6.
        if (fit > 0 && fit != baseScale) {
            float ratio = scale / baseScale;
            baseScale = fit;
            setScale(fit * ratio);
        }
    }

    /**
     * 目标是否按比例充满容器
     */
    public void setFullGroup(boolean fullGroup) {
        isFullGroup = fullGroup;
        // Leaving full-group mode restores the 1x base and pulls the current scale back into the
        // range 1 to 3.
        if (!fullGroup) {
            baseScale = 1f;
            setScale(scale);
        }
        fitGroup();
    }

    public void setOnclickListener(OnClickListener onClickListener) {
        scrollGestureListener.setOnClickListener(onClickListener);
    }

    public interface OnClickListener {
        void onClick();
    }
}
