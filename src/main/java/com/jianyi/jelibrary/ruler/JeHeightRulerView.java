package com.jianyi.jelibrary.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Vertical height ruler, one line per unit from 0 up to {@link #MAX_VALUE}, values growing upward;
 * line index i stands for value i. The line under the cursor (the middle of the view) is reported
 * through {@link OnItemChangedListener}.
 */
public class JeHeightRulerView extends BaseRulerView {

    /**
     * Highest value on the scale; line index equals value.
     */
    public static final int MAX_VALUE = 250;

    public interface OnItemChangedListener {
        void onItemChanged(int index, int val);
    }

    private OnItemChangedListener mListener;

    public JeHeightRulerView(Context context) {
        this(context, null);
    }

    public JeHeightRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, true, MAX_VALUE + 1, 8);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        mListener = listener;
    }

    /** The value a line index stands for. */
    public int valueOf(int index) {
        // Identity mapping: line index i is value i.
        return index;
    }

    @Override
    protected void onIndexChanged(int index) {
        if (mListener != null) {
            mListener.onItemChanged(index, valueOf(index));
        }
    }

    @Override
    protected void drawLine(Canvas canvas, int index, float pos) {
        float w = getWidth();
        float len;
        // Every 10th line is long and labelled, every 5th medium, and the rest short, as fractions
        // of the view width.
        if (index % 10 == 0) {
            len = w * 0.45f;
            // The baseline is lowered by a third of the text size so the label sits near the line.
            canvas.drawText(String.valueOf(valueOf(index)), len + 8, pos + mTextPaint.getTextSize() / 3, mTextPaint);
        } else if (index % 5 == 0) {
            len = w * 0.3f;
        } else {
            len = w * 0.2f;
        }
        canvas.drawLine(0, pos, len, pos, mLinePaint);
    }

    @Override
    protected void drawCursor(Canvas canvas, float center) {
        canvas.drawLine(0, center, getWidth() * 0.5f, center, mCursorPaint);
    }
}
