/*
 * Sends a confirm-receipt request for an order through a ShipModel and reports the outcome to a
 * DeliveryActionView. The callback decodes the JSON reply into a BeanResponse, checks it with
 * requestSuccess and calls onConfirmReceipt with the server's code and message. Request failures
 * report the code and message from the error state instead. The view must be set with
 * setDeliveryActionView before any result can be delivered.
 */
package com.lanreren.jianyi.ui.mall.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.ui.mall.model.ShipModel;
import com.lanreren.jianyi.ui.mall.view.DeliveryActionView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

/**
 * 交收相关请求
 **/

public class DeliveryActionPresenter extends BasePresenter {

    final Gson gson = new Gson();

    /**
     * Created once in the constructor and used for the confirm request.
     */
    private ShipModel mShipModel;

    private DeliveryActionView mDeliveryActionView;

    public DeliveryActionPresenter() {
        mShipModel = new ShipModel();
    }

    /**
     * orderId and pos are passed back on every outcome, so the view can update the row it
     * confirmed. If the view is unset or the presenter is out, nothing is reported.
     */
    public void confirmReceipt(final String orderId, final int pos) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut() || mDeliveryActionView == null) {
                    return;
                }
                // Only the code and message matter for this action, so the data is decoded as a
                // plain Object.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                if(requestSuccess(response)) {
                    mDeliveryActionView.onConfirmReceipt(true, response.getCode(), response.getMessage(), orderId, pos);
                } else {
                    mDeliveryActionView.onConfirmReceipt(false, response.getCode(), response.getMessage(), orderId, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut() || mDeliveryActionView == null) {
                    return;
                }
                // A request failure reaches the view through the same method as a rejected reply,
                // using the code and message from getErrorCode and getErrorMsg.
                mDeliveryActionView.onConfirmReceipt(false, getErrorCode(state), getErrorMsg(state), orderId, pos);
            }
        };

        // The call is registered through addCall like the other presenters' requests.
        addCall(mShipModel.confirmReceipt(orderId, modelCallback));
    }

    /**
     * The callback reads this field when it runs, so a view set after the request was sent still
     * receives the result.
     */
    public void setDeliveryActionView(DeliveryActionView deliveryActionView) {
        this.mDeliveryActionView = deliveryActionView;
    }
}
