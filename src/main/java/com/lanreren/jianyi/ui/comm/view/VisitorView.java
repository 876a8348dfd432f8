/*
 * Callback that returns the result of a visitor token request as a BeanLoginToken.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanLoginToken;

public interface VisitorView extends BaseView {
    void onGetVisitorToken(boolean isSuccess, int code, String msg, BeanLoginToken token);
}
