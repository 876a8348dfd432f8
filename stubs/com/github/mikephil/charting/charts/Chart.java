// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Base of the chart views: holds the data, description, legend, highlight and listener, draws the
 * no-data text, legend and description, and leaves the data itself to the subclasses. Animations
 * are not played: a chart always shows its data in full.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    private String mNoDataText = "No chart data available.";
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected IMarker mMarker;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This always formats with one decimal place, whereas MPAndroidChart's default formatter picks
     * its number of decimals from the data's value range.
     */
    protected final ValueFormatter mDefaultFormatter = new ValueFormatter() {
        private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(value);
        }
    };

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and any highlight, so the no-data text shows. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Null or an empty array removes every highlight; the listener is not called. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    /** A tap highlight: a repeated tap on the same value removes it. The listener is told. */
    protected void highlightByTouch(Highlight high) {
        Entry e = high == null ? null : getEntryForHighlight(high);
        Highlight current = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
        if (e == null || (current != null && current.getX() == high.getX()
                && current.getDataSetIndex() == high.getDataSetIndex())) {
            highlightValues(null);
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
            return;
        }
        highlightValue(high);
        if (mSelectionListener != null) {
            mSelectionListener.onValueSelected(e, high);
        }
    }

    protected Entry getEntryForHighlight(Highlight high) {
        if (mData == null) {
            return null;
        }
        DataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null) {
            return null;
        }
        return findEntry(set, high);
    }

    protected Entry findEntry(DataSet<? extends Entry> set, Highlight high) {
        for (Entry e : set.getValues()) {
            if (e.getX() == high.getX()) {
                return e;
            }
        }
        return null;
    }

    /**
     * None of the animateX overloads animates; each only redraws the full chart at once, unlike
     * MPAndroidChart, which reveals the data along x over the given duration.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeft = offset;
        invalidate();
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean hasValues() {
        return mData != null && mData.getEntryCount() > 0;
    }

    protected ValueFormatter formatterOf(DataSet<? extends Entry> set) {
        return set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultFormatter;
    }

    /** Legend entries made from the data; a custom legend list replaces them. */
    protected abstract List<LegendEntry> computeLegendEntries();

    /** Draws the data inside the content rectangle. */
    protected abstract void drawData(Canvas canvas, RectF content);

    protected abstract boolean onChartTouch(MotionEvent event);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasValues()) {
            return super.onTouchEvent(event);
        }
        return onChartTouch(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data that holds no entries also shows the no-data text here, while MPAndroidChart shows
        // it only when the data itself is null.
        if (!hasValues()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight),
                getHeight() - getPaddingBottom() - dp(mExtraBottom));
        List<LegendEntry> legendEntries = legendEntries();
        RectF legendBox = legendEntries.isEmpty() ? null : placeLegend(legendEntries, content);
        mViewPortHandler.setContentRect(content.left, content.top, content.right, content.bottom);
        if (content.width() > 0 && content.height() > 0) {
            drawData(canvas, content);
        }
        if (legendBox != null) {
            drawLegend(canvas, legendEntries, legendBox);
        }
        drawDescription(canvas);
    }

    private List<LegendEntry> legendEntries() {
        if (!mLegend.isEnabled()) {
            return java.util.Collections.emptyList();
        }
        return mLegend.getCustom() != null ? mLegend.getCustom() : computeLegendEntries();
    }

    private float legendFormSize() {
        return dp(8f);
    }

    private float legendEntryWidth(LegendEntry entry) {
        float w = legendFormSize();
        if (entry.label != null && !entry.label.isEmpty()) {
            w += dp(3f) + mTextPaint.measureText(entry.label);
        }
        return w;
    }

    /** Finds the legend's box and, for a legend outside the content, takes its room off content. */
    private RectF placeLegend(List<LegendEntry> entries, RectF content) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        float lineHeight = Math.max(legendFormSize(), mTextPaint.getFontSpacing());
        float w;
        float h;
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        if (horizontal) {
            w = 0;
            for (LegendEntry e : entries) {
                w += legendEntryWidth(e) + mLegend.getXEntrySpace();
            }
            w -= mLegend.getXEntrySpace();
            h = lineHeight;
        } else {
            w = 0;
            for (LegendEntry e : entries) {
                w = Math.max(w, legendEntryWidth(e));
            }
            h = lineHeight * entries.size();
        }
        float margin = dp(5f);
        float left;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - w) / 2f;
                break;
            case RIGHT:
                left = getWidth() - getPaddingRight() - margin - w;
                break;
            default:
                left = getPaddingLeft() + margin;
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = getPaddingTop() + margin;
                break;
            case CENTER:
                top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2f;
                break;
            default:
                top = getHeight() - getPaddingBottom() - margin - h;
                break;
        }
        if (!mLegend.isDrawInsideEnabled()) {
            boolean sideways = !horizontal && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER;
            if (sideways) {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    content.left += w + 2 * margin;
                } else {
                    content.right -= w + 2 * margin;
                }
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += h + 2 * margin;
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                content.bottom -= h + 2 * margin;
            }
        }
        return new RectF(left, top, left + w, top + h);
    }

    private void drawLegend(Canvas canvas, List<LegendEntry> entries, RectF box) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = legendFormSize();
        float lineHeight = Math.max(form, mTextPaint.getFontSpacing());
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        boolean rtl = mLegend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT;
        float x = rtl ? box.right : box.left;
        float y = box.top;
        for (LegendEntry e : entries) {
            float ew = legendEntryWidth(e);
            float ex = horizontal ? (rtl ? x - ew : x) : (rtl ? box.right - ew : box.left);
            float cy = y + lineHeight / 2f;
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(e.formColor);
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(ex + form / 2f, cy, form / 2f, mShapePaint);
            } else {
                canvas.drawRect(ex, cy - form / 2f, ex + form, cy + form / 2f, mShapePaint);
            }
            if (e.label != null && !e.label.isEmpty()) {
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                canvas.drawText(e.label, ex + form + dp(3f), cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
            if (horizontal) {
                x = rtl ? x - ew - mLegend.getXEntrySpace() : x + ew + mLegend.getXEntrySpace();
            } else {
                y += lineHeight;
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                getHeight() - getPaddingBottom() - dp(5f), mTextPaint);
    }

    /** Draws text that may hold line breaks, with its middle line at y. */
    protected void drawMultilineText(Canvas canvas, String text, float x, float y, Paint paint) {
        String[] lines = text.split("\n");
        float spacing = paint.getFontSpacing();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float first = y - spacing * (lines.length - 1) / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, first + i * spacing, paint);
        }
    }
}
