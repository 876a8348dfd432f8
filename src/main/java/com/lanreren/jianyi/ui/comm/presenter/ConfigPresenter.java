/*
 * Asks the server for a single configuration value named by a key and reports the string to an
 * optional ConfigView. getConfigWhat starts the request, passes the call to addCall and returns
 * it. Each callback ignores the result once isOut() is true, and the key is passed back with every
 * report.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.jianyi.ui.comm.model.ConfigModel;
import com.lanreren.libshare.common.view.ConfigView;

import java.lang.reflect.Type;

import okhttp3.Call;

public class ConfigPresenter extends BasePresenter {

    public static final String STUDY300_PAUSE_VIDEO = "67dayVideo";

    final Gson gson = new Gson();

    private ConfigModel mConfigModel;

    private ConfigView mConfigView;

    public ConfigPresenter() {
        mConfigModel = new ConfigModel();
    }

    /**
     * Returns the call so the caller keeps a handle on the request in flight.
     */
    public Call getConfigWhat(final String what) {
        Call call = mConfigModel.getConfigWhat(what, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The reply is parsed only when a view is attached, since nothing else uses it.
                if (isOut()) return;
                if (mConfigView != null) {
                    // The payload is read as a plain string, and on a failed request the view gets
                    // null in its place.
                    Type type = new TypeToken<BeanResponse<String>>() {
                    }.getType();
                    BeanResponse<String> response = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(response)) {
                        mConfigView.onGetConfigWhat(true, response.getCode(), response.getMessage(), what, response.getData());
                    } else {
                        mConfigView.onGetConfigWhat(false, response.getCode(), response.getMessage(), what, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;
                if (mConfigView != null) {
                    // Transport failures report the code and message derived from the ResultState.
                    mConfigView.onGetConfigWhat(false, getErrorCode(resultState), getErrorMsg(resultState), what, null);
                }
            }
        });
        addCall(call);
        return call;
    }

    public void setConfigView(ConfigView configView) {
        this.mConfigView = configView;
    }
}
