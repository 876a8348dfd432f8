/*
 * Sends address requests (fetch one, list, delete, add, edit, set default) through a ShipModel and
 * passes each outcome to one of two views. Each public method builds a ModelCallback, hands it to
 * the matching ShipModel call and registers the returned call with addCall. On success the JSON
 * body is decoded with Gson into a BeanResponse, checked with requestSuccess and forwarded. On
 * failure the code and message come from the error state instead. Lookups report to AddressView
 * and changes report to AddressEditView, so the matching setter must be called before any result
 * can be delivered.
 */
package com.lanreren.jianyi.ui.mall.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.ui.mall.model.ShipModel;
import com.lanreren.jianyi.ui.mall.view.AddressEditView;
import com.lanreren.jianyi.ui.mall.view.AddressView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.mall.MallConverter;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 地址相关请求模块
 **/
public class AddressPresenter extends BasePresenter {

    /**
     * One Gson instance is shared by every callback, and each callback supplies its own TypeToken
     * type.
     */
    final Gson gson = new Gson();

    /**
     * Created in the constructor and used for every request.
     */
    private ShipModel mShipModel;

    /**
     * Receives the results of getAddressById and getMyAddressList; it stays null until
     * setAddressView is called.
     */
    private AddressView mAddressView;
    /**
     * Receives the results of delete, add, update and default-change requests; it is set through
     * setAddressEditView.
     */
    private AddressEditView mAddressEditView;

    public AddressPresenter() {
        mShipModel = new ShipModel();
    }

    /**
     * The view gets the decoded BeanAddrData on success, or null together with the server's or the
     * error state's code and message otherwise.
     */
    public void getAddressById(final String addrId) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                // A result that arrives after isOut() reports true, or before any AddressView is
                // set, is dropped and never reported.
                if(isOut() || mAddressView == null) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
                // BeanAddrData for the data field; with a raw class the data would come back as a
                // map and the cast below would fail.
                Type type = new TypeToken<BeanResponse<BeanAddrData>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                // When a parsed reply fails the requestSuccess check, the server's code and
                // message are still passed on, but with no data.
                if(requestSuccess(response)) {
                    mAddressView.onGetAddressById(true, response.getCode(), response.getMessage(), (BeanAddrData)response.getData());
                } else {
                    mAddressView.onGetAddressById(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut() || mAddressView == null) {
                    return;
                }
                // Request failures go to the same view method, with the code and message from
                // getErrorCode and getErrorMsg, so the view handles both kinds of failure on one
                // path.
                mAddressView.onGetAddressById(false, getErrorCode(state), getErrorMsg(state), null);
            }
        };

        addCall(mShipModel.getAddressById(addrId, modelCallback));
    }

    public void getMyAddressList() {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                // Here the check goes through isOut(mAddressView) rather than the separate null
                // test used in getAddressById.
                if(isOut(mAddressView)) {
                    return;
                }
                // The data field is read as a list of strings, not as address objects;
                // MallConverter.parseAddrList then turns those entries into BeanAddrData.
                Type type = new TypeToken<BeanResponse<List<String>>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                if(requestSuccess(response)) {
                    List<BeanAddrData> list = MallConverter.parseAddrList(getList(response));
                    mAddressView.onGetMyAddressList(true, response.getCode(), response.getMessage(), list);
                } else {
                    mAddressView.onGetMyAddressList(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressView)) {
                    return;
                }
                mAddressView.onGetMyAddressList(false, getErrorCode(state), getErrorMsg(state), null);
            }
        };

        addCall(mShipModel.getMyAddressList(modelCallback));
    }

    /**
     * addrId and pos are passed back on every outcome, so the edit view knows which row the
     * request was about.
     */
    public void deleteAddress(final String addrId, final int pos) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressEditView)) {
                    return;
                }
                // Only the code and message are used here, so the data is decoded as a plain
                // Object.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                if(requestSuccess(response)) {
                    mAddressEditView.onDeleteAddress(true, response.getCode(), response.getMessage(), pos, addrId);
                } else {
                    mAddressEditView.onDeleteAddress(false, response.getCode(), response.getMessage(), pos, addrId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressEditView)) {
                    return;
                }
                mAddressEditView.onDeleteAddress(false, getErrorCode(state), getErrorMsg(state), pos, addrId);
            }
        };

        addCall(mShipModel.deleteAddress(addrId, modelCallback));
    }

    /**
     * On success the view receives the address decoded from the reply, not the addr object that
     * was sent.
     */
    public void addAddress(BeanAddrData addr) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressEditView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanAddrData>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                if(requestSuccess(response)) {
                    mAddressEditView.onAddAddress(true, response.getCode(), response.getMessage(), (BeanAddrData)response.getData());
                } else {
                    mAddressEditView.onAddAddress(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressEditView)) {
                    return;
                }
                mAddressEditView.onAddAddress(false, getErrorCode(state), getErrorMsg(state), null);
            }
        };

        addCall(mShipModel.addAddress(addr, modelCallback));
    }

    /**
     * The view learns which address was edited from input.getId(), which is read only when the
     * callback runs.
     */
    public void updateAddress(final BeanAddrData input) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressEditView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                if(requestSuccess(response)) {
                    mAddressEditView.onUpdateAddress(true, response.getCode(), response.getMessage(), input.getId());
                } else {
                    mAddressEditView.onUpdateAddress(false, response.getCode(), response.getMessage(), input.getId());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressEditView)) {
                    return;
                }
                mAddressEditView.onUpdateAddress(false, getErrorCode(state), getErrorMsg(state), input.getId());
            }
        };

        addCall(mShipModel.editAddress(input, modelCallback));
    }

    /**
     * addrId, isDefault and pos are passed back unchanged on success, rejection and failure alike,
     * so the view can update that row.
     */
    public void changeDefaultAddress(final String addrId, final boolean isDefault, final int pos) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressEditView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse response = gson.fromJson(state.getContent(), type);
                if(requestSuccess(response)) {
                    mAddressEditView.onChangeAddressDefault(true, response.getCode(), response.getMessage(), addrId, isDefault, pos);
                } else {
                    mAddressEditView.onChangeAddressDefault(false, response.getCode(), response.getMessage(), addrId, isDefault, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mAddressEditView)) {
                    return;
                }
                mAddressEditView.onChangeAddressDefault(false, getErrorCode(state), getErrorMsg(state), addrId,isDefault, pos);
            }
        };

        addCall(mShipModel.setAddressDefault(addrId, isDefault, modelCallback));
    }

    /**
     * Callbacks read this field when they run, so a view set after a request was sent still
     * receives that request's result.
     */
    public void setAddressView(AddressView mAddressView) {
        this.mAddressView = mAddressView;
    }

    /**
     * Like setAddressView, this takes effect for requests already in flight.
     */
    public void setAddressEditView(AddressEditView addressEditView) {
        this.mAddressEditView = addressEditView;
    }
}
