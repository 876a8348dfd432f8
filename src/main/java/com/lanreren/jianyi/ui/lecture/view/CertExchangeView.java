/*
 * Callback for a certificate exchange, carrying only success, code and message.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;

public interface CertExchangeView extends BaseView {
    void onExchangeCert(boolean success, int code, String msg);
}
