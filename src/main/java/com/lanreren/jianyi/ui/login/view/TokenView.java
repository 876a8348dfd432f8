/*
 * Receives the outcome of a token refresh, together with the returned token data.
 */
package com.lanreren.jianyi.ui.login.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLoginToken;

public interface TokenView extends BaseView {
    void onRefreshToken(boolean successful, int code, String msg, BeanLoginToken beanLoginToken);
}
