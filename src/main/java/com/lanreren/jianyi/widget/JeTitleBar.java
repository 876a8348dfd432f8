/*
 * A title bar that inflates a fixed layout into this FrameLayout, applies the title, divider
 * visibility and a light-icon option from XML, and falls back to a white background. setup wires
 * the back chevron to the activity's back handling, while addRightIcon and addRightText append
 * clickable views to the extend layout, each reporting its array index to a single listener. The
 * getters hand out the inner views so callers can change them further.
 */
package com.lanreren.jianyi.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.ItemImageView;
import com.jianyi.jelibrary.util.ScreenUtil;

public class JeTitleBar extends FrameLayout {

    private TextView mTitleTextView;
    private TextView mLeftTextView;
    private TextView mRightTextView;
    private ImageView mLeftImageView;
    private View mBottomDivider;
    private LinearLayout mExtendLinearLayout;

    public JeTitleBar(Context context) {
        super(context);
        // Each constructor runs init after super, so any background from XML or a style is already
        // set when init checks for one.
        init(context, null, 0);
    }

    public JeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public JeTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Load view XML file
        LayoutInflater.from(context).inflate(R.layout.view_je_title_bar, this);
        // Init view variables
        mTitleTextView = findViewById(R.id.barTitleTextView);
        mLeftImageView = findViewById(R.id.barLeftImageView);
        mRightTextView = findViewById(R.id.rightTextView);
        mBottomDivider = findViewById(R.id.barDivider);
        mLeftTextView = findViewById(R.id.leftTextView);
        mExtendLinearLayout = findViewById(R.id.titleBarExtendLayout);
        // Load the styled attributes and set their properties
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JeTitleBar, defStyle, 0);
        // Indices follow the JeTitleBar styleable order: 1 is the title, 0 the divider flag
        // defaulting to true, 2 the light-icon flag defaulting to false; a missing title sets
        // null, which shows no text.
        String title = a.getString(1);
        mTitleTextView.setText(title);
        boolean isDividerVisible = a.getBoolean(0, true);
        // A divider hidden here is INVISIBLE and keeps its space, while
        // setBottomDividerVisible(false) uses GONE.
        mBottomDivider.setVisibility(isDividerVisible ? VISIBLE : INVISIBLE);
        boolean isLightIcon = a.getBoolean(2, false);
        // Light mode only swaps in a white back chevron and whitens the title; the left and right
        // text views keep their colors.
        if (isLightIcon) {
            mLeftImageView.setImageResource(R.drawable.ic_chevron_left_white);
            mTitleTextView.setTextColor(Color.WHITE);
        }
        a.recycle();

        // Set a default background color (if no background)
        if (getBackground() == null) {
            // Applies only when neither XML nor a style gave a background.
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * The title passed here overrides any title from XML.
     */
    public void setup(final Activity activity, String title) {
        mTitleTextView.setText(title);
        setBackClick(activity);
    }

    public void setup(final Activity activity) {
        setBackClick(activity);
    }

    /**
     * Each call appends icons after any already in the extend layout, and the positions reported
     * restart at 0 for that call's array. Padding in dp: every icon but the last gets 8 left and 6
     * right, the last gets 6 left and 16 right; two icons get 8/6 then 6/16, a single icon gets
     * 6/16.
     */
    public void addRightIcon(int[] iconResIds, final OnActionClickListener clickListener) {
        LinearLayout layout = getExtendLinearLayout();
        layout.setGravity(Gravity.RIGHT);
        int sPadding = ScreenUtil.dp2px(getContext(), 8);
        ScreenUtil.dp2px(getContext(), 14);
        int eRPadding = ScreenUtil.dp2px(getContext(), 16);
        int enRPadding = ScreenUtil.dp2px(getContext(), 6);
        for (int i = 0; i < iconResIds.length; i++) {
            ItemImageView imageView = new ItemImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(iconResIds[i]);
            if (i == (iconResIds.length - 1)) {
                imageView.setPadding(enRPadding, 0, eRPadding, 0);
            } else {
                imageView.setPadding(sPadding, 0, enRPadding, 0);
            }
            // Width fits the icon while height fills the bar, so the tap area spans the full bar
            // height.
            LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            iconParam.gravity = Gravity.CENTER;
            layout.addView(imageView, iconParam);

            // A final copy of the loop index lets each anonymous listener report its own position.
            final int finalI = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the icons are still added but do nothing when
                    // tapped.
                    if (clickListener != null) {
                        clickListener.onClickAction(v, finalI);
                    }
                }
            });
        }
    }

    /**
     * Follows the same rules as addRightIcon, but builds text views from string resource ids in
     * the lighter text color, and the last item's right padding is 24dp instead of 16.
     */
    public void addRightText(int[] textResIds, final OnActionClickListener clickListener) {
        LinearLayout layout = getExtendLinearLayout();
        layout.setGravity(Gravity.RIGHT);
        int sPadding = ScreenUtil.dp2px(getContext(), 8);
        ScreenUtil.dp2px(getContext(), 14);
        int eRPadding = ScreenUtil.dp2px(getContext(), 24);
        int enRPadding = ScreenUtil.dp2px(getContext(), 6);
        for (int i = 0; i < textResIds.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(textResIds[i]);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorLighter));
            if (i == (textResIds.length - 1)) {
                textView.setPadding(enRPadding, 0, eRPadding, 0);
            } else {
                textView.setPadding(sPadding, 0, enRPadding, 0);
            }
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            textParam.gravity = Gravity.CENTER;
            layout.addView(textView, textParam);

            final int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClickAction(v, finalI);
                    }
                }
            });
        }
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public View getBottomDivider() {
        return mBottomDivider;
    }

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
        mBottomDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setBackClick(final Activity activity) {
        mLeftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the left image view gets this handler; with a null activity a tap does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    public ImageView getLeftImageView() {
        return mLeftImageView;
    }

    public LinearLayout getExtendLinearLayout() {
        return mExtendLinearLayout;
    }

    /**
     * position is the index into the array given to addRightIcon or addRightText.
     */
    public interface OnActionClickListener {
        void onClickAction(View view, int position);
    }
}
