/*
 * Stand-in for MPAndroidChart v1's LineChart (com.github.mikephil.charting.charts), a chart library
 * whose v1 no registry serves. A plain stand-in: a View that holds its data (see BarLineChartBase).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends BarLineChartBase {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
