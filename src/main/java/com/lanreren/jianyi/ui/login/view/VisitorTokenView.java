/*
 * Receives the visitor-token fetch result; PhoneVCodePresenter reads the access token from it on
 * success.
 */
package com.lanreren.jianyi.ui.login.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLoginToken;

public interface VisitorTokenView extends BaseView {
    void onGetVisitorToken(boolean successful, int code, String msg, BeanLoginToken beanLoginToken);
}
