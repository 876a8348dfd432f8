package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActRankItem;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for activity rankings; the type and date range are echoed back with each result list.
 */
public interface ActRankView extends BaseView {
    void onGetRetailRankList(boolean success, int code, String message, int type, int startDate,
                             int endDate, List<BeanActRankItem> beanActRankItems);

    /**
     * Same shape as the retail ranking, but delivered through its own method so each ranking type
     * keeps a separate handler.
     */
    void onGetWeightWaistRankList(boolean success, int code, String message, int type, int startDate,
                                  int endDate, List<BeanActRankItem> beanActRankItems);

    /**
     * Takes a dimensions value in place of a date range.
     */
    void onGetOneColumnRankList(boolean success, int code, String message, int type, int dimensions,
                                 List<BeanActRankItem> beanActRankItems);
}
