/*
 * Stand-in for MPAndroidChart v1's LineData (com.github.mikephil.charting.data), a chart library whose
 * v1 no registry serves. A plain stand-in: the x labels and the data sets of a line chart.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final String[] xVals;
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public LineData(String[] xVals, LineDataSet dataSet) {
        this.xVals = xVals == null ? new String[0] : xVals;
        if (dataSet != null) {
            dataSets.add(dataSet);
        }
    }

    public void addDataSet(LineDataSet dataSet) {
        if (dataSet != null) {
            dataSets.add(dataSet);
        }
    }

    public String[] getXVals() {
        return xVals;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
