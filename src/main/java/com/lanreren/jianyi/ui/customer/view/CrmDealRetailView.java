package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanCrmWithDealDate;
import com.lanreren.jianyi.model.BeanDealRetailAmount;
import com.lanreren.jianyi.model.BeanRetailWithDate;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for dealt customers, retail records and the deal/retail amount summary.
 */
public interface CrmDealRetailView extends BaseView {
    /**
     * The page and page count are passed back so the list can decide whether more pages remain.
     */
    void onGetCrmListDeal(boolean success, int code, String msg, int page, int totalPage, List<BeanCrmWithDealDate> crms);

    void onGetRetailList(boolean success, int code, String msg, int page, int totalPage, List<BeanRetailWithDate> retails);

    /**
     * Delivers a single amount object rather than a list.
     */
    void onGetDealRetailAmount(boolean success, int code, String msg, BeanDealRetailAmount amount);
}
