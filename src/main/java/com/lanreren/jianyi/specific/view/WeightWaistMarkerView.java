package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lanreren.jianyi.R;

import java.util.Locale;

/**
 * Marker of the weight and waistline chart: the day and the value of the touched point, weight
 * for the first data set and waistline for the second.
 */
public class WeightWaistMarkerView extends MarkerView {

    private final TextView mContentView;

    /**
     * layoutResource holds a TextView with id tvContent.
     */
    public WeightWaistMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mContentView = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A null highlight is treated as data set 0, so the marker shows weight.
        mContentView.setText(getMarkerText(e, highlight == null ? 0 : highlight.getDataSetIndex()));
        // MarkerView's refreshContent measures and lays out the marker, so the new text must be
        // set before it runs.
        super.refreshContent(e, highlight);
    }

    /**
     * e.g. "第3天\n体重 65.5kg", or "第3天\n腰围 80.0cm" for the second data set.
     */
    static String getMarkerText(Entry e, int dataSetIndex) {
        // Locale.CHINA keeps '.' as the decimal separator. One decimal place, e.g. 65.46 gives
        // "65.5".
        String value = String.format(Locale.CHINA, "%.1f", e.getY());
        // The cast truncates the x value, e.g. 3.7 shows as 第3天. Any index other than 1 shows
        // weight.
        return "第" + (int) e.getX() + "天\n"
                + (dataSetIndex == 1 ? "腰围 " + value + "cm" : "体重 " + value + "kg");
    }
}
