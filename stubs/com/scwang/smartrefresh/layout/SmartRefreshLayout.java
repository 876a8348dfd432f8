// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry: only what this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view with a header above it and a footer below it. Pulling the content down
 * past the header's height refreshes, pulling it up past the footer's height loads more; the
 * header or footer stays shown until the matching finish call.
 * Children: a ClassicsHeader, the content and a ClassicsFooter, in any order; a missing header
 * or footer is created.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int REFRESHING = 2;
    private static final int PULL_UP = 3;
    private static final int LOADING = 4;

    private View mContent;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    // Once load-more is switched on or off by hand, setting a listener no longer turns it on.
    private boolean mLoadMoreSetByHand;
    private boolean mNoMoreData;
    private boolean mFooterFollow;

    private int mState = IDLE;
    private int mSpinner;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownY;
    private int mDragStart;
    private boolean mDragging;

    private final Runnable mFollowCheck = this::followFooter;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::followFooter;
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::followFooter;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void ensureParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only ClassicsHeader and ClassicsFooter children are taken as header and footer here,
            // whereas the library accepts any view that implements its header or footer interface;
            // every other child type is treated as content, and the first such child wins.
            if (child instanceof ClassicsHeader) {
                if (mHeader == null) {
                    mHeader = (ClassicsHeader) child;
                }
            } else if (child instanceof ClassicsFooter) {
                if (mFooter == null) {
                    mFooter = (ClassicsFooter) child;
                    mFooter.setNoMoreData(mNoMoreData);
                }
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = new ClassicsHeader(getContext());
            addView(mHeader, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = new ClassicsFooter(getContext());
            mFooter.setNoMoreData(mNoMoreData);
            addView(mFooter, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureParts();
        int w = 0;
        int h = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            w = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            h = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        w = Math.max(w + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        h = Math.max(h + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));

        int inner = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        for (View edge : new View[]{mHeader, mFooter}) {
            int lpHeight = edge.getLayoutParams().height;
            edge.measure(MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY), lpHeight > 0
                    ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        int bottom = getMeasuredHeight() - getPaddingBottom();
        mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        // A refresh or load-more started before the first layout opens the header or footer now.
        if (mAnimator == null) {
            if (mState == REFRESHING && mSpinner != mHeader.getMeasuredHeight()) {
                moveSpinner(mHeader.getMeasuredHeight());
            } else if (mState == LOADING && mSpinner != -mFooter.getMeasuredHeight()) {
                moveSpinner(-mFooter.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Pulls start only from intercepted touch events, because this layout is not a
        // nested-scrolling parent as the library's layout is.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev.getY());
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfPulled(ev.getY())) {
                    // The pull is half the finger travel with no upper limit, whereas the library
                    // damps the pull beyond the header or footer height so that it slows towards a
                    // maximum drag height.
                    int offset = mDragStart + (int) ((ev.getY() - mDownY) / 2);
                    moveSpinner(mState == PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfPulled(float y) {
        if (mDragging) {
            return true;
        }
        if (mContent == null || mState == REFRESHING || mState == LOADING) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
            mState = PULL_DOWN;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
            mState = PULL_UP;
        } else {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mDragging = true;
        mDownY = y;
        mDragStart = mState == PULL_DOWN ? Math.max(mSpinner, 0) : Math.min(mSpinner, 0);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void release() {
        if (mState == PULL_DOWN) {
            if (mHeader.getHeight() > 0 && mSpinner >= mHeader.getHeight()) {
                startRefresh();
                return;
            }
        } else if (mState == PULL_UP) {
            if (!mNoMoreData && mFooter.getHeight() > 0 && -mSpinner >= mFooter.getHeight()) {
                startLoadMore();
                return;
            }
        }
        mState = IDLE;
        animateSpinner(0);
    }

    // ---- offsets ----

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        mHeader.setTranslationY(spinner);
        mFooter.setTranslationY(spinner);
        if (mState == PULL_DOWN) {
            mHeader.onPull(spinner >= mHeader.getHeight());
        } else if (mState == PULL_UP) {
            mFooter.onPull(-spinner >= mFooter.getHeight());
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            return;
        }
        if (!isLaidOut()) {
            moveSpinner(target);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                    if (mState == IDLE) {
                        followFooter();
                    }
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    /**
     * With footer-follow on and no more data, shows the footer while the content sits at its end.
     * Runs when anything in the window scrolls or lays out.
     */
    private void followFooter() {
        if (mState != IDLE || mDragging || mAnimator != null || mContent == null || mFooter == null) {
            return;
        }
        boolean show = mFooterFollow && mNoMoreData && mEnableLoadMore
                && mContent.canScrollVertically(-1) && !mContent.canScrollVertically(1);
        int target = show ? -mFooter.getHeight() : 0;
        if (target != mSpinner) {
            animateSpinner(target);
        }
    }

    private boolean startRefresh() {
        ensureParts();
        if (mState == REFRESHING || mState == LOADING) {
            return false;
        }
        mState = REFRESHING;
        mHeader.onRefreshing();
        animateSpinner(mHeader.getMeasuredHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // as the library does: a layout that no one listens to closes its header by itself
            finishRefresh(3000);
        }
        return true;
    }

    private boolean startLoadMore() {
        ensureParts();
        if (mState == REFRESHING || mState == LOADING) {
            return false;
        }
        mState = LOADING;
        mFooter.onLoading();
        animateSpinner(-mFooter.getMeasuredHeight());
        // With no load-more listener, the footer stays open until finishLoadMore is called,
        // whereas the library closes it by itself after two seconds.
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    // ---- API ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (listener != null && !mLoadMoreSetByHand) {
            mEnableLoadMore = true;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        mLoadMoreSetByHand = true;
        post(mFollowCheck);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mFooterFollow = enabled;
        post(mFollowCheck);
        return this;
    }

    /** There is no fling overscroll here, so there is nothing to bounce. */
    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // The argument is ignored, whereas in the library, where bounce is on by default, this
        // switch lets the content overshoot and spring back when a fling reaches an edge.
        return this;
    }

    /** Opens the header and calls the refresh listener, once the current message is handled. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState == REFRESHING || mState == LOADING) {
            return false;
        }
        post(() -> {
            if (mEnableRefresh) {
                startRefresh();
            }
        });
        return true;
    }

    /** Opens the footer and calls the load-more listener, once the current message is handled. */
    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState == REFRESHING || mState == LOADING) {
            return false;
        }
        post(() -> {
            if (mEnableLoadMore && !mNoMoreData) {
                startLoadMore();
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // This closes the header at once, whereas the library's no-argument call adds a delay so
        // that the header stays open for a short minimum time after it opened.
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        Runnable finish = () -> {
            if (mState == REFRESHING) {
                // The header closes right after showing its finished text, whereas in the library
                // the header's onFinish returns how long to keep that text shown before closing;
                // the same holds for the footer in finishLoadMore.
                mHeader.onFinish();
                mState = IDLE;
                animateSpinner(0);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            mFooter.onFinish();
            mState = IDLE;
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        ensureParts();
        mFooter.setNoMoreData(noMoreData);
        if (noMoreData && mState == LOADING) {
            mState = IDLE;
            animateSpinner(0);
        }
        post(mFollowCheck);
        return this;
    }
}
