package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanGold321History;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface Gold321HistoryView extends BaseView {
    /**
     * The page and page count are passed with the list so paging can continue.
     */
    void onGetGold321History(boolean success, int code, String msg, int page, int totalPage, List<BeanGold321History> histories);
}
