/*
 * MPAndroidChart pie value formatter. Each slice is labelled with its percentage, a line break,
 * then the slice label joined to its raw value truncated to an int and the unit 位.
 */
package com.lanreren.jianyi.third.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CrmChannelValueFormatter extends PercentFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        String label = ((PieEntry) entry).getLabel();
        // Example: with percent 25, label A and entry value 3.7, the default pattern gives 25.0%,
        // then a newline, then A3位. A non-PieEntry entry fails the cast.
        return mFormat.format(value) + "%" + "\n" + label + (int)((PieEntry) entry).getValue() + "位";
    }
}
