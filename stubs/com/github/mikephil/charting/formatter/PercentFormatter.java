// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Formats values as percentages with one decimal, e.g. 25.0 %. */
public class PercentFormatter extends ValueFormatter {

    public DecimalFormat mFormat;

    public PercentFormatter() {
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
