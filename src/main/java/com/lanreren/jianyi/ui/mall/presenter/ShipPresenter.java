/*
 * Connects ShipModel requests to a ShipQueryView for loading an address by id and confirming
 * receipt of an order. Each method starts a model call and registers its Call with addCall. When a
 * result arrives, the callback parses the BeanResponse JSON and reports a success flag, code,
 * message and data to the view. Callbacks do nothing once isOut() is true or while no view is set,
 * so setShipQueryView must be called before results arrive for them to be seen.
 */
package com.lanreren.jianyi.ui.mall.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.jianyi.ui.mall.model.ShipModel;
import com.lanreren.jianyi.ui.mall.view.ShipQueryView;

import java.lang.reflect.Type;

public class ShipPresenter extends BasePresenter {

    /**
     * One Gson instance is shared by every callback of this presenter.
     */
    final Gson gson = new Gson();
    private ShipQueryView mShipQueryView;
    private ShipModel mShipModel;

    public ShipPresenter() {
        mShipModel = new ShipModel();
    }

    /**
     * Address data reaches the view only when requestSuccess accepts the response; otherwise the
     * server's code and message are passed with null data. A transport failure takes its code and
     * message from the state through getErrorCode and getErrorMsg.
     */
    public void getAddressById(String addressId) {
        addCall(mShipModel.getAddressById(addressId, new ModelCallback() {
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (!isOut() && mShipQueryView != null) {
                    // The TypeToken keeps the generic type, so Gson builds the data field as
                    // BeanAddrData instead of a generic map.
                    Type jsonType = new TypeToken<BeanResponse<BeanAddrData>>() {
                    }.getType();
                    BeanResponse<BeanAddrData> beanResponse = gson.fromJson(state.getContent(), jsonType);
                    if (requestSuccess(beanResponse)) {
                        mShipQueryView.onGetAddress(true, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                    } else {
                        mShipQueryView.onGetAddress(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                    }
                }
            }

            public void onFailure(NetworkHttpTool.ResultState state) {
                if (!isOut() && mShipQueryView != null) {
                    mShipQueryView.onGetAddress(false, getErrorCode(state), getErrorMsg(state), null);
                }
            }
        }));
    }

    /**
     * orderId and position are final so the callbacks can send them back unchanged, letting the
     * view update the matching list row.
     */
    public void confirmReceipt(final String orderId, final int position) {
        addCall(mShipModel.confirmReceipt(orderId, new ModelCallback() {
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (!isOut() && mShipQueryView != null) {
                    // The data is parsed as Object because only the code and message decide the
                    // outcome reported to the view.
                    Type jsonType = new TypeToken<BeanResponse<Object>>() {
                    }.getType();
                    BeanResponse<Object> beanResponse = gson.fromJson(state.getContent(), jsonType);
                    if (requestSuccess(beanResponse)) {
                        mShipQueryView.onConfirmReceipt(true, beanResponse.getCode(), beanResponse.getMessage(), orderId, position);
                    } else {
                        mShipQueryView.onConfirmReceipt(false, beanResponse.getCode(), beanResponse.getMessage(), orderId, position);
                    }
                }
            }

            public void onFailure(NetworkHttpTool.ResultState state) {
                if (!isOut() && mShipQueryView != null) {
                    mShipQueryView.onConfirmReceipt(false, getErrorCode(state), getErrorMsg(state), orderId, position);
                }
            }
        }));
    }

    /**
     * The view can be replaced or set to null at any time, because every callback checks
     * mShipQueryView before using it.
     */
    public void setShipQueryView(ShipQueryView shipQueryView) {
        mShipQueryView = shipQueryView;
    }
}
