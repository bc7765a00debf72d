/*
 * Stand-in for MPAndroidChart v1's BarLineChartBase (com.github.mikephil.charting.charts), a chart
 * library whose v1 no registry serves. A plain stand-in: a View that holds its data and settings and
 * draws each data set as a plain polyline over the x labels (no zoom, drag, highlight or animation).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

public abstract class BarLineChartBase extends View {

    public enum BorderPosition {
        BOTTOM
    }

    private LineData data;
    private String description = "";
    private final XLabels xLabels = new XLabels();
    private final YLabels yLabels = new YLabels();
    private int borderColor = 0xFFD5D8D6;
    private BorderPosition[] borderPositions = {BorderPosition.BOTTOM};
    private boolean drawBorder;
    private boolean startAtZero = true;
    private boolean drawYValues = true;
    private boolean invertYAxis;
    private boolean highlightEnabled = true;
    private boolean highlightIndicatorEnabled = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float scaleMinX = 1f;
    private float scaleMinY = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public XLabels getXLabels() {
        return xLabels;
    }

    public YLabels getYLabels() {
        return yLabels;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderPositions(BorderPosition[] borderPositions) {
        this.borderPositions = borderPositions;
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public void setDrawYValues(boolean drawYValues) {
        this.drawYValues = drawYValues;
    }

    public void setInvertYAxisEnabled(boolean invertYAxis) {
        this.invertYAxis = invertYAxis;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setHighlightIndicatorEnabled(boolean highlightIndicatorEnabled) {
        this.highlightIndicatorEnabled = highlightIndicatorEnabled;
    }

    /**
     * Touch, drag, scale, pinch and highlight settings are only stored: this View handles no touch
     * events, whereas the library drags, zooms and highlights.
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    /**
     * Stored but never applied: the library zooms the view to these minimum scales, while here the
     * whole chart stays in view.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        this.scaleMinX = scaleX;
        this.scaleMinY = scaleY;
    }

    /** No zooming in the stand-in: the whole chart is always shown. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        invalidate();
    }

    /** No animation in the stand-in: the chart is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * Draws no text, grid or legend, unlike the library: the description, the x and y labels and
     * drawYValues are kept but unused, and only lines, circles and a border are painted.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 8 * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + pad;
        float top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(1f);
            // Always draws just the bottom edge, whatever setBorderPositions holds; the library
            // draws the border on each listed side.
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        int maxIndex = Math.max(1, data.getXVals().length - 1);
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
                maxIndex = Math.max(maxIndex, e.getXIndex());
            }
        }
        if (min > max) {
            return;
        }
        if (startAtZero) {
            min = Math.min(0, min);
        }
        float range = max - min == 0 ? 1 : max - min;
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            float px = 0;
            float py = 0;
            boolean first = true;
            for (Entry e : set.getYVals()) {
                float x = left + (right - left) * e.getXIndex() / maxIndex;
                float ratio = (e.getVal() - min) / range;
                float y = invertYAxis ? top + (bottom - top) * ratio : bottom - (bottom - top) * ratio;
                paint.setStyle(Paint.Style.STROKE);
                if (!first) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, set.getCircleSize() * density / 2, paint);
                }
                px = x;
                py = y;
                first = false;
            }
        }
    }
}
