/*
 * Drives the customer edit and delete screens by starting requests on a CustomerEditModel,
 * registering each returned Call with addCall, and reporting results back to a view. Every success
 * handler parses the JSON content with the shared Gson into a BeanResponse of the expected type.
 * It checks the parsed response with requestSuccess and calls the matching view method with a
 * success flag, code, message and data. Failure handlers take the code and message from
 * getErrorCode and getErrorMsg. Results are dropped when isOut() is true or the target view has
 * not been set, so views must be set through the setters before results are wanted. Saving a
 * customer with a local avatar is a two-step chain: upload the file through a FilePresenter, then
 * save with the returned server path.
 */
package com.lanreren.jianyi.ui.customer.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.model.BeanCrmOptionsData;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanFamilyData;
import com.lanreren.jianyi.model.BeanIndustriesData;
import com.lanreren.jianyi.ui.customer.model.CustomerEditModel;
import com.lanreren.jianyi.ui.customer.view.CustomerDeleteView;
import com.lanreren.jianyi.ui.customer.view.CustomerEditView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class CustomerEditPresenter extends BasePresenter {

    /**
     * A single Gson instance is shared by all response handlers of this presenter.
     */
    final Gson gson = new Gson();
    private CustomerEditModel mCustomerEditModel = new CustomerEditModel();
    /**
     * Receives results for options, industries, home items, home item deletion and customer save;
     * while null, those results are discarded.
     */
    private CustomerEditView mCustomerEditView;
    /**
     * Only deleteCrm reports here, and its results are discarded while this is null.
     */
    private CustomerDeleteView mCustomerDeleteView;

    /**
     * 获取客户选项
     */
    public void getCrmOptions() {
        addCall(mCustomerEditModel.getCrmOptions(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The guard runs before parsing, so a dropped response is never deserialized.
                if (isOut() || mCustomerEditView == null) return;
                Type type = new TypeToken<BeanResponse<BeanCrmOptionsData>>() {
                }.getType();
                BeanResponse<BeanCrmOptionsData> beanResponse = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    mCustomerEditView.onGetCrmOptions(true, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                } else {
                    // On a server-side failure, the server's code and message are passed on with
                    // null data.
                    mCustomerEditView.onGetCrmOptions(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                // Transport failures have no BeanResponse, so the code and message are derived
                // from resultState instead.
                mCustomerEditView.onGetCrmOptions(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    public void getIndustryList() {
        addCall(mCustomerEditModel.getIndustryList(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                // The industries endpoint returns plain strings, which are parsed first and then
                // converted.
                Type type = new TypeToken<BeanResponse<List<String>>>() {
                }.getType();
                BeanResponse<List<String>> beanResponse = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    // CustomerConverter.raw2Industries turns the string list into
                    // BeanIndustriesData items before the view receives them.
                    List<BeanIndustriesData> list = CustomerConverter.raw2Industries(beanResponse.getData());
                    mCustomerEditView.onGetIndustryList(true, beanResponse.getCode(), beanResponse.getMessage(), list);
                } else {
                    mCustomerEditView.onGetIndustryList(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                mCustomerEditView.onGetIndustryList(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    public void getHomeItems(String crmId) {
        addCall(mCustomerEditModel.getHomeItems(crmId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                Type type = new TypeToken<BeanResponse<List<BeanFamilyData>>>() {
                }.getType();
                BeanResponse<List<BeanFamilyData>> beanResponse = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    mCustomerEditView.onGetHomeItems(true, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                } else {
                    mCustomerEditView.onGetHomeItems(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                mCustomerEditView.onGetHomeItems(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * itemId and pos are final so the callback can echo them back to the view.
     */
    public void deleteHomeItem(String crmId, final String  itemId, final int pos) {
        addCall(mCustomerEditModel.deleteHomeItem(crmId, itemId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                // A raw BeanResponse is used because only the code and message are read for a
                // deletion.
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    mCustomerEditView.onDeleteHomeItem(true, beanResponse.getCode(), beanResponse.getMessage(), itemId, pos);
                } else {
                    // On failure itemId is reported as null, while pos is still passed through.
                    mCustomerEditView.onDeleteHomeItem(false, beanResponse.getCode(), beanResponse.getMessage(), null, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                mCustomerEditView.onDeleteHomeItem(false, getErrorCode(resultState), getErrorMsg(resultState), null, pos);
            }
        }));
    }

    /**
     * Decides whether the avatar needs uploading first. An empty avatar, or one that
     * ImageLoadUtil.isNetUrl accepts, is saved directly. Any other value is treated as a local
     * file and uploaded before the save.
     */
    public void addOrUpdateCustomer(final boolean isAdd, final BeanCustomer bean) {
        String avatar = bean.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            addOrUpdateCustomerActual(isAdd, bean);
        } else {
            if (ImageLoadUtil.isNetUrl(avatar)) {
                addOrUpdateCustomerActual(isAdd, bean);
            } else { // 上传此头像。
                FilePresenter filePresenter = new FilePresenter();
                // The FileView callback applies the same isOut and view guard as the other
                // handlers before chaining into the save.
                filePresenter.setFileView(new FileView() {
                    @Override
                    public void onUploadFiles(boolean success, int code, String message, List<String> serverPaths) {
                        if (isOut() || mCustomerEditView == null) return;
                        if (success) {
                            // Only the first returned server path is used, and it overwrites the
                            // avatar on the caller's bean before the save request is built.
                            bean.setAvatar(serverPaths.get(0));
                            addOrUpdateCustomerActual(isAdd, bean);
                        } else {
                            // An upload failure is reported as a failed save with the upload's
                            // code and message, and no save request is sent.
                            mCustomerEditView.onAddOrUpdateCustomer(false, code, message, null);
                        }
                    }
                });
                // The avatar is uploaded as a one-element list under the "crm" category, and the
                // upload Call is registered like any other request.
                Call call = filePresenter.uploadFiles("crm", new ArrayList<>(Collections.singletonList(avatar)));
                addCall(call);
            }
        }
    }

    /**
     * Shared by both entry paths of addOrUpdateCustomer; isAdd is passed through to the model,
     * which selects between add and update.
     */
    private void addOrUpdateCustomerActual(boolean isAdd, final BeanCustomer bean) {
        addCall(mCustomerEditModel.addOrUpdateCustomer(isAdd, bean, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                Type type = new TypeToken<BeanResponse<BeanCrms2PageList>>() {
                }.getType();
                BeanResponse<BeanCrms2PageList> beanResponse = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanResponse)) {
                    BeanCrms2PageList serverBean = beanResponse.getData();
                    BeanCustomer customer = null;
                    // A successful response with null data is still reported as success, but with
                    // a null customer; otherwise the server bean is converted through
                    // CustomerConverter.fromServer.
                    if (serverBean != null) {
                        customer = CustomerConverter.fromServer(serverBean);
                    }
                    mCustomerEditView.onAddOrUpdateCustomer(true, beanResponse.getCode(), beanResponse.getMessage(), customer);
                } else {
                    mCustomerEditView.onAddOrUpdateCustomer(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerEditView == null) return;
                mCustomerEditView.onAddOrUpdateCustomer(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * Reports to the delete view instead of the edit view, and passes pos and crmId back in every
     * outcome, success or failure.
     */
    public void deleteCrm(String crmId, final int pos) {
        addCall(mCustomerEditModel.deleteCrm(crmId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerDeleteView == null) return;
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanResponse)) {
                    mCustomerDeleteView.onDeleteCrm(true, beanResponse.getCode(), beanResponse.getMessage(), pos, crmId);
                } else {
                    mCustomerDeleteView.onDeleteCrm(false, beanResponse.getCode(), beanResponse.getMessage(), pos, crmId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mCustomerDeleteView == null) return;
                mCustomerDeleteView.onDeleteCrm(false, getErrorCode(resultState), getErrorMsg(resultState), pos, crmId);
            }
        }));
    }

    /**
     * May be set independently of the delete view; a presenter used only for deleteCrm needs only
     * setCustomerDeleteView.
     */
    public void setCustomerEditView(CustomerEditView iView) {
        mCustomerEditView = iView;
    }

    public void setCustomerDeleteView(CustomerDeleteView customerDeleteView) {
        mCustomerDeleteView = customerDeleteView;
    }

}
