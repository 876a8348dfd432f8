/*
 * Pie-chart value formatter that labels each slice with its name, a count looked up by that name
 * in a caller-supplied map, and the percentage.
 */
package com.lanreren.jianyi.third.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Map;

public class MyPercentFormatter extends PercentFormatter {
    private Map<String, Float> pieValues;

    public MyPercentFormatter(Map<String, Float> pieNames) {

        // Only the reference is stored, so later changes to the caller's map show up in later
        // formatting.
        this.pieValues = pieNames;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        String label = ((PieEntry) entry).getLabel();
        // Example: label A mapped to 12.0 with percent 25 gives "A 12.0人 25.0 %". A label missing
        // from the map prints null in place of the count.
        return label + " " + String.valueOf(pieValues.get(label)) + "人 "
                + mFormat.format(value) + " %";
    }
}
