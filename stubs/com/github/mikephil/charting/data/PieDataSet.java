// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float mSliceSpace;
    private float mSelectionShift = 18f;
    private float mValueLinePart1OffsetPercentage = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private int mValueLineColor = Color.BLACK;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * This stub stores the clamped space in dp, and setSelectionShift stores its value unconverted
     * too. MPAndroidChart converts both to pixels.
     */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shiftDp) {
        mSelectionShift = shiftDp;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }
}
