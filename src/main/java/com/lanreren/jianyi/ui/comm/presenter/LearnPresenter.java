/*
 * Records study activity. addLearnTime and markLearnStart each call the matching LearnModel
 * request, parse the reply with Gson as BeanResponse<Object>, and report success, code, message
 * and data to LearnView. Both register their Call with addCall and return nothing. Unlike the
 * other presenters here, the early exit uses the argument-free isOut(), and the view is checked
 * for null separately, so requests may run with no view set.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.ui.comm.model.LearnModel;
import com.lanreren.jianyi.ui.comm.view.LearnView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

import okhttp3.Call;

public class LearnPresenter extends BasePresenter {
    private LearnView mLearnView;
    private final Gson gson = new Gson();
    private LearnModel mLearnModel = new LearnModel();


    public void setLearnView(LearnView learnView) {
        this.mLearnView = learnView;
    }

    /**
     * 添加学习时间
     *
     * @param duration
     */
    public void addLearnTime(long duration) {
        // duration is passed unchanged; LearnModel sends it as the minutes parameter.
        Call call = mLearnModel.addLearnTime(duration, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // isOut() takes no view here, so the separate null checks below are what guard
                // mLearnView.
                if (isOut()) {
                    return;
                }
                Type dataType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), dataType);
                if (requestSuccess(response)) {
                    if (null != mLearnView) {
                        // The raw data object is passed on untyped; on a server-reported failure,
                        // null is sent in its place.
                        mLearnView.onAddLearnTime(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (null != mLearnView) {
                        mLearnView.onAddLearnTime(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                if (null != mLearnView) {
                    // On transport failure, code and message come from the result state, and data
                    // is null.
                    mLearnView.onAddLearnTime(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }

            }
        });
        // The call is kept by BasePresenter through addCall; it is not returned.
        addCall(call);
    }

    /**
     * 标记开始学习
     * @param id
     */
    public void markLearnStart(String id) {
        // id names the course; LearnModel puts it in the request path and adds the client id.
        Call call = mLearnModel.markLearnStart(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                Type dataType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), dataType);
                if (requestSuccess(response)) {
                    if (null != mLearnView) {
                        // Same shape as addLearnTime, reported through onMarkLearnStart instead.
                        mLearnView.onMarkLearnStart(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (null != mLearnView) {
                        mLearnView.onMarkLearnStart(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                if (null != mLearnView) {
                    mLearnView.onMarkLearnStart(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }
}
