/*
 * Reports an offline sign-up outcome as a success flag, code and message.
 */
package com.lanreren.jianyi.ui.tour.view;

import com.lanreren.libshare.base.BaseView;

public interface SignUpOfflineView extends BaseView {

    void onOfflineSignUp(boolean success, int code, String msg);

}
