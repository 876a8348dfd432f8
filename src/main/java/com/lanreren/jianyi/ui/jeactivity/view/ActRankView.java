package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActRankItem;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for activity rankings; the sort or rank type and the page are echoed back with each
 * result list.
 */
public interface ActRankView extends BaseView {
    void onGetRetailRankList(boolean success, int code, String message, int sortValue, int page,
                             int totalPage, List<BeanActRankItem> beanActRankItems);

    /**
     * Same shape as the retail ranking, but delivered through its own method so each ranking type
     * keeps a separate handler.
     */
    void onGetWeightWaistRankList(boolean success, int code, String message, int rankType, int page,
                                  int totalPage, List<BeanActRankItem> beanActRankItems);

    /**
     * Has no sort or rank type.
     */
    void onGetOneColumnRankList(boolean success, int code, String message, int page, int totalPage,
                                 List<BeanActRankItem> beanActRankItems);
}
