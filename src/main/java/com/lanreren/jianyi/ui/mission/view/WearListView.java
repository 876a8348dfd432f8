/*
 * Receives a page of web wear items with page and maxPage, along with actor, stage and sex values.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanWearWeb;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface WearListView extends BaseView {
    void onGetAllWears(boolean isOk, int code, String msg, int page, int maxPage, int actorId,
                                 int stage, int sex, List<BeanWearWeb> list);
}
