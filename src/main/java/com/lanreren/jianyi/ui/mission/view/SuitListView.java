package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Paged suit list. stage and sex are returned as well, so the view can match the response to what
 * it asked for.
 */
public interface SuitListView extends BaseView{
    void onGetAllSuits(boolean isOk, int code, String msg, int page,
                        int maxPage, int stage, int sex,List<BeanSuit> suitList);
}
