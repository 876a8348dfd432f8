/*
 * Pie-chart value formatter that prints the slice percentage, then on a new line the slice label
 * followed by the entry value truncated to an int and the unit 位.
 */
package com.lanreren.jianyi.third.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CrmDealStatsValueFormatter extends PercentFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler) {
        String label = ((PieEntry) entry).getLabel();
        // The (int) cast drops the fraction, so 4.9 prints as 4. The label is concatenated with no
        // separator before the count.
        return mFormat.format(value) + "%" + "\n" + label + (int)((PieEntry) entry).getValue() + "位";
    }
}
