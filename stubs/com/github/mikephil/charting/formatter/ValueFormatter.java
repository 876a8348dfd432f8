// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Turns values into the text a chart draws. Axis labels use getFormattedValue(float); values on
 * lines use the four-argument form; pie slices use getPieLabel. Each falls back to the simpler one.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        // The library calls getFormattedValue(value) directly here.
        return getFormattedValue(value, pieEntry, 0, null);
    }
}
