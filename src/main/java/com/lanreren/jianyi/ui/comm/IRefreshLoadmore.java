/*
 * Callbacks for a refreshable list screen: refresh and load-more on a SmartRefreshLayout,
 * scrolling to top, and updating one item's deletion, thumb-up or follow state.
 */
package com.lanreren.jianyi.ui.comm;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IRefreshLoadmore {
    void onRefresh(SmartRefreshLayout refreshLayout);

    void onLoadMore(SmartRefreshLayout refreshLayout);

    void scrollTop();

    void onDeleteItem(String id, int pos);

    void updateThumbUp(String id, int pos, boolean thumbUp, int thumbupCount);

    void updateFollow(String userId, boolean follow);
}
