/*
 * Displays up to three sign-in pictures in a row as equal squares, shows a "more" indicator when
 * there are more than three, and reports which picture was tapped. init inflates and binds the
 * views, makes the pictures and the indicator INVISIBLE so they keep their layout space, and wires
 * one shared click listener. setImages defers its work with post, shows the pictures, and calls
 * onSizeChanged by hand to resize them. onSizeChanged divides the width left after the indicator
 * and the three spacers into three equal parts.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

/**
 * 活动签到图片显示控件，最多显示三张，超出时显示更多标识
 */
public class ActivitySignPicLayout extends LinearLayout {

    /**
     * The spacer views and the indicator are bound here so that onSizeChanged can subtract their
     * measured widths.
     */
    @BindView(9383)
    RoundedImageView mImageView1;
    @BindView(9384)
    RoundedImageView mImageView2;
    @BindView(9385)
    RoundedImageView mImageView3;
    @BindView(9465)
    View mItemSpace1View;
    @BindView(9466)
    View mItemSpace2View;
    @BindView(9467)
    View mItemSpace3View;
    @BindView(10379)
    LinearLayout mPicMoreIndicatorLayout;

    private Context mContext;
    private List<String> mImages;
    /**
     * Optional callback; while it is null, taps are ignored.
     */
    private OnPicItemClickListener mPicItemClickListener;

    public interface OnPicItemClickListener {

        void onClickItem(int selectIndex);

    }

    public ActivitySignPicLayout(Context context) {
        this(context, null);
    }

    public ActivitySignPicLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivitySignPicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public ActivitySignPicLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    private void init() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.view_activity_sign_pics, this, true);
        ButterKnife.bind(this, root);

        mImageView1.setVisibility(View.INVISIBLE);
        mImageView2.setVisibility(View.INVISIBLE);
        mImageView3.setVisibility(View.INVISIBLE);
        mPicMoreIndicatorLayout.setVisibility(View.INVISIBLE);

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectIndex = 0;

                // The listener is attached only to the three pictures, so any view other than the
                // first two is the third picture and maps to index 2.
                if (view == mImageView1) {
                    selectIndex = 0;
                } else if (view == mImageView2) {
                    selectIndex = 1;
                } else {
                    selectIndex = 2;
                }

                if (mPicItemClickListener != null) {
                    mPicItemClickListener.onClickItem(selectIndex);
                }
            }
        };

        mImageView1.setOnClickListener(itemClickListener);
        mImageView2.setOnClickListener(itemClickListener);
        mImageView3.setOnClickListener(itemClickListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Skips sizing until setImages has made the first picture visible.
        if (mImageView1.getVisibility() != VISIBLE) {
            return;
        }

        if (w == 0) {
            return;
        }

        int containerWidth = w - getPaddingLeft() - getPaddingRight();

        // Stops when the indicator and spacers use up the whole width, since the share left for
        // each picture would be zero or negative.
        if (containerWidth - (mPicMoreIndicatorLayout.getMeasuredWidth() + mItemSpace1View.getMeasuredWidth() + mItemSpace2View.getMeasuredWidth() + mItemSpace3View.getMeasuredWidth()) <= 0) {
            return;
        }

        // Integer division drops the remainder; e.g. w 330 with no padding, an indicator of 30 and
        // spacers of 10 each gives (330 - 60) / 3 = 90, so each picture becomes 90 by 90.
        int childWidth = (containerWidth - (mPicMoreIndicatorLayout.getMeasuredWidth() + mItemSpace1View.getMeasuredWidth() + mItemSpace2View.getMeasuredWidth() + mItemSpace3View.getMeasuredWidth())) / 3;

        ImageView[] imageViews = new ImageView[3];
        imageViews[0] = mImageView1;
        imageViews[1] = mImageView2;
        imageViews[2] = mImageView3;

        for (int i = 0; i < imageViews.length; i++) {
            ImageView iv = imageViews[i];
            ViewGroup.LayoutParams layoutParams = mImageView1.getLayoutParams();
            layoutParams.width = childWidth;
            layoutParams.height = childWidth;
            iv.setLayoutParams(layoutParams);
        }
    }

    public void setImages(final List<String> images) {

        // The update runs later from the view's message queue rather than at once, and mImages is
        // only assigned when the runnable runs.
        post(new Runnable() {
            @Override
            public void run() {
                mImages = images;

                // A null or empty list returns without hiding anything, so pictures from an
                // earlier call stay on screen.
                if (mImages == null || mImages.size() <= 0) {
                    return;
                }

                mImageView1.setVisibility(VISIBLE);
                // Called directly because the view's size may not change now; the first picture
                // has only just become visible, which the sizing step requires.
                onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
                ImageLoadUtil.loadNetImage(mContext, mImages.get(0), mImageView1);

                // Example: 2 images show pictures 1 and 2 and hide picture 3; 5 images show all
                // three pictures plus the indicator.
                if (images.size() > 1) {
                    mImageView2.setVisibility(VISIBLE);
                    ImageLoadUtil.loadNetImage(mContext, mImages.get(1), mImageView2);
                } else {
                    mImageView2.setVisibility(INVISIBLE);
                }
                if (images.size() > 2) {
                    mImageView3.setVisibility(VISIBLE);
                    ImageLoadUtil.loadNetImage(mContext, mImages.get(2), mImageView3);
                } else {
                    mImageView3.setVisibility(INVISIBLE);
                }

                if (images.size() > 3) {
                    mPicMoreIndicatorLayout.setVisibility(VISIBLE);
                } else {
                    mPicMoreIndicatorLayout.setVisibility(INVISIBLE);
                }
            }
        });

    }

    public OnPicItemClickListener getPicItemClickListener() {
        return mPicItemClickListener;
    }

    public void setPicItemClickListener(OnPicItemClickListener picItemClickListener) {
        mPicItemClickListener = picItemClickListener;
    }
}
