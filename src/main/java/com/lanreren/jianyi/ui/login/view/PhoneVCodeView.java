/*
 * Receives the results of requesting and checking SMS codes; both echo the code type, and checks
 * also echo the phone.
 */
package com.lanreren.jianyi.ui.login.view;

import com.lanreren.libshare.base.BaseView;

public interface PhoneVCodeView extends BaseView {

    void onRequestPhoneVCode(boolean successful, int code, String msg, String smsCodeType);

    void onCheckPhoneVCode(boolean successful, int code, String msg, String smsCodeType, String phone);

}
