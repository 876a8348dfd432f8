package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanGameRank;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Paged ranking results, with the current page, the page count and the user's own rank.
 */
public interface MissionRankView extends BaseView {
    void onGetRankList(boolean isOk, int code, String msg, int currentPage, int pageCount,
                       int myRank, List<BeanGameRank> rankList);
}
