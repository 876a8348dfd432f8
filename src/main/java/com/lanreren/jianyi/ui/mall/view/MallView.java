/*
 * Callback through which a goods list loader hands its view one page of mall goods, together with
 * the page number, the page count and the outcome.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * 积分商城商品 View
 */
public interface MallView extends BaseView {

    void onGetGoodsList(boolean success, int code, String msg, int page, int pageCount,
                        List<BeanGoodsListDataPageList> goods);
}
