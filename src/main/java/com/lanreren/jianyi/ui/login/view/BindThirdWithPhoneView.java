/*
 * Callback contract for binding a third-party login to a phone number, with separate results for
 * an existing phone and a new phone. Both results return the platform, identity info, account
 * provider and device number alongside the login data.
 */
package com.lanreren.jianyi.ui.login.view;

import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLoginData;

public interface BindThirdWithPhoneView extends BaseView {
    void onBindThirdWithOldPhone(boolean successful, int code, String msg, BeanLoginData beanLoginData, String platform,
                                 UmengInfoModel umengInfo, String accountProvider, String deviceNo);

    void onBindThirdWithNewPhone(boolean successful, int code, String msg, BeanLoginData beanLoginData, String platform,
                                 UmengInfoModel umengInfo, String accountProvider, String deviceNo);
}
