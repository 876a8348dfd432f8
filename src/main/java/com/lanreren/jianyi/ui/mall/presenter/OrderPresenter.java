/*
 * Handles the mall's order actions by passing each one to a new CommonOrderPresenter. Each method
 * builds a fresh delegate and gives it an anonymous CommonOrderView that forwards only the
 * callback for that action to this class's matching view field; the other three callbacks do
 * nothing. The Call returned by the delegate is registered with this presenter's addCall. The four
 * view fields are set through setters and read when the delegate calls back, and each forward is
 * skipped if isOut reports that view as out.
 */
package com.lanreren.jianyi.ui.mall.presenter;

import com.lanreren.jianyi.ui.mall.view.OrderCreateView;
import com.lanreren.jianyi.ui.mall.view.OrderDeleteView;
import com.lanreren.jianyi.ui.mall.view.OrderDetailView;
import com.lanreren.jianyi.ui.mall.view.OrderListView;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.model.BeanOrderBase;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.model.BeanPdOrderDetail;
import com.lanreren.libshare.pay.presenter.CommonOrderPresenter;
import com.lanreren.libshare.pay.view.CommonOrderView;

import java.util.List;

public class OrderPresenter extends BasePresenter {

    private OrderListView mOrderListView;
    private OrderCreateView mOrderCreateView;
    private OrderDetailView mOrderDetailView;
    private OrderDeleteView mOrderDeleteView;

    public void getMyOrderList(String orderType, int cp, int ps ){
        // A null order type becomes "mall" before the request is made.
        if (orderType==null) orderType="mall";
        // Each request gets its own delegate and listener, so a second request never replaces the
        // listener of one still in flight.
        CommonOrderPresenter presenter = new CommonOrderPresenter();
        presenter.setOrderView(new CommonOrderView() {
            @Override
            public void onGetMyOrderList(boolean success, int code, String message, int currentPage, int pageCount, List<BeanPdOrderDetail> list) {
                if (isOut(mOrderListView)) return;
                mOrderListView.onGetMyOrderList(success, code, message, currentPage, pageCount, list);
            }

            // This listener only handles the order list, so create, delete and detail callbacks
            // are ignored.
            @Override
            public void onCreateOrder(boolean success, int code, String message, BeanOrderParams createOrderParam, BeanOrderCreateResult result) {

            }

            @Override
            public void onDeleteOrder(boolean success, int code, String message, long orderId, int position) {

            }

            @Override
            public void onGetOrderDetail(boolean success, int code, String message, BeanOrderBase orderDetail) {

            }
        });
        // The delegate's Call is added to this presenter's own calls rather than staying only with
        // the delegate.
        addCall(presenter.getMyOrderList(orderType,cp, ps));
    }


    public void createOrder(BeanOrderParams orderParams ){
        CommonOrderPresenter presenter = new CommonOrderPresenter();
        // Only onCreateOrder is forwarded. It passes back the order parameters the delegate
        // received together with its result.
        presenter.setOrderView(new CommonOrderView() {
            @Override
            public void onCreateOrder(boolean success, int code, String message, BeanOrderParams createOrderParam, BeanOrderCreateResult result) {
                if (isOut(mOrderCreateView)) return;
                mOrderCreateView.onCreateOrder(success, code, message, createOrderParam, result);
            }

            @Override
            public void onDeleteOrder(boolean success, int code, String message, long orderId, int position) {

            }

            @Override
            public void onGetMyOrderList(boolean success, int code, String message, int currentPage, int pageCount, List<BeanPdOrderDetail> list) {

            }

            @Override
            public void onGetOrderDetail(boolean success, int code, String message, BeanOrderBase orderDetail) {

            }
        });
        addCall(presenter.createOrder(orderParams));
    }


    /**
     * Unlike getMyOrderList, the order type for this lookup is always "mall", with no parameter to
     * change it.
     */
    public void getOrderDetail(String orderNo ){
        CommonOrderPresenter presenter = new CommonOrderPresenter();
        presenter.setOrderView(new CommonOrderView() {
            @Override
            public void onGetOrderDetail(boolean success, int code, String message, BeanOrderBase orderDetail) {
                if (isOut(mOrderDetailView)) return;
                // The order detail reaches the view as the BeanOrderBase type the delegate
                // supplies.
                mOrderDetailView.onGetOrderDetail(success, code, message, orderDetail);
            }

            @Override
            public void onCreateOrder(boolean success, int code, String message, BeanOrderParams createOrderParam, BeanOrderCreateResult result) {

            }

            @Override
            public void onDeleteOrder(boolean success, int code, String message, long orderId, int position) {

            }

            @Override
            public void onGetMyOrderList(boolean success, int code, String message, int currentPage, int pageCount, List<BeanPdOrderDetail> list) {

            }

        });
        addCall(presenter.getOrderDetail(orderNo, "mall"));
    }

    public void deleteOrder(long orderId, String status , int position){
        CommonOrderPresenter presenter = new CommonOrderPresenter();
        presenter.setOrderView(new CommonOrderView() {
            // The callback's orderId and position parameters shadow the method's arguments of the
            // same names.
            @Override
            public void onDeleteOrder(boolean success, int code, String message, long orderId, int position) {
                if (isOut(mOrderDeleteView)) return;
                // The order id and list position come from the delegate's callback, so the view can
                // remove the right row.
                mOrderDeleteView.onDeleteOrder(success, code, message, orderId, position);
            }

            @Override
            public void onCreateOrder(boolean success, int code, String message, BeanOrderParams createOrderParam, BeanOrderCreateResult result) {

            }

            @Override
            public void onGetMyOrderList(boolean success, int code, String message, int currentPage, int pageCount, List<BeanPdOrderDetail> list) {

            }

            @Override
            public void onGetOrderDetail(boolean success, int code, String message, BeanOrderBase orderDetail) {

            }
        });
        // Both orderId and status are sent along with position.
        addCall(presenter.deleteOrder(orderId, status, position));
    }


    /**
     * The order list view is read only when the list result arrives, so it can be set before or
     * after getMyOrderList is called.
     */
    public void setOrderListView(OrderListView orderListView) {
        mOrderListView = orderListView;
    }

    /**
     * createOrder forwards its result to this view.
     */
    public void setOrderCreateView(OrderCreateView orderCreateView) {
        mOrderCreateView = orderCreateView;
    }

    /**
     * getOrderDetail forwards its result to this view.
     */
    public void setOrderDetailView(OrderDetailView orderDetailView) {
        mOrderDetailView = orderDetailView;
    }

    /**
     * deleteOrder forwards its result to this view.
     */
    public void setOrderDeleteView(OrderDeleteView orderDeleteView) {
        mOrderDeleteView = orderDeleteView;
    }
}
