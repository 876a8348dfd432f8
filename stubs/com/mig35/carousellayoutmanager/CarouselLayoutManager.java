// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager), not served by any registry: only what this app calls.
package com.mig35.carousellayoutmanager;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal carousel: items sit side by side, one item width apart, with the item at the
 * scroll position in the centre and up to maxVisibleItems shown on each side of it.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int INVALID_POSITION = -1;

    private int mMaxVisibleItems = 2;
    private int mScrollOffset;
    private int mItemWidth;
    private int mCenterItemPosition = INVALID_POSITION;
    private PostLayoutListener mPostLayoutListener;
    private final List<OnCenterItemSelectionListener> mSelectionListeners = new ArrayList<>();

    /** Only horizontal, non-circular carousels are laid out. */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
    }

    /** Changes each child after layout from its distance to the centre, in items. */
    public interface PostLayoutListener {
        /**
         * The library's version of this method also gets the orientation and returns a
         * transformation for the layout manager to apply, whereas here it returns nothing, so the
         * listener must change the view itself.
         */
        void transformChild(View child, float itemPositionToCenterDiff);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mSelectionListeners.add(listener);
    }

    /**
     * This method is package-private here but public in the library, so code outside this package
     * cannot read the centre position.
     */
    int getCenterItemPosition() {
        return mCenterItemPosition;
    }

    /** The scroll distance that brings the nearest item to the centre. */
    int getOffsetCenterView() {
        if (mItemWidth == 0) {
            return 0;
        }
        return Math.round(mScrollOffset / (float) mItemWidth) * mItemWidth - mScrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mScrollOffset = 0;
            updateCenter(INVALID_POSITION);
            return;
        }
        if (mItemWidth == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            mItemWidth = Math.max(1, getDecoratedMeasuredWidth(first));
            removeAndRecycleView(first, recycler);
        }
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxOffset(state.getItemCount())));
        fill(recycler, state.getItemCount());
    }

    private int maxOffset(int itemCount) {
        return Math.max(0, (itemCount - 1) * mItemWidth);
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        float center = mScrollOffset / (float) mItemWidth;
        int from = Math.max(0, (int) Math.floor(center) - mMaxVisibleItems);
        int to = Math.min(itemCount - 1, (int) Math.ceil(center) + mMaxVisibleItems);
        int parentCenterX = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
        int parentCenterY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2 + getPaddingTop();
        for (int pos = from; pos <= to; pos++) {
            View child = recycler.getViewForPosition(pos);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int cx = parentCenterX + pos * mItemWidth - mScrollOffset;
            layoutDecoratedWithMargins(child, cx - w / 2, parentCenterY - h / 2,
                    cx - w / 2 + w, parentCenterY - h / 2 + h);
            if (mPostLayoutListener != null) {
                mPostLayoutListener.transformChild(child, pos - center);
            }
        }
        updateCenter(Math.round(center));
    }

    private void updateCenter(int position) {
        if (position != mCenterItemPosition) {
            mCenterItemPosition = position;
            for (OnCenterItemSelectionListener listener : mSelectionListeners) {
                listener.onCenterItemChanged(position);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || mItemWidth == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(mScrollOffset + dx, maxOffset(state.getItemCount())));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mScrollOffset = position * mItemWidth;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return mScrollOffset - getPosition(view) * mItemWidth;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (mItemWidth == 0) {
            return null;
        }
        return new PointF(Math.signum(targetPosition * mItemWidth - mScrollOffset), 0);
    }
}
