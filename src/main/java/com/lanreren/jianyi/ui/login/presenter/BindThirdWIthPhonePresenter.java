/*
 * Links a third-party platform login to a phone number, either a new number or one that already
 * has an account, and reports the outcome to a view. Each bind method first checks its platform
 * inputs, then gathers the account provider, secret and device id. It sends the request through
 * LoginModel and registers the returned call with addCall. The response is parsed with Gson into
 * BeanResponse<BeanLoginData> and passed to the matching view callback. The view must be set
 * through setBindPhoneView before results can be shown.
 */
package com.lanreren.jianyi.ui.login.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.ui.login.model.LoginModel;
import com.lanreren.jianyi.ui.login.view.BindThirdWithPhoneView;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.presenter.JeAuthUtil;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.DeviceUtil;

import java.lang.reflect.Type;

/**
 * 第三方账户与手机号绑定业务处理类
 */
public class BindThirdWIthPhonePresenter extends BasePresenter {

    /**
     * One Gson instance is shared by both bind methods and reused for every response they parse.
     */
    final Gson gson = new Gson();
    private LoginModel mLoginModel = new LoginModel();
    private BindThirdWithPhoneView mBindPhoneView;

    /**
     * Whatever view is set here receives the results of every bind call, including calls that were
     * still running when it was set.
     */
    public void setBindPhoneView(BindThirdWithPhoneView mBindPhoneView) {
        this.mBindPhoneView = mBindPhoneView;
    }

    /**
     * 用新号码与第三方账户绑定
     *
     *
     * @param phone  手机号码
     * @param vcode  验证码
     * @param platform  友盟平台名
     * @param umengInfoModel  第三方平台登录信息
     */
    public void bindThirdWithNewPhone(String phone, String vcode,String platform,UmengInfoModel umengInfoModel){
        // With no platform or login info there is no uid to send, so the view is told at once with
        // CODE_INPUT_ERROR. If no view is set, the method just returns without any report.
        if (platform==null||umengInfoModel==null){
           if (mBindPhoneView!=null){
               mBindPhoneView.onBindThirdWithNewPhone(false, JeConstants.CODE_INPUT_ERROR, "第三方平台信息为空", null,platform,umengInfoModel,"",null);
           }
            return;
        }

        LoginoutUtil.getAccountProviderCode(platform);
        // accountProvider is not part of the request. It is only handed back to the view together
        // with the result.
        String accountProvider = LoginoutUtil.getAccountProvider(platform);
        String secret = JeAuthUtil.getSecret();
        String deviceNo = DeviceUtil.getDeviceId();
        // The request carries only the secret, phone, verification code, third-party uid and
        // device number. platform and umengInfoModel travel in the closure and are echoed to the
        // view.
        addCall(mLoginModel.bindThirdWithNewPhone( secret,phone,vcode, umengInfoModel.getUid(), deviceNo, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // If isOut reports the view as gone, the result is dropped.
                if (isOut(mBindPhoneView)) return;
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a typed
                // BeanLoginData for the data field instead of a generic map.
                Type responseType = new TypeToken<BeanResponse<BeanLoginData>>() {
                }.getType();
                BeanResponse<BeanLoginData> beanResponse = gson.fromJson(resultState.getContent(),responseType);
                if (requestSuccess(beanResponse)) {
                    mBindPhoneView.onBindThirdWithNewPhone(true, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData(),platform,umengInfoModel,accountProvider,deviceNo);
                }else if (beanResponse == null) {
                    onFailure(resultState);
                }else {
                    mBindPhoneView.onBindThirdWithNewPhone(false, beanResponse.getCode(), beanResponse.getMessage(), null,platform,umengInfoModel,accountProvider,deviceNo);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mBindPhoneView)) return;
                mBindPhoneView.onBindThirdWithNewPhone(false, getErrorCode(resultState), getErrorMsg(resultState), null,platform,umengInfoModel,accountProvider,deviceNo);
            }
        }));

    }

    /**
     * 用老号码与第三方账户绑定
     *
     * @param phone  手机号码
     * @param vcode  验证码
     * @param platform  友盟平台名
     * @param umengInfoModel  第三方平台登录信息
     */
    public void bindThirdWithOldPhone(String phone, String vcode,String platform,UmengInfoModel umengInfoModel){
        // Same validation as the new-phone flow, but it reports through onBindThirdWithOldPhone
        // instead.
        if (platform==null||umengInfoModel==null){
            if (mBindPhoneView!=null){
                mBindPhoneView.onBindThirdWithOldPhone(false, JeConstants.CODE_INPUT_ERROR, "第三方平台信息为空", null,platform,umengInfoModel,"",null);
            }
            return;
        }

        LoginoutUtil.getAccountProviderCode(platform);
        String accountProvider = LoginoutUtil.getAccountProvider(platform);
        String secret = JeAuthUtil.getSecret();
        String deviceNo = DeviceUtil.getDeviceId();
        // Same request shape as bindThirdWithNewPhone, but it calls the model's old-phone
        // endpoint. Parsing and callbacks match that flow.
        addCall(mLoginModel.bindThirdWithOldPhone( secret,phone,vcode, umengInfoModel.getUid(), deviceNo, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mBindPhoneView)) return;
                Type responseType = new TypeToken<BeanResponse<BeanLoginData>>() {
                }.getType();
                BeanResponse<BeanLoginData> beanResponse = gson.fromJson(resultState.getContent(),responseType);
                if (requestSuccess(beanResponse)) {
                    mBindPhoneView.onBindThirdWithOldPhone(true, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData(),platform,umengInfoModel,accountProvider,deviceNo);
                }else if (beanResponse == null) {
                    onFailure(resultState);
                }else {
                    mBindPhoneView.onBindThirdWithOldPhone(false, beanResponse.getCode(), beanResponse.getMessage(), null,platform,umengInfoModel,accountProvider,deviceNo);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mBindPhoneView)) return;
                mBindPhoneView.onBindThirdWithOldPhone(false, getErrorCode(resultState), getErrorMsg(resultState), null,platform,umengInfoModel,accountProvider,deviceNo);
            }
        }));

    }


}
