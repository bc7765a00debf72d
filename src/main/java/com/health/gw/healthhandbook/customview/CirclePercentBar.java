/*
 * Draws a ring gauge: a full gray circle, a colored arc for the current percent starting at the
 * top, the rounded percent in the middle and a fixed hint below it. setPercentData clamps the
 * target and runs a ValueAnimator from 0 that writes percent and invalidates on each frame, and
 * onDraw reads percent to size the arc. The animator is cancelled when a new value arrives and
 * when the view leaves the window.
 */
package com.health.gw.healthhandbook.customview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环百分比：灰色底环上画出百分比对应的弧，中间显示百分数（备孕日历的受孕几率）
 */
public class CirclePercentBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * The value currently drawn, in the range 0 to 100; only the animator writes it.
     */
    private float percent = 0;
    private ValueAnimator animator;

    public CirclePercentBar(Context context) {
        this(context, null);
    }

    public CirclePercentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and converted here. For example, 8dp at density 2 gives a 16px
        // stroke.
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FF6F8F"));
        textPaint.setColor(Color.parseColor("#FF6F8F"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(22 * density);
        hintPaint.setColor(Color.parseColor("#888888"));
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(12 * density);
    }

    /**
     * 设置百分比（0到100），从0动画到该值
     */
    public void setPercentData(double data, TimeInterpolator interpolator) {
        // Out-of-range input is clamped, so 120 draws 100% and -5 draws 0%.
        float target = (float) Math.max(0, Math.min(100, data));
        // A running animation is cancelled first so that two animators do not take turns writing
        // percent.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Each call restarts from 0, so setting the same value again replays the fill.
        animator = ValueAnimator.ofFloat(0, target);
        animator.setDuration(800);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side of the padded area and is centered in that area.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = arcPaint.getStrokeWidth();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Subtracting the whole stroke keeps the half of the stroke that lies outside the radius
        // inside the view. For example, a 200px area with a 16px stroke gives radius 84, so the
        // outer edge sits at 92.
        float radius = size / 2f - stroke;
        // A view that is too small draws nothing, rather than an inverted arc.
        if (radius <= 0) {
            return;
        }
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // -90 degrees is 12 o'clock and the sweep runs clockwise. For example, 25% sweeps 90
        // degrees, to 3 o'clock.
        canvas.drawArc(arcRect, -90, 360 * percent / 100f, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent centers the digits vertically. %.0f
        // rounds, so 66.6 shows as 67%.
        canvas.drawText(String.format(java.util.Locale.CHINA, "%.0f%%", percent), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        canvas.drawText("受孕几率", cx, cy + radius / 2, hintPaint);
    }

    /**
     * Stops the update listener from calling invalidate after the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
