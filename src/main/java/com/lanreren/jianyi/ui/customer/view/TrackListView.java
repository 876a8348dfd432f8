package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TrackListView extends BaseView {
    /**
     * The page is echoed back so a result can be matched to the request that asked for it.
     */
    void onGetTrackList(boolean success, int code, String msg, int page, int totalPage, int total, List<BeanTrackData> tracks);
}
