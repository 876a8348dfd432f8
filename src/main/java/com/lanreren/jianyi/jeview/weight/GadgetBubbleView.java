/*
 * Shows a gadget image with a count label. setup remembers the last URL and count and skips a
 * repeat call with the same pair. Otherwise it posts the image load through ImageLoadUtil to the
 * view's message queue and sets the count text at once. isShow and setShow wrap visibility, using
 * GONE when hidden so the bubble takes no layout space.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;

public class GadgetBubbleView extends FrameLayout {
    private TextView mCntTextView;
    private ImageView mImageView;
    private String mUrl;
    private int mCnt;

    public GadgetBubbleView(Context context) {
        this(context, null);
    }

    public GadgetBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_gadget_bubble, this);

        mCntTextView = findViewById(R.id.cntView);
        mImageView = findViewById(R.id.imageView);
    }

    public void setup(String imgUrl, int cnt) {
        // TextUtils.equals treats two nulls as equal. A first call with a null URL and count 0
        // therefore matches the initial field values and does nothing.
        if (TextUtils.equals(mUrl, imgUrl) && cnt == mCnt) {
            return;
        }

        mUrl = imgUrl;
        mCnt = cnt;

        // The load runs later on the UI thread with the imgUrl captured here. Two quick setup
        // calls with different URLs queue two loads, which run in order.
        post(new Runnable() {
            @Override
            public void run() {
                ImageLoadUtil.loadImage(getContext(), imgUrl, mImageView);
            }
        });
        mCntTextView.setText("" + cnt);
    }

    private void fillImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        mImageView.setImageBitmap(bitmap);

        // The image is scaled to 60% only when the bitmap exceeds 60% of the measured view in both
        // directions. For a 200×200 view the limit is 120×120, so a 150×150 bitmap shrinks and a
        // 100×100 one stays at scale 1. An unmeasured view has size 0, which gives scale 1.
        int fillWidth = (int) (mImageView.getMeasuredWidth() * 0.6);
        int fillHeight = (int) (mImageView.getMeasuredHeight() * 0.6);
        if (fillWidth > 0 && fillHeight > 0 &&
                bitmap.getWidth() > fillWidth && bitmap.getHeight() > fillHeight) {
            mImageView.setScaleX(0.6f);
            mImageView.setScaleY(0.6f);
        } else {
            mImageView.setScaleX(1);
            mImageView.setScaleY(1);
        }
    }

    public boolean isShow() {
        return getVisibility() == View.VISIBLE;
    }

    public void setShow(boolean show) {
        setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
