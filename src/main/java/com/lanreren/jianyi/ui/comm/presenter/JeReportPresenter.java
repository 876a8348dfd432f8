/*
 * Submits a tip-off through JeReportModel and reports the outcome to TipOffView.onTipOff. The
 * response body is parsed with Gson as BeanResponse<Object> only to read its status, code and
 * message. moduleType is never sent to the model and is only echoed back to the view.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.ui.comm.model.JeReportModel;
import com.lanreren.jianyi.ui.comm.view.TipOffView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * 举报类
 */
public class JeReportPresenter extends BasePresenter {

    private TipOffView mTipOffView;
    private final Gson gson = new Gson();
    private JeReportModel mJeReportModel = new JeReportModel();

    public void setTipOffView(TipOffView tipOffView) {
        this.mTipOffView = tipOffView;
    }

    /**
     * 举报
     */
    public Call tipOffSomething(int targetType, String targetId, String reason, final String moduleType) {
        Call call = mJeReportModel.tipOff(targetType, targetId, reason, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTipOffView)) {
                    return;
                }
                // The data part is typed as Object because only the envelope fields are used.
                Type dataType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), dataType);
                if (requestSuccess(response)) {
                    mTipOffView.onTipOff(true, response.getCode(), response.getMessage(), moduleType);
                } else {
                    mTipOffView.onTipOff(false, response.getCode(), response.getMessage(), moduleType);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                // Results are dropped when isOut(mTipOffView) is true, on both the success and
                // failure paths.
                if (isOut(mTipOffView)) {
                    return;
                }
                // On failure, code and message are taken from the result state through the
                // BasePresenter helpers.
                mTipOffView.onTipOff(false, getErrorCode(resultState), getErrorMsg(resultState), moduleType);
            }
        });
        // The call is registered via addCall and also returned.
        addCall(call);
        return call;
    }
}
