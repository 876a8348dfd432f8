package com.jianyi.jelibrary.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;

/**
 * A ListView that calls its {@link LoadMoreListener} once the last row comes into view while it
 * has more to load, and shows a footer with the loading state.
 * <p>
 * The caller ends each load with {@link #loadMoreFinish(boolean, boolean, String)}.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Footer texts for the loading, more, no-more and empty states.
     */
    static final String TEXT_LOADING = "正在加载…";
    static final String TEXT_MORE = "上拉加载更多";
    static final String TEXT_NO_MORE = "没有更多了";
    static final String TEXT_EMPTY = "暂无数据";

    private LoadMoreListener mLoadMoreListener;
    private OnScrollListener mOuterScrollListener;

    private FrameLayout mFooterView;
    private LinearLayout mFooterContent;
    private ProgressBar mFooterProgress;
    private TextView mFooterText;

    private boolean mLoading;
    private boolean mHasMore = true;

    public LoadMoreListView(Context context) {
        super(context);
        init();
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The view is its own scroll listener; the override below chains outside listeners instead
        // of letting them replace this one.
        super.setOnScrollListener(this);
    }

    /**
     * The caller's listener gets every scroll callback before the end-of-list check runs.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mOuterScrollListener = l;
    }

    /**
     * Adds the default footer: a small progress wheel and a line of text.
     */
    public void useDefaultLoadMore() {
        // A second call keeps the first footer.
        if (mFooterView != null) {
            return;
        }
        Context ctx = getContext();
        mFooterView = new FrameLayout(ctx);
        mFooterContent = new LinearLayout(ctx);
        mFooterContent.setOrientation(LinearLayout.HORIZONTAL);
        mFooterContent.setGravity(Gravity.CENTER);
        int pad = ScreenUtil.dp2px(ctx, 12);
        mFooterContent.setPadding(0, pad, 0, pad);

        mFooterProgress = new ProgressBar(ctx);
        int size = ScreenUtil.dp2px(ctx, 18);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(size, size);
        plp.rightMargin = ScreenUtil.dp2px(ctx, 8);
        mFooterContent.addView(mFooterProgress, plp);

        mFooterText = new TextView(ctx);
        mFooterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mFooterText.setTextColor(Color.GRAY);
        mFooterContent.addView(mFooterText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mFooterView.addView(mFooterContent, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an idle "more" footer loads too.
                tryLoadMore();
            }
        });
        // Not selectable, so the list's item click never fires for the footer; taps go to its own
        // click listener.
        addFooterView(mFooterView, null, false);
        showFooter(false, TEXT_MORE);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Ends a load.
     *
     * @param dataEmpty whether the list has no data at all
     * @param hasMore   whether another load may follow; while false the listener is not called
     * @param tip       footer text; "" hides the footer, null shows the default text of the state
     */
    public void loadMoreFinish(boolean dataEmpty, boolean hasMore, String tip) {
        // Loading is cleared before anything else, so the next scroll can load again even when the
        // footer gets hidden.
        mLoading = false;
        mHasMore = hasMore;
        // Order of the text: "" hides the footer, then an explicit tip, then empty, more, and
        // no-more.
        if (tip != null && tip.isEmpty()) {
            hideFooter();
            return;
        }
        String text;
        if (tip != null) {
            text = tip;
        } else if (dataEmpty) {
            text = TEXT_EMPTY;
        } else if (hasMore) {
            text = TEXT_MORE;
        } else {
            text = TEXT_NO_MORE;
        }
        showFooter(false, text);
    }

    public boolean isLoading() {
        return mLoading;
    }

    /** The footer's current text, or null while it is hidden or not in use. */
    public CharSequence getFooterText() {
        // Null both before useDefaultLoadMore and while the footer content is GONE.
        if (mFooterContent == null || mFooterContent.getVisibility() != VISIBLE) {
            return null;
        }
        return mFooterText.getText();
    }

    private void showFooter(boolean loading, String text) {
        if (mFooterContent == null) {
            return;
        }
        mFooterContent.setVisibility(VISIBLE);
        mFooterProgress.setVisibility(loading ? VISIBLE : GONE);
        mFooterText.setText(text);
    }

    private void hideFooter() {
        if (mFooterContent != null) {
            mFooterContent.setVisibility(GONE);
        }
    }

    private void tryLoadMore() {
        // At most one load runs at a time: nothing new starts until loadMoreFinish clears
        // mLoading, and nothing starts once hasMore was false.
        if (mLoading || !mHasMore || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        showFooter(true, TEXT_LOADING);
        // Posted: the scroll callback may come during layout.
        post(new Runnable() {
            @Override
            public void run() {
                // Checked again because the listener may be cleared before the posted call runs.
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOuterScrollListener != null) {
            mOuterScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOuterScrollListener != null) {
            mOuterScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Only data rows count. With no data rows, reaching the end never loads: 0 rows plus 1
        // footer gives total 1 and dataCount 0.
        int dataCount = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        // The end counts as reached when the last visible position is the last item, footer
        // included. For example, first 8 plus 4 visible gives 12, which is at least a total of 12.
        if (dataCount > 0 && visibleItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            tryLoadMore();
        }
    }
}
