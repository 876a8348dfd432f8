// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Slices of one data set around a centre, starting at the rotation angle and going clockwise,
 * with an optional hole, centre text and values inside or outside the slices.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f;
    private int mCenterTextColor = Color.BLACK;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawEntryLabels = true;
    private float mEntryLabelTextSize = 13f;
    private int mEntryLabelColor = Color.WHITE;

    private float mCenterX, mCenterY, mRadius;
    private float mTouchStartAngle;
    private boolean mRotating;
    private float mDownX, mDownY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are drawn as percentages of the total instead of as given. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Angle of the first slice's start, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelTextSize = sizeDp;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    @Override
    protected Entry findEntry(com.github.mikephil.charting.data.DataSet<? extends Entry> set, Highlight high) {
        int index = (int) high.getX();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected List<LegendEntry> computeLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new LegendEntry(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
        }
        return entries;
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (PieEntry e : set.getValues()) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    private int highlightedIndex() {
        // Only the first highlight is used, so at most one slice is pushed out. MPAndroidChart
        // shifts every highlighted slice.
        if (mIndicesToHighlight == null || !mData.isHighlightEnabled()) return -1;
        return (int) mIndicesToHighlight[0].getX();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        float total = total(set);
        if (total <= 0f) return;
        mRadius = Math.min(content.width(), content.height()) / 2f - shift;
        if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            // Leaves room around the pie for the value lines and the text at their ends.
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            float textWidth = 0f;
            int lines = 1;
            for (int i = 0; i < set.getEntryCount(); i++) {
                String text = outsideText(set, i, total);
                if (text == null) continue;
                String[] parts = text.split("\n");
                lines = Math.max(lines, parts.length);
                for (String part : parts) {
                    textWidth = Math.max(textWidth, mTextPaint.measureText(part));
                }
            }
            float p1 = set.getValueLinePart1Length();
            float p2 = set.getValueLinePart2Length();
            float byWidth = (content.width() / 2f - textWidth - dp(3f)) / (1f + p1 + p2);
            float byHeight = (content.height() / 2f - mTextPaint.getFontSpacing() * lines / 2f) / (1f + p1);
            mRadius = Math.min(mRadius, Math.min(byWidth, byHeight));
        }
        if (mRadius <= 0f) return;

        int count = set.getEntryCount();
        int highlighted = highlightedIndex();
        float spaceAngle = count > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius) : 0f;
        float angle = mRotationAngle;
        mShapePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            float r = i == highlighted ? mRadius + shift : mRadius;
            RectF oval = new RectF(mCenterX - r, mCenterY - r, mCenterX + r, mCenterY + r);
            float drawn = sweep > spaceAngle ? sweep - spaceAngle : sweep;
            mShapePaint.setColor(set.getColor(i));
            if (drawn >= 360f) {
                canvas.drawCircle(mCenterX, mCenterY, r, mShapePaint);
            } else if (drawn > 0f) {
                canvas.drawArc(oval, angle + (sweep - drawn) / 2f, drawn, true, mShapePaint);
            }
            angle += sweep;
        }

        if (mDrawHole) {
            if (mTransparentCircleRadius > mHoleRadius && mTransparentCircleAlpha > 0) {
                mShapePaint.setColor(mTransparentCircleColor);
                mShapePaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadius / 100f, mShapePaint);
                mShapePaint.setAlpha(255);
            }
            if (mHoleRadius > 0f) {
                mShapePaint.setColor(mHoleColor);
                canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadius / 100f, mShapePaint);
            }
            // Centre text is drawn only while the hole is on. MPAndroidChart draws it whenever
            // centre text is enabled, with or without a hole.
            if (mDrawCenterText && mCenterText.length() > 0) {
                mTextPaint.setTextSize(dp(mCenterTextSize));
                mTextPaint.setColor(mCenterTextColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                drawMultilineText(canvas, mCenterText.toString(), mCenterX, mCenterY, mTextPaint);
            }
        }
        drawValues(canvas, set, total);
    }

    private float shownValue(PieEntry e, float total) {
        return mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
    }

    /** Value text and entry label as drawn at the end of a value line; null if both are empty. */
    private String outsideText(PieDataSet set, int index, float total) {
        PieEntry e = set.getEntryForIndex(index);
        String text = formatterOf(set).getPieLabel(shownValue(e, total), e);
        // Entry labels are placed by the value position here, so they go outside together with the
        // values. MPAndroidChart places labels by a separate x value position, which is inside the
        // slice by default.
        String label = mDrawEntryLabels ? e.getLabel() : null;
        boolean hasText = text != null && !text.isEmpty();
        boolean hasLabel = label != null && !label.isEmpty();
        return hasText && hasLabel ? text + "\n" + label : hasText ? text : hasLabel ? label : null;
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total) {
        ValueFormatter formatter = formatterOf(set);
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float holeR = mDrawHole ? mRadius * mHoleRadius / 100f : 0f;
        float insideR = mDrawHole ? (mRadius + holeR) / 2f : mRadius * 0.65f;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(e.getValue()) / total;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0f) continue;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            String text = formatter.getPieLabel(shownValue(e, total), e);
            boolean hasText = text != null && !text.isEmpty();
            String label = mDrawEntryLabels ? e.getLabel() : null;
            boolean hasLabel = label != null && !label.isEmpty();
            if (!hasText && !hasLabel) continue;

            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            if (outside) {
                // A line leaves the slice at the given percentage of the radius, runs out past the
                // edge and then sideways; the text sits at its end.
                float r0 = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = mRadius * (1f + set.getValueLinePart1Length());
                float x1 = mCenterX + r1 * cos;
                float y1 = mCenterY + r1 * sin;
                boolean right = cos >= 0f;
                float x2 = x1 + (right ? 1f : -1f) * mRadius * set.getValueLinePart2Length();
                mShapePaint.setStyle(Paint.Style.STROKE);
                mShapePaint.setStrokeWidth(dp(1f));
                mShapePaint.setColor(set.getValueLineColor());
                canvas.drawLine(mCenterX + r0 * cos, mCenterY + r0 * sin, x1, y1, mShapePaint);
                canvas.drawLine(x1, y1, x2, y1, mShapePaint);
                mShapePaint.setStyle(Paint.Style.FILL);
                mTextPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x2 + (right ? dp(3f) : -dp(3f));
                drawMultilineText(canvas, outsideText(set, i, total), tx, y1, mTextPaint);
            } else {
                float x = mCenterX + insideR * cos;
                float y = mCenterY + insideR * sin;
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                if (hasText) {
                    drawMultilineText(canvas, text, x, hasLabel ? y - mTextPaint.getFontSpacing() / 2f : y, mTextPaint);
                }
                if (hasLabel) {
                    mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                    mTextPaint.setColor(mEntryLabelColor);
                    drawMultilineText(canvas, label, x, hasText ? y + mTextPaint.getFontSpacing() / 2f : y, mTextPaint);
                }
            }
        }
    }

    /** Index of the slice under a point, or -1 outside the pie. */
    private int sliceAt(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        if (mRadius <= 0f || Math.sqrt(dx * dx + dy * dy) > mRadius) return -1;
        PieDataSet set = mData.getDataSet();
        float total = total(set);
        if (total <= 0f) return -1;
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            if (rel < acc) return i;
        }
        return -1;
    }

    private float angleOf(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
    }

    @Override
    protected boolean onChartTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mRotating = false;
                mTouchStartAngle = angleOf(mDownX, mDownY) - mRotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotationEnabled && (mRotating
                        || Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > dp(8f))) {
                    // Rotation follows the finger only while it moves and stops at release.
                    // MPAndroidChart keeps the pie turning after a fling, because drag
                    // deceleration is on by default.
                    mRotating = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setRotationAngle(angleOf(event.getX(), event.getY()) - mTouchStartAngle);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mRotating && mHighlightPerTapEnabled && mData.isHighlightEnabled()) {
                    int index = sliceAt(event.getX(), event.getY());
                    highlightByTouch(index < 0 ? null : new Highlight(index, 0, -1));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
