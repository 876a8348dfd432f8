package com.lanreren.jianyi.ui.image.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of one page of the photo preview.
 */
public class SmoothImageView extends AppCompatImageView {

    /**
     * The three constructors let the view be created in code or inflated from XML, with or without
     * a default style attribute.
     */
    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
