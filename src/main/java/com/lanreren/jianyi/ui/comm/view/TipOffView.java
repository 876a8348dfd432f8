/*
 * Callback reporting whether a tip-off request succeeded, with its code and message.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.libshare.base.BaseView;

public interface TipOffView extends BaseView {
    void onTipOff(boolean isSuccess, int code, String msg, String moduleType);
}
