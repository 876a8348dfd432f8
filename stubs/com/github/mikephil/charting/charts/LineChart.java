// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines on an x axis and a left and a right y axis. Each data set is drawn against the axis it
 * depends on. When the visible x range is smaller than the whole axis the chart scrolls sideways.
 */
public class LineChart extends Chart<LineData> {

    private static final int LABEL_COUNT = 6;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mPinchZoom;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    /** Left edge of the visible window, in x values; NaN means the axis minimum. */
    private float mViewXMin = Float.NaN;
    private float mZoomX = 1f;
    private final RectF mContent = new RectF();
    private GestureDetector mGestures;
    private ScaleGestureDetector mScaleGestures;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /** Kept for the caller; lines are only ever zoomed along x. */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** At most this much of the x axis shows at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Moves the left edge of the visible window to xValue, as far as the axis allows. */
    public void moveViewToX(float xValue) {
        mViewXMin = xValue;
        invalidate();
    }

    @Override
    public void clear() {
        mViewXMin = Float.NaN;
        mZoomX = 1f;
        super.clear();
    }

    // ---- ranges ----

    private float[] xRange() {
        float min = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : Float.MAX_VALUE;
        float max = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            if (!mXAxis.isAxisMinCustom()) min = Math.min(min, set.getXMin());
            if (!mXAxis.isAxisMaxCustom()) max = Math.max(max, set.getXMax());
        }
        if (max - min <= 0f) {
            max += 1f;
            min -= 1f;
        }
        return new float[]{min, max};
    }

    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0 || set.getAxisDependency() != axis.getAxisDependency()) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        float space = (max - min) * 0.1f;
        if (space == 0f) space = Math.max(1f, Math.abs(max) * 0.1f);
        min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - space;
        max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + space;
        if (max - min <= 0f) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** The visible window [from, to] of the x axis after clamping drag and zoom. */
    private float[] visibleX() {
        float[] range = xRange();
        float full = range[1] - range[0];
        float visible = Math.min(full, mVisibleXRangeMaximum) / mZoomX;
        if (visible <= 0f) visible = full;
        float from = Float.isNaN(mViewXMin) ? range[0] : mViewXMin;
        from = Math.max(range[0], Math.min(from, range[1] - visible));
        mViewXMin = from;
        return new float[]{from, from + visible};
    }

    private float pixelX(float x, float[] vx) {
        return mContent.left + (x - vx[0]) / (vx[1] - vx[0]) * mContent.width();
    }

    private float pixelY(float y, float[] yr) {
        return mContent.bottom - (y - yr[0]) / (yr[1] - yr[0]) * mContent.height();
    }

    private YAxis axisOf(LineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    /** A round step that gives about LABEL_COUNT labels, never below the granularity. */
    private static float interval(float range, AxisBase axis) {
        double raw = range / LABEL_COUNT;
        if (raw <= 0) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double nice = norm < 2 ? 1 : norm < 5 ? 2 : 5;
        float step = (float) (nice * magnitude);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        return step;
    }

    private String axisLabel(AxisBase axis, float value) {
        ValueFormatter f = axis.getValueFormatter();
        return f != null ? f.getFormattedValue(value) : mDefaultFormatter.getFormattedValue(value);
    }

    // ---- drawing ----

    @Override
    protected List<LegendEntry> computeLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (LineDataSet set : mData.getDataSets()) {
            entries.add(new LegendEntry(set.getLabel(), set.getColor()));
        }
        return entries;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float minOffset = dp(15f);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? mTextPaint.getFontSpacing() + dp(4f) : 0f;
        float[] leftRange = yRange(mAxisLeft);
        float[] rightRange = yRange(mAxisRight);
        float leftLabels = yLabelWidth(mAxisLeft, leftRange);
        float rightLabels = yLabelWidth(mAxisRight, rightRange);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mContent.set(content.left + Math.max(minOffset, leftLabels),
                content.top + Math.max(minOffset, bottom ? 0f : xLabelHeight),
                content.right - Math.max(minOffset, rightLabels),
                content.bottom - Math.max(minOffset, bottom ? xLabelHeight : 0f));
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        mViewPortHandler.setContentRect(mContent.left, mContent.top, mContent.right, mContent.bottom);
        float[] vx = visibleX();

        if (mDrawGridBackground) {
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mShapePaint);
        }
        drawXAxis(canvas, vx, bottom);
        drawYAxis(canvas, mAxisLeft, leftRange, true);
        drawYAxis(canvas, mAxisRight, rightRange, false);

        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            if (set.getEntryCount() == 0) continue;
            drawDataSet(canvas, set, i, vx, axisOf(set) == mAxisRight ? rightRange : leftRange);
        }
        drawHighlights(canvas, vx, leftRange, rightRange);
    }

    private float yLabelWidth(YAxis axis, float[] yr) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        float step = interval(yr[1] - yr[0], axis);
        for (float v = (float) Math.ceil(yr[0] / step) * step; v <= yr[1]; v += step) {
            w = Math.max(w, mTextPaint.measureText(axisLabel(axis, v)));
        }
        return w + dp(10f);
    }

    private void drawXAxis(Canvas canvas, float[] vx, boolean bottom) {
        if (!mXAxis.isEnabled()) return;
        float lineY = bottom ? mContent.bottom : mContent.top;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mShapePaint.setStyle(Paint.Style.STROKE);
            mShapePaint.setColor(mXAxis.getAxisLineColor());
            mShapePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mShapePaint);
        }
        float step = interval(vx[1] - vx[0], mXAxis);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        for (float v = (float) Math.ceil(vx[0] / step) * step; v <= vx[1] + step * 0.001f; v += step) {
            float px = pixelX(v + shift, vx);
            if (px > mContent.right + 1f) break;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mShapePaint.setStyle(Paint.Style.STROKE);
                mShapePaint.setColor(Color.GRAY);
                mShapePaint.setStrokeWidth(1f);
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mShapePaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = axisLabel(mXAxis, v);
                float half = mTextPaint.measureText(label) / 2f;
                float tx = px;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    tx = Math.max(half, Math.min(getWidth() - half, tx));
                }
                float ty = bottom ? lineY + dp(4f) - fm.ascent : lineY - dp(4f) - fm.descent;
                canvas.drawText(label, tx, ty, mTextPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] yr, boolean left) {
        if (!axis.isEnabled()) return;
        float lineX = left ? mContent.left : mContent.right;
        if (axis.isDrawAxisLineEnabled()) {
            mShapePaint.setStyle(Paint.Style.STROKE);
            mShapePaint.setColor(axis.getAxisLineColor());
            mShapePaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(lineX, mContent.top, lineX, mContent.bottom, mShapePaint);
        }
        if (axis.isDrawZeroLineEnabled() && yr[0] <= 0f && yr[1] >= 0f) {
            mShapePaint.setStyle(Paint.Style.STROKE);
            mShapePaint.setColor(Color.GRAY);
            mShapePaint.setStrokeWidth(1f);
            float zy = pixelY(0f, yr);
            canvas.drawLine(mContent.left, zy, mContent.right, zy, mShapePaint);
        }
        if (!axis.isDrawGridLinesEnabled() && !axis.isDrawLabelsEnabled()) return;
        float step = interval(yr[1] - yr[0], axis);
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v = (float) Math.ceil(yr[0] / step) * step; v <= yr[1]; v += step) {
            float py = pixelY(v, yr);
            if (axis.isDrawGridLinesEnabled()) {
                mShapePaint.setStyle(Paint.Style.STROKE);
                mShapePaint.setColor(Color.GRAY);
                mShapePaint.setStrokeWidth(1f);
                canvas.drawLine(mContent.left, py, mContent.right, py, mShapePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                drawMultilineText(canvas, axisLabel(axis, v), left ? lineX - dp(5f) : lineX + dp(5f), py, mTextPaint);
            }
        }
    }

    private List<PointF> points(LineDataSet set, float[] vx, float[] yr) {
        List<PointF> pts = new ArrayList<>();
        for (Entry e : set.getValues()) {
            pts.add(new PointF(pixelX(e.getX(), vx), pixelY(e.getY(), yr)));
        }
        return pts;
    }

    private Path linePath(List<PointF> pts, LineDataSet.Mode mode) {
        Path path = new Path();
        path.moveTo(pts.get(0).x, pts.get(0).y);
        for (int i = 1; i < pts.size(); i++) {
            PointF cur = pts.get(i);
            if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the neighbours' slope, so the curve passes every point.
                PointF prevPrev = pts.get(Math.max(0, i - 2));
                PointF prev = pts.get(i - 1);
                PointF next = pts.get(Math.min(pts.size() - 1, i + 1));
                float k = 0.2f;
                path.cubicTo(prev.x + (cur.x - prevPrev.x) * k, prev.y + (cur.y - prevPrev.y) * k,
                        cur.x - (next.x - prev.x) * k, cur.y - (next.y - prev.y) * k, cur.x, cur.y);
            } else {
                path.lineTo(cur.x, cur.y);
            }
        }
        return path;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int index, float[] vx, float[] yr) {
        List<PointF> pts = points(set, vx, yr);
        Path line = linePath(pts, set.getMode());
        int save = canvas.save();
        canvas.clipRect(mContent);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(pts.get(pts.size() - 1).x, mContent.bottom);
            fill.lineTo(pts.get(0).x, mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int fillSave = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(fillSave);
            } else {
                mShapePaint.setStyle(Paint.Style.FILL);
                // The fill takes the line colour from getColor, unlike MPAndroidChart, where a
                // data set has its own fill colour, set apart from the line colour, with a light
                // blue default.
                mShapePaint.setColor(set.getColor());
                mShapePaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mShapePaint);
                mShapePaint.setAlpha(255);
            }
        }
        mShapePaint.setStyle(Paint.Style.STROKE);
        mShapePaint.setColor(set.getColor());
        mShapePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mShapePaint);
        canvas.restoreToCount(save);

        float radius = dp(set.getCircleRadius());
        ValueFormatter formatter = formatterOf(set);
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Circles and value labels are drawn at every entry inside the content area, with no check
        // of whether the set enables them, unlike MPAndroidChart, whose renderer draws circles
        // only when the set has circles enabled and draws values only when they are enabled.
        for (int i = 0; i < pts.size(); i++) {
            PointF p = pts.get(i);
            if (p.x < mContent.left - 1f || p.x > mContent.right + 1f) continue;
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(set.getCircleColor());
            canvas.drawCircle(p.x, p.y, radius, mShapePaint);
            if (set.isDrawCircleHoleEnabled() && radius > dp(2f)) {
                mShapePaint.setColor(Color.WHITE);
                canvas.drawCircle(p.x, p.y, dp(2f), mShapePaint);
            }
            Entry e = set.getEntryForIndex(i);
            String text = formatter.getFormattedValue(e.getY(), e, index, mViewPortHandler);
            if (text != null && !text.isEmpty()) {
                canvas.drawText(text, p.x, p.y - radius * 1.75f, mTextPaint);
            }
        }
    }

    private void drawHighlights(Canvas canvas, float[] vx, float[] leftRange, float[] rightRange) {
        if (mIndicesToHighlight == null || !mData.isHighlightEnabled()) return;
        for (Highlight h : mIndicesToHighlight) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : findEntry(set, h);
            if (e == null) continue;
            float px = pixelX(e.getX(), vx);
            float py = pixelY(e.getY(), axisOf(set) == mAxisRight ? rightRange : leftRange);
            if (px < mContent.left - 1f || px > mContent.right + 1f) continue;
            mShapePaint.setStyle(Paint.Style.STROKE);
            mShapePaint.setColor(set.getHighLightColor());
            mShapePaint.setStrokeWidth(dp(0.5f));
            canvas.drawLine(px, mContent.top, px, mContent.bottom, mShapePaint);
            canvas.drawLine(mContent.left, py, mContent.right, py, mShapePaint);
            if (mMarker != null) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, px, py);
            }
        }
    }

    // ---- touch ----

    /** The entry nearest to a touch, by x first, then by y among sets at that x. */
    private Highlight highlightAt(float touchX, float touchY) {
        if (mContent.width() <= 0) return null;
        float[] vx = visibleX();
        float[] leftRange = yRange(mAxisLeft);
        float[] rightRange = yRange(mAxisRight);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            float[] yr = axisOf(set) == mAxisRight ? rightRange : leftRange;
            for (Entry e : set.getValues()) {
                float dx = pixelX(e.getX(), vx) - touchX;
                float dy = pixelY(e.getY(), yr) - touchY;
                float dist = Math.abs(dx) * 1000f + Math.abs(dy);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), i, -1);
                }
            }
        }
        return best;
    }

    @Override
    protected boolean onChartTouch(MotionEvent event) {
        if (mGestures == null) {
            // The only gestures handled are tap and scroll, with no double tap and no fling,
            // unlike MPAndroidChart, whose touch listener zooms in on a double tap by default and
            // keeps a drag moving after release, slowing it down until it stops.
            mGestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (mHighlightPerTapEnabled && mData.isHighlightEnabled()) {
                        highlightByTouch(highlightAt(e.getX(), e.getY()));
                    }
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    float[] vx = visibleX();
                    float[] range = xRange();
                    boolean scrollable = vx[1] - vx[0] < range[1] - range[0];
                    if (mDragEnabled && scrollable) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        mViewXMin = vx[0] + dx / mContent.width() * (vx[1] - vx[0]);
                        invalidate();
                    } else if (mHighlightPerDragEnabled && mData.isHighlightEnabled()) {
                        Highlight h = highlightAt(e2.getX(), e2.getY());
                        if (h != null) {
                            highlightValue(h);
                            if (mSelectionListener != null) {
                                mSelectionListener.onValueSelected(getEntryForHighlight(h), h);
                            }
                        }
                    }
                    return true;
                }
            });
            mScaleGestures = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Zoom changes only the x window, and pinch zoom here merely allows x zoom
                    // when x scaling is off, unlike MPAndroidChart, where pinch zoom scales both
                    // axes together and y can be scaled as well.
                    if (!mScaleXEnabled && !mPinchZoom) return false;
                    float[] range = xRange();
                    float base = Math.min(range[1] - range[0], mVisibleXRangeMaximum);
                    mZoomX = Math.max(1f, Math.min(Math.max(1f, base), mZoomX * detector.getScaleFactor()));
                    invalidate();
                    return true;
                }
            });
        }
        mScaleGestures.onTouchEvent(event);
        if (!mScaleGestures.isInProgress()) {
            mGestures.onTouchEvent(event);
        }
        return true;
    }
}
