package com.lanreren.libshare.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that stays square: when one side is fixed by its parent and the other is not,
 * the free side takes the fixed side's length.
 */
public class ItemImageView extends AppCompatImageView {

    public ItemImageView(Context context) {
        super(context);
    }

    public ItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        // Width fixed, height free: square of the width. E.g. a 120 px wide grid cell gives 120 x
        // 120.
        if (wMode == MeasureSpec.EXACTLY && hMode != MeasureSpec.EXACTLY) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(w, w);
        } else if (hMode == MeasureSpec.EXACTLY && wMode != MeasureSpec.EXACTLY) {
            int h = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(h, h);
        } else {
            // Both sides fixed or both free: measured normally, so the result need not be square.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
