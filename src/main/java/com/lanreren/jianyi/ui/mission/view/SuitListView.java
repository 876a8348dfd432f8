package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Paged suit list. status is returned as well, so the view can match the response to the status it
 * asked for.
 */
public interface SuitListView extends BaseView{
    void onGetAllSuits(boolean isOk, int code, String msg, int total,
                        int currPage, int pageSize, int status,List<BeanSuit> suitList);
}
