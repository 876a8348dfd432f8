/*
 * Builds a title bar from an inflated layout with a title, left and right icons and texts, a plain
 * or a gradient bottom divider, and an extension row. init reads the XML attributes once to set
 * the title, its alignment and size, which divider shows, and a white icon and title variant. It
 * then falls back to a white background. The setup methods and setBackClickListener replace the
 * back icon's click handler, so whichever call runs last wins. addRightIcon and addRightText
 * append clickable views to the extension row, and each click reports that view's index within the
 * array passed in.
 */
package com.lanreren.libshare.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libshare.R;

public class JeTitleBar extends FrameLayout {

    private TextView mLeftTextView;
    private TextView mTitleTextView;
    private ImageView mLeftImageView;
    private ImageView mRightImageView;
    private TextView mRightTextView;
    private LinearLayout mExtendLinearLayout;
    private View mBottomDivider;
    private View mBottomGradientDivider;

    public JeTitleBar(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public JeTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public JeTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_je_title_bar, this);
        mTitleTextView = view.findViewById(R.id.barTitleTextView);
        mLeftImageView = view.findViewById(R.id.barLeftImageView);
        mRightImageView = view.findViewById(R.id.barRightImageView);
        mRightTextView = view.findViewById(R.id.rightTextView);
        mBottomDivider = view.findViewById(R.id.barDivider);
        mBottomGradientDivider = view.findViewById(R.id.gradientDivider);
        mLeftTextView = view.findViewById(R.id.leftTextView);
        mExtendLinearLayout = view.findViewById(R.id.titleBarExtendLayout);

        // Each lookup below passes a default, which is used when the attribute is absent,
        // including the case where attrs is null from the one-argument constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JeTitleBar, defStyleAttr, 0);
        String title = a.getString(R.styleable.JeTitleBar_titleString);
        // If no title is set, getString returns null and the TextView shows empty text.
        mTitleTextView.setText(title);
        boolean gravityStart = a.getBoolean(R.styleable.JeTitleBar_jeTitleGravityStart, false);
        if (gravityStart) {
            mTitleTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        boolean sizeDp = a.getBoolean(R.styleable.JeTitleBar_jeTitleSizeDp, false);
        // When the flag is false, the text size from the layout is kept. When it is true, the size
        // is forced to 16dp, which does not follow the user's font scale the way sp does.
        if (sizeDp) {
            mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        boolean showDiv = a.getBoolean(R.styleable.JeTitleBar_jeShowDivider, true);
        // Type 0 selects the plain divider and any other value selects the gradient one. For
        // example, showDiv true with dType 1 hides the plain divider and shows the gradient. If
        // showDiv is false, both stay hidden whatever the type.
        int dType = a.getInteger(R.styleable.JeTitleBar_jetbDividerType, 0);
        if (!showDiv) {
            mBottomDivider.setVisibility(GONE);
            mBottomGradientDivider.setVisibility(GONE);
        } else {
            mBottomDivider.setVisibility(dType == 0 ? VISIBLE : GONE);
            mBottomGradientDivider.setVisibility(dType == 0 ? GONE : VISIBLE);
        }

        boolean whiteIconTitle = a.getBoolean(R.styleable.JeTitleBar_whiteIconTitle, false);
        // Only the back icon and the title change color. The right-side views and the extension
        // row keep their own colors.
        if (whiteIconTitle) {
            mLeftImageView.setImageResource(R.drawable.ic_chevron_left_white);
            mTitleTextView.setTextColor(Color.WHITE);
        }

        a.recycle();


        if (getBackground() == null) {
            // 给个实色
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * false sets CENTER outright rather than restoring whatever gravity the layout first had.
     */
    public void setTitleGravityLeft(boolean useGravityStart) {
        if (useGravityStart) {
            mTitleTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            mTitleTextView.setGravity(Gravity.CENTER);
        }
    }


    /**
     * 设置标题与点击事件
     */
    public void setup(Activity activity, String title) {
        mTitleTextView.setText(title);
        setBackClick(activity);
    }

    /**
     * 设置点击事件
     */
    public void setup(Activity activity) {
        setBackClick(activity);
    }

    /**
     * Create an ImageView to stand for the Icon.
     */
    public void addRightIcon(final int[] drawable, final OnActionClickListener listener) {
        // Views are appended without clearing earlier ones, so calling this twice shows both sets,
        // with indices restarting at 0 in each set.
        final LinearLayout layout = getExtendLinearLayout();
        layout.setGravity(Gravity.RIGHT);

        int iPadding = ScreenUtil.dp2px(getContext(), 8f);
        ScreenUtil.dp2px(getContext(), 14f);
        int iPadding3 = ScreenUtil.dp2px(getContext(), 16f);
        int iPadding4 = ScreenUtil.dp2px(getContext(), 6f);

        for (int i = 0; i < drawable.length; i++) {
            ImageView imageView = new ItemImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(drawable[i]);
            // The last icon gets 6dp on the left and 16dp on the right so it sits further from the
            // edge; the others get 8dp and 6dp. For example, with three icons, indices 0 and 1 get
            // 8/6 and index 2 gets 6/16.
            if (i == drawable.length - 1) {
                imageView.setPadding(iPadding4, 0, iPadding3, 0);
            } else {
                imageView.setPadding(iPadding, 0, iPadding4, 0);
            }


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            layout.addView(imageView, params);

            // A copy of the loop index is captured for the listener, so each view reports its own
            // position rather than the final one.
            final int finalI = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed, in which case clicks do nothing.
                    if (listener != null) {
                        listener.onClickAction(v, finalI);
                    }
                }
            });
        }
    }

