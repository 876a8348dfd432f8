package com.lanreren.libshare.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jianyi.jelibrary.util.ScreenUtil;

/**
 * Text with an outline: the text is drawn once as a stroke in the outline colour and once filled
 * in its own colour on top.
 */
public class StrokeTextView extends AppCompatTextView {

    private final int mStrokeColor = 0xFFFFFFFF;
    private final float mStrokeWidth;
    private boolean mDrawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = ScreenUtil.dp2px(context, 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStrokeWidth > 0) {
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            // The flag must be set before setTextColor, which invalidates. The override below
            // swallows that request.
            mDrawingStroke = true;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(mStrokeWidth);
            // This outline colour is what the first super.onDraw uses for the stroke.
            setTextColor(mStrokeColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            // The saved state list is restored, so colours for pressed or disabled states still
            // apply.
            setTextColor(textColors);
            mDrawingStroke = false;
        }
        // The fill is drawn last, over the inner half of the stroke, leaving only the outer half
        // visible as the outline.
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // setTextColor inside onDraw would otherwise ask for another frame each time.
        if (!mDrawingStroke) {
            // Invalidations from outside onDraw still go through.
            super.invalidate();
        }
    }
}
