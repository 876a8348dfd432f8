/*
 * Shows a labelled comparison of two values side by side, each with an optional assessment badge
 * whose background is tinted with a color the caller passes in. setup fills the label and side 1,
 * setup2 fills side 2, and setup1 can refresh side 1 alone; both sides follow the same rules.
 * Clicks are reported only after setOnClickSideListener has been called, and the value view and
 * the assessment view of each side report the same side to the listener.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.util.JeTextConstants;

public class WtVsView extends FrameLayout {
    private TextView labelView;
    private TextView val1View;
    private TextView assess1View;
    private TextView val2View;
    private TextView assess2View;
    private OnClickSideListener mOnClickSideListener;

    public WtVsView(@NonNull Context context) {
        this(context, null);
    }

    public WtVsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.view_wt_vs_item, this);
        labelView = findViewById(R.id.labelView);
        val1View = findViewById(R.id.val1View);
        assess1View = findViewById(R.id.assess1View);
        val2View = findViewById(R.id.val2View);
        assess2View = findViewById(R.id.assess2View);

        // Fake bold is set on the label's paint, which draws the text bold without needing a bold
        // typeface.
        labelView.getPaint().setFakeBoldText(true);
    }

    /**
     * The click handlers are attached here, not in initView, so until this is called the four
     * views have no click handlers. Each handler reads mOnClickSideListener at click time, so
     * passing null later stops the callbacks without removing the handlers.
     */
    public void setOnClickSideListener(OnClickSideListener onClickSideListener) {
        mOnClickSideListener = onClickSideListener;
        val1View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickSideListener != null) {
                    // The side 1 views pass true as leftSide, and the val2View and assess2View
                    // handlers below pass false.
                    mOnClickSideListener.onClickSide(WtVsView.this, true);
                }
            }
        });
        assess1View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickSideListener != null) {
                    mOnClickSideListener.onClickSide(WtVsView.this, true);
                }
            }
        });
        val2View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickSideListener != null) {
                    mOnClickSideListener.onClickSide(WtVsView.this, false);
                }
            }
        });
        assess2View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickSideListener != null) {
                    mOnClickSideListener.onClickSide(WtVsView.this, false);
                }
            }
        });
    }

    private void setupMinor(String labelStr) {
        labelView.setText(labelStr);
    }

    public void setup(String labelStr, String val1Str, String assess1Str, int assess1Color) {
        setupMinor(labelStr);
        setup1(val1Str, assess1Str, assess1Color);
    }

    public void setup1(String val1Str, String assess1Str, int assess1Color) {
        // An empty value or either unknown placeholder is shown as SCALE_DATA_UNKNOWN2 and hides
        // the badge. For example, val1Str "" with a non-empty assess1Str still shows only the
        // placeholder.
        if (TextUtils.isEmpty(val1Str) || JeTextConstants.SCALE_DATA_UNKNOWN.equals(val1Str)
                || JeTextConstants.SCALE_DATA_UNKNOWN2.equals(val1Str)) {
            val1Str = JeTextConstants.SCALE_DATA_UNKNOWN2;
            assess1View.setVisibility(View.GONE);
        } else {
            assess1View.setVisibility(View.VISIBLE);
        }
        // An empty assessment hides the badge even when the value is real.
        if (TextUtils.isEmpty(assess1Str)) {
            assess1View.setVisibility(View.GONE);
        }
        val1View.setText(val1Str);
        // Text and tint are written only to a visible badge, so a hidden badge keeps its old text
        // and tint until a later call shows it again and overwrites them.
        if (assess1View.getVisibility() == View.VISIBLE) {
            assess1View.setText(assess1Str);
            assess1View.setBackgroundTintList(ColorStateList.valueOf(assess1Color));
        }
    }

    /**
     * Mirrors setup1 for side 2, with the same placeholder and visibility rules.
     */
    public void setup2(String val2Str, String assess2Str, int assess2Color) {
        if (TextUtils.isEmpty(val2Str) || JeTextConstants.SCALE_DATA_UNKNOWN.equals(val2Str)
                || JeTextConstants.SCALE_DATA_UNKNOWN2.equals(val2Str)) {
            val2Str = JeTextConstants.SCALE_DATA_UNKNOWN2;
            assess2View.setVisibility(View.GONE);
        } else {
            assess2View.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(assess2Str)) {
            assess2View.setVisibility(View.GONE);
        }
        val2View.setText(val2Str);
        if (assess2View.getVisibility() == View.VISIBLE) {
            assess2View.setText(assess2Str);
            assess2View.setBackgroundTintList(ColorStateList.valueOf(assess2Color));
        }
    }

    public interface OnClickSideListener {
        void onClickSide(View view, boolean leftSide);
    }
}
