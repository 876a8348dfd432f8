package com.jianyi.jelibrary.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.jianyi.jelibrary.util.ScreenUtil;

/**
 * Horizontal weight ruler. Its scale runs in tenths (one line per 0.1), from {@link #MIN_SCALE} to
 * {@link #MAX_SCALE}, long lines and labels on whole units; the callback gets the scale value
 * under the cursor, i.e. ten times the unit value.
 */
public class JeRuler1 extends BaseRulerView {

    /**
     * Scale values are tenths; the comments give the unit value.
     */
    public static final int MIN_SCALE = 200;   // 20.0
    public static final int MAX_SCALE = 2000;  // 200.0
    public static final int START_SCALE = 600; // 60.0

    private RulerCallback mCallback;

    public JeRuler1(Context context) {
        this(context, null);
    }

    public JeRuler1(Context context, AttributeSet attrs) {
        // 1801 lines; index 0 is scale 200 and index 1800 is scale 2000.
        super(context, attrs, false, MAX_SCALE - MIN_SCALE + 1, 8);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Starts at index 400, scale 600. The report happens in the constructor, before any
        // callback can be set.
        setCurrentLineIndex(START_SCALE - MIN_SCALE);
    }

    public void setCallback(RulerCallback callback) {
        mCallback = callback;
    }

    /** The scale value (ten times the unit value) under the cursor. */
    public float getCurrentScale() {
        // Whole scale values only, returned as float, e.g. 600 for 60.0.
        return MIN_SCALE + getCurrentLineIndex();
    }

    @Override
    protected void onIndexChanged(int index) {
        if (mCallback != null) {
            // Index 400 gives 600, which stands for 60.0 units.
            mCallback.onScaleChanging(MIN_SCALE + index);
        }
    }

    @Override
    protected void drawLine(Canvas canvas, int index, float pos) {
        int scale = MIN_SCALE + index;
        float h = getHeight();
        float len;
        if (scale % 10 == 0) {
            len = h * 0.45f;
            // Labels show whole units, e.g. scale 650 is shown as 65, placed 16sp below the end of
            // the line.
            canvas.drawText(String.valueOf(scale / 10), pos, len + ScreenUtil.sp2px(getContext(), 16), mTextPaint);
        } else if (scale % 5 == 0) {
            len = h * 0.3f;
        } else {
            len = h * 0.2f;
        }
        canvas.drawLine(pos, 0, pos, len, mLinePaint);
    }

    @Override
    protected void drawCursor(Canvas canvas, float center) {
        canvas.drawLine(center, 0, center, getHeight() * 0.55f, mCursorPaint);
    }
}
