package com.lanreren.libshare.image.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator slot of the photo preview layout. Nothing in the app drives it, so it only
 * takes its place in the layout.
 */
public class BezierBannerView extends View {

    /**
     * Both constructors are needed; the second is the one used when the view is inflated from XML.
     */
    public BezierBannerView(Context context) {
        super(context);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
