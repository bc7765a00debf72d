/*
 * Draws a filled circle centred in the view, with its text centred on it, and moves the view by
 * translation while a finger drags it. On release, the drag distance decides between hiding the
 * view and notifying the listener, or animating it back. A cancelled gesture always springs back.
 */
package com.health.gw.healthhandbook.permission.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 红色圆形数字标记：可以拖动，拖出一定距离后松手即消失并通知监听者，距离不够则弹回原位。
 */
public class DraggableFlagView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null, because setText turns null into an empty string.
     */
    private String text = "";
    /**
     * Raw screen coordinates are used because the view moves under the finger; view-relative
     * coordinates would shift with each translation.
     */
    private float downX;
    private float downY;
    private OnDraggableFlagViewListener onDraggableFlagViewListener;

    public interface OnDraggableFlagViewListener {
        void onFlagDismiss(DraggableFlagView view);
    }

    public DraggableFlagView(Context context) {
        this(context, null);
    }

    public DraggableFlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(Color.parseColor("#FF3B30"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 11 sp; scaledDensity includes the user's font scale.
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnDraggableFlagViewListener(OnDraggableFlagViewListener listener) {
        this.onDraggableFlagViewListener = listener;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the smaller side, so the circle fits inside a view that is not
        // square.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline offset centres the glyphs vertically: with ascent -10 and descent 3, the
        // baseline sits at cy + 3.5.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // 拖动标记时不拖动整个悬浮窗
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on down keeps MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Translation is the total offset since the down event, not a per-event delta.
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                double distance = Math.sqrt(dx * dx + dy * dy);
                // Dismissal needs a finished gesture dragged more than three times the larger
                // side; a 20 px flag must travel over 60 px.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && distance > Math.max(getWidth(), getHeight()) * 3) {
                    // Translation is reset before hiding, so the flag reappears at its home
                    // position when it is made visible again.
                    setTranslationX(0);
                    setTranslationY(0);
                    setVisibility(GONE);
                    if (onDraggableFlagViewListener != null) {
                        onDraggableFlagViewListener.onFlagDismiss(this);
                    }
                } else {
                    // Slides back to its home position over 150 ms and stays visible.
                    animate().translationX(0).translationY(0).setDuration(150).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
