package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Paged results for suits and items. The items come back with page and maxPage, so the view can
 * work out further pages, and with the actor, stage and sex they were asked for.
 */
public interface InitGetWearListView extends BaseView {
    void onGetAllSuits(boolean isOk, int code, String msg, int total,
                       int currPage, String keyword, int pageSize, List<BeanSuit> wearList);

    void onGetAllWears(boolean isOk, int code, String msg, int page, int maxPage, int actorId,
                       int stage, int sex, List<BeanWear> list);
}
