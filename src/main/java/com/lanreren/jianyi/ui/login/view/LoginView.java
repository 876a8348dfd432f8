/*
 * Callback contract that delivers login-related results to the screen: password login, code login,
 * third-party login, password reset and registration. Each result reports a success flag, a code
 * and a message; the login results also carry the login data, and the reset echoes the phone.
 */
package com.lanreren.jianyi.ui.login.view;

import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLoginData;

public interface LoginView extends BaseView {
    /**
     * The deviceId is returned with the login data for the caller's follow-up use.
     */
    void onLoginByPasswd(boolean successful, int code, String msg, BeanLoginData beanLoginData, String deviceId);

    void onLoginByVCode(boolean successful, int code, String msg, BeanLoginData beanLoginData, String deviceId);

    void onResetPasswd(boolean successful, int code, String msg, String phone);

    /**
     * Carries the third-party platform and identity so a failed login can lead on to binding or
     * registration.
     */
    void onLoginByThird(boolean successful, int code, String msg, BeanLoginData beanLoginData, String platform,
                        UmengInfoModel umengInfo, String accountProvider, String deviceId);

    void onUserRegister(boolean successful, int code, String msg, BeanLoginData beanLoginData);
}
