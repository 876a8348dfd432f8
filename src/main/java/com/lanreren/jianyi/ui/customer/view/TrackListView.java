package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TrackListView extends BaseView {
    /**
     * The type is echoed back so a result can be matched to the list tab that requested it.
     */
    void onGetTrackList(boolean success, int code, String msg, int type, int page, int total, List<BeanTrackData> tracks);
}
