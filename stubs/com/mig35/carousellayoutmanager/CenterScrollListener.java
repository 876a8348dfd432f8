// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager), not served by any registry: only what this app calls.
package com.mig35.carousellayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/** When scrolling stops, scrolls the nearest item to the centre. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager instanceof CarouselLayoutManager) {
            int delta = ((CarouselLayoutManager) layoutManager).getOffsetCenterView();
            if (delta != 0) {
                recyclerView.smoothScrollBy(delta, 0);
            }
        }
    }
}
