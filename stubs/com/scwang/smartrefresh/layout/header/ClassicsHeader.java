// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry: only what this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-down header: a spinner and a line of text that follows the refresh state.
 */
public class ClassicsHeader extends LinearLayout {

    protected ProgressBar mProgressView;
    protected TextView mTitleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mProgressView, new LayoutParams(dp(20), dp(20)));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(10);
        addView(mTitleText, lp);
        onPull(false);
    }

    /** Being pulled; release is true once far enough to refresh on release. */
    public void onPull(boolean release) {
        // No arrow here; the library's header shows a turning arrow and the last update time.
        mProgressView.setVisibility(INVISIBLE);
        mTitleText.setText(release ? "释放立即刷新" : "下拉可以刷新");
    }

    public void onRefreshing() {
        mProgressView.setVisibility(VISIBLE);
        mTitleText.setText("正在刷新...");
    }

    public void onFinish() {
        mProgressView.setVisibility(INVISIBLE);
        mTitleText.setText("刷新完成");
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
