package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Reports points, wearId and pos so the view can update its totals after an item is recycled.
 */
public interface RecycleWearView extends BaseView {
    void onRecycleView(boolean isOk,int code,String msg, int points, int wearId, int pos);
}
