// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.highlight;

/**
 * A selected value: x is the entry's x value (for a pie chart, the entry index) inside the data
 * set at dataSetIndex.
 */
public class Highlight {

    private final float mX;
    private final int mDataSetIndex;

    /** The stack index only matters for stacked bars, which this app does not draw. */
    public Highlight(float x, int dataSetIndex, int stackIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
