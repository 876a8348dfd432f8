/*
 * Shows an avatar in a plain style, or in a Spark style with a separate image and an egg
 * decoration, and can resize itself between the two. init records the layout_width and
 * layout_height given in XML as the Spark size. setup then switches which image views are visible,
 * may change this view's own layout params, and loads the URL into the visible image. The view
 * starts in the Spark state, so only a change of state triggers a resize.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanPersonSparkInfo;

/**
 * 头像视图，如果是Spark头像则显示带彩蛋的样式
 */
public class SparkAvatarView extends FrameLayout {
    private ImageView mAvatarImageView;
    private ImageView mMissionAvatarImageView;
    private ImageView mEggView;

    private boolean mIsSpark = true;

    // Spark头像时使用xml中声明的宽高
    private int mWidthIfSpark;
    private int mHeightIfSpark;

    /**
     * When false, setup never changes this view's size. Instead it narrows the plain avatar to 80%
     * width, centred.
     */
    private boolean mIsResizeOnSpark = true;

    public SparkAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SparkAvatarView(Context context) {
        this(context, null);
    }

    public SparkAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_spark_avatar, this);
        mAvatarImageView = view.findViewById(R.id.avatarImageView);
        mMissionAvatarImageView = view.findViewById(R.id.missionAvatarImageView);
        mEggView = view.findViewById(R.id.avatarEggView);
        // 读取xml中的宽高
        int[] attributeList = {
                android.R.attr.layout_width,
                android.R.attr.layout_height
        };
        TypedArray types = context.obtainStyledAttributes(attrs, attributeList);
        mWidthIfSpark = readExactSize(types, 0);
        mHeightIfSpark = readExactSize(types, 1);
        types.recycle();
    }

    private static int readExactSize(TypedArray types, int index) {
        TypedValue value = types.peekValue(index);
        // Only an explicit dimension counts. match_parent and wrap_content are stored as plain
        // integers rather than TYPE_DIMENSION, so they read as 0.
        return value != null && value.type == TypedValue.TYPE_DIMENSION
                ? (int) (types.getDimension(index, 0)) : 0;
    }


    public void setResizeOnSpark(boolean resizeOnSpark) {
        mIsResizeOnSpark = resizeOnSpark;
    }

    public void setup(String avatar, BeanPersonSparkInfo sparkInfo) {
        // Any non-null info counts as Spark, and its contents are not read.
        setup(avatar, sparkInfo != null);
    }

    public void setup(String avatarUrl, boolean isSpark) {
        if (!mIsResizeOnSpark) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mAvatarImageView.getLayoutParams();
            layoutParams.matchConstraintPercentWidth = 0.8f;
            layoutParams.horizontalBias = 0.5f;
            mAvatarImageView.setLayoutParams(layoutParams);
        }
        // Because mIsSpark starts true, a first call with isSpark true keeps the XML size.
        // Repeated calls in the same state leave the params alone.
        if (mIsResizeOnSpark && mIsSpark != isSpark) {
            // 更新状态标志
            mIsSpark = isSpark;

            // Needs this view to have layout params already, as it does when inflated from XML or
            // added to a parent.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (isSpark) {
                layoutParams.width = mWidthIfSpark;
                layoutParams.height = mHeightIfSpark;
            } else {
                // Example: an XML width of 100px gives a 60 by 60 plain avatar, since the height
                // copies the scaled width.
                layoutParams.width = (int) (mWidthIfSpark * 0.6);
                layoutParams.height = layoutParams.width;
            }
            setLayoutParams(layoutParams);
        }
        ImageView showListAvatarView;
        if (!isSpark) {
            mAvatarImageView.setVisibility(VISIBLE);
            mMissionAvatarImageView.setVisibility(GONE);
            mEggView.setVisibility(GONE);
            showListAvatarView = mAvatarImageView;
        } else {
            mAvatarImageView.setVisibility(GONE);
            mMissionAvatarImageView.setVisibility(View.VISIBLE);
            mEggView.setVisibility(View.VISIBLE);
            showListAvatarView = mMissionAvatarImageView;
        }

        ImageLoadUtil.loadAvatar(getContext(), avatarUrl, showListAvatarView);
    }

}
