/*
 * Fetches the client secret from the server, stores it through JeAuthUtil and reports the outcome
 * to an optional AuthView. The constructor creates the model, and setAuthView may be called at any
 * time. Each callback checks the view for null when it runs, so a missing view only means nothing
 * is reported.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.model.BeanSecretData;
import com.lanreren.jianyi.ui.comm.model.AuthModel;
import com.lanreren.libshare.common.view.AuthView;
import com.lanreren.jianyi.util.JeAuthUtil;

import java.lang.reflect.Type;

public class AuthPresenter extends BasePresenter {

    /**
     * Shared by the callbacks to turn the response text into typed beans.
     */
    final Gson gson = new Gson();

    private AuthModel mAuthModel;

    private AuthView mAuthView;

    public AuthPresenter() {
        mAuthModel = new AuthModel();
    }

    public void getSecret() {
        // The literal "client" is passed to the model as the kind of secret wanted, and the
        // returned call is handed to addCall.
        addCall(mAuthModel.getSecret("client", new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds a
                // BeanResponse holding a BeanSecretData rather than a raw map.
                Type type = new TypeToken<BeanResponse<BeanSecretData>>() {
                }.getType();
                BeanResponse<BeanSecretData> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    BeanSecretData data = response.getData();
                    // The secret is saved before the view check, so it is stored even when no view
                    // is attached.
                    JeAuthUtil.saveSecret(data.getClientSecret());
                    if (mAuthView != null) {
                        mAuthView.onGetSecret(true, response.getCode(), response.getMessage(), data);
                    }
                } else {
                    if (mAuthView != null) {
                        mAuthView.onGetSecret(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (mAuthView != null) {
                    // Transport failures take their code and message from the ResultState through
                    // the base-class helpers.
                    mAuthView.onGetSecret(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        }));
    }

    public void setAuthView(AuthView authView) {
        this.mAuthView = authView;
    }
}
