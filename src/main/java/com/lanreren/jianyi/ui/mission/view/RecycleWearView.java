package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Reports count, wearId and gold so the view can update its totals after an item is recycled.
 */
public interface RecycleWearView extends BaseView {
    void onRecycleView(boolean isOk,int code,String msg, int count, int wearId, int gold);
}
