package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Paged results for suits and items. total, currPage and pageSize come back so the view can work
 * out further pages.
 */
public interface InitGetWearListView extends BaseView {
    void onGetAllSuits(boolean isOk, int code, String msg, int total,
                       int currPage, String keyword, int pageSize, List<BeanSuit> wearList);

    void onGetAllWears(boolean isOk, int code, String msg, int total, int currPage, int pageSize,
                       int isBlind, int oil, List<BeanWear> list);
}