    public void addRightText(final int[] titles, final OnActionClickListener listener) {
        final LinearLayout layout = getExtendLinearLayout();
        layout.setGravity(Gravity.RIGHT);

        int iPadding = ScreenUtil.dp2px(getContext(), 8f);
        ScreenUtil.dp2px(getContext(), 14f);
        int iPadding3 = ScreenUtil.dp2px(getContext(), 24f);
        int iPadding4 = ScreenUtil.dp2px(getContext(), 6f);

        for (int i = 0; i < titles.length; i++) {
            TextView imageView = new TextView(getContext());
            // The values are string resource ids, so setText(int) resolves them to text rather
            // than showing the number.
            imageView.setText(titles[i]);
            imageView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorLighter));
            // Same padding scheme as the icons, but the last text gets 24dp on the right instead
            // of 16dp.
            if (i == titles.length - 1) {
                imageView.setPadding(iPadding4, 0, iPadding3, 0);
            } else {
                imageView.setPadding(iPadding, 0, iPadding4, 0);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            layout.addView(imageView, params);

            final int finalI = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickAction(v, finalI);
                    }
                }
            });
        }
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public View getBottomDivider() {
        return mBottomDivider;
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getLeftTextView() {
        return mLeftTextView;
    }

    public void setBottomDividerVisible(boolean visible) {
        // Only the plain divider is toggled. The gradient divider's visibility is left unchanged.
        mBottomDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 返回上级，通常左上角图标点击退出当前页面
     */
    private void setBackClick(final Activity activity) {
        // This replaces any listener set by setBackClickListener, and a later call to that method
        // replaces this one.
        mLeftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null activity the back icon does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    public ImageView getLeftImageView() {
        return mLeftImageView;
    }

    public void setBackClickListener(OnClickListener onClickListener) {
        mLeftImageView.setOnClickListener(onClickListener);
    }

    public LinearLayout getExtendLinearLayout() {
        return mExtendLinearLayout;
    }


    public interface OnActionClickListener {
        /**
         * pos is the index into the array passed to addRightIcon or addRightText, not the child's
         * position in the extension row.
         */
        void onClickAction(View v, int pos);
    }

}
