// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry: only what this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-up footer: a spinner and a line of text that follows the load-more state, or says
 * that there is no more data.
 */
public class ClassicsFooter extends LinearLayout {

    protected ProgressBar mProgressView;
    protected TextView mTitleText;
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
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

    /** Returns true: the footer shows the no-more-data state itself. */
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData) {
            mProgressView.setVisibility(INVISIBLE);
            mTitleText.setText("没有更多数据了");
        } else {
            onPull(false);
        }
        return true;
    }

    /** Being pulled; release is true once far enough to load more on release. */
    public void onPull(boolean release) {
        if (mNoMoreData) {
            return;
        }
        // No arrow shows here while pulling, unlike the library's footer.
        mProgressView.setVisibility(INVISIBLE);
        mTitleText.setText(release ? "释放立即加载" : "上拉加载更多");
    }

    public void onLoading() {
        if (mNoMoreData) {
            return;
        }
        mProgressView.setVisibility(VISIBLE);
        mTitleText.setText("正在加载...");
    }

    public void onFinish() {
        if (mNoMoreData) {
            return;
        }
        mProgressView.setVisibility(INVISIBLE);
        mTitleText.setText("加载完成");
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
