/*
 * Stand-in for MPAndroidChart v1's XLabels (com.github.mikephil.charting.utils), a chart library whose
 * v1 no registry serves. A plain stand-in: the x-axis label settings the code makes.
 */
package com.github.mikephil.charting.utils;

public class XLabels {

    public enum XLabelPosition {
        BOTTOM
    }

    private XLabelPosition position = XLabelPosition.BOTTOM;
    private int spaceBetweenLabels = 4;
    private float textSize = 10f;

    public void setPosition(XLabelPosition position) {
        this.position = position;
    }

    public void setSpaceBetweenLabels(int spaceBetweenLabels) {
        this.spaceBetweenLabels = spaceBetweenLabels;
    }

    public int getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
