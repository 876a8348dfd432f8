/*
 * An ImageView that clips its drawing to a path whose bottom edge curves upward by 6dp toward the
 * middle, giving the image a concave lower border. The path is rebuilt whenever the view's size
 * changes and applied on every draw.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jianyi.jelibrary.util.ScreenUtil;

public class CourseBannerTopImageView extends ImageView {
    public CourseBannerTopImageView(Context context) {
        this(context, null);
    }

    public CourseBannerTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Path mClipPath;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size would give a degenerate path, so the previous one is kept.
        if (w <= 0 || h <= 0) return;
        mClipPath = new Path();
        int distance = ScreenUtil.dp2px(getContext(), 6);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mClipPath.moveTo(0, 0);
        mClipPath.lineTo(0, height);
        // Example with width 400 and a 6dp offset d: the edge runs from (0,h) via control
        // (100,h-d) to (200,h-d), then via (300,h-d) to (400,h). The corners stay at full height
        // and the centre sits d higher.
        mClipPath.quadTo(width / 4f, height - distance, width / 2f, height - distance);
        mClipPath.quadTo(width * 3f / 4f, height - distance, width, height);
        mClipPath.lineTo(width, 0);
        mClipPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring confine the clip to this view's own drawing, so later drawing on
        // the canvas is not clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
