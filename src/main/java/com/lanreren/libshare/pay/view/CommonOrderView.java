package com.lanreren.libshare.pay.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanOrderBase;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.model.BeanPdOrderDetail;

import java.util.List;

public interface CommonOrderView extends BaseView {

    /**
     * Echoes the requested page, with the page count, so the view can tell which page the orders belong to.
     */
    void onGetMyOrderList(boolean isSuccess,int code,String msg,int page, int pageCount, List<BeanPdOrderDetail> orders);
    void onCreateOrder(boolean isSuccess,int code,String msg,BeanOrderParams paramsSource, BeanOrderCreateResult result);
    /**
     * The list position is passed back with the id so the view can remove that row once deletion
     * succeeds.
     */
    void onDeleteOrder(boolean isSuccess,int code,String msg,long id,int position);
    void onGetOrderDetail(boolean isSuccess,int code,String msg,BeanOrderBase result);

}
