package com.lanreren.jianyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: 2 * offset + 1 rows show at once, the middle row is the
 * selection, and after a drag or fling the wheel settles on the nearest row.
 */
public class JePkDaysWheelView extends NestedScrollView {

    private static final int COLOR_SELECTED = 0xff333333;
    private static final int COLOR_NORMAL = 0xffbbbbbb;
    private static final int CHECK_STOP_DELAY = 50;

    private final LinearLayout mContainer;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The items with offset blank rows before and after them.
     */
    private final List<String> mItems = new ArrayList<>();
    private int mOffset = 1;
    /**
     * Index into mItems of the row in the middle.
     */
    private int mSelectedIndex = 1;
    private int mItemHeight;
    private int mLastScrollY;

    private final Runnable mCheckStop = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != mLastScrollY) {
                mLastScrollY = y;
                postDelayed(this, CHECK_STOP_DELAY);
            } else {
                settle(y);
            }
        }
    };

    public JePkDaysWheelView(Context context) {
        this(context, null);
    }

    public JePkDaysWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JePkDaysWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
        mLinePaint.setColor(COLOR_NORMAL);
        mLinePaint.setStrokeWidth(dp(1));
        setWillNotDraw(false);
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mItems.addAll(items);
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mContainer.removeAllViews();
        for (String item : mItems) {
            mContainer.addView(createItemView(item));
        }
        mSelectedIndex = mOffset;
        refreshItemColors();
        requestLayout();
    }

    /**
     * Selects items.get(position) and scrolls it to the middle.
     */
    public void setSeletion(final int position) {
        mSelectedIndex = position + mOffset;
        refreshItemColors();
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position * mItemHeight);
            }
        });
    }

    /**
     * The item in the middle row, or null before setItems.
     */
    public String getSeletedItem() {
        if (mSelectedIndex < 0 || mSelectedIndex >= mItems.size()) {
            return null;
        }
        return mItems.get(mSelectedIndex);
    }

    private TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        int padding = dp(8);
        tv.setPadding(padding, padding, padding, padding);
        tv.setText(text);
        if (mItemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mItemHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mItemHeight > 0) {
            int index = Math.round(t / (float) mItemHeight) + mOffset;
            if (index != mSelectedIndex && index >= mOffset && index < mItems.size() - mOffset) {
                mSelectedIndex = index;
                refreshItemColors();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mLastScrollY = getScrollY();
            removeCallbacks(mCheckStop);
            postDelayed(mCheckStop, CHECK_STOP_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mItemHeight > 0) {
            float top = getScrollY() + mItemHeight * mOffset;
            canvas.drawLine(0, top, getWidth(), top, mLinePaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mCheckStop);
        super.onDetachedFromWindow();
    }

    /**
     * Scrolls to the row nearest to y and selects it.
     */
    private void settle(int y) {
        if (mItemHeight <= 0 || mItems.size() <= mOffset * 2) {
            return;
        }
        int row = Math.round(y / (float) mItemHeight);
        row = Math.max(0, Math.min(row, mItems.size() - mOffset * 2 - 1));
        mSelectedIndex = row + mOffset;
        refreshItemColors();
        if (row * mItemHeight != y) {
            smoothScrollTo(0, row * mItemHeight);
        }
    }

    private void refreshItemColors() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(i == mSelectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
