/*
 * Callbacks for product list pages; one carries the deprecated goods list, the other the current
 * product list.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface PdListView extends BaseView{
    /**
     * getGoodsList
     * @param list
     */
    @Deprecated
    void onGetGoodsList(boolean _success, int status_code, String status_msg, int pageIndex, int pageCount, List<BeanGoodsListDataPageList> list);

    /**
     * Echoes categoryId, lp, rp and the three Boolean filters, which may be null, back with the
     * page, so each result carries the query it answered.
     */
    void onGetPdList(boolean _success, int status_code, String status_msg, int pageIndex, int pageCount, List<BeanPd> data, long categoryId, int lp, int rp, Boolean isTop, Boolean isHot, Boolean isRcm);

}
