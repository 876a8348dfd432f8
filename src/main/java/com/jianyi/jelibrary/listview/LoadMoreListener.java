package com.jianyi.jelibrary.listview;

/**
 * Called when a {@link LoadMoreListView} is scrolled to its end and has more to load.
 */
public interface LoadMoreListener {
    /**
     * Runs on the UI thread, once per load. It must be answered with loadMoreFinish, or no further
     * call comes.
     */
    void onLoadMore();
}
