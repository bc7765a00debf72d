/*
 * Stand-in for MPAndroidChart v1's YLabels (com.github.mikephil.charting.utils), a chart library whose
 * v1 no registry serves. A plain stand-in: the y-axis label settings the code makes.
 */
package com.github.mikephil.charting.utils;

public class YLabels {

    private int labelCount = 6;
    private float textSize = 10f;

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
