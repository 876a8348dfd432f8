/*
 * A single callback that reports whether an offline sign-up succeeded, with its code and message.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;

public interface SignUpOfflineView extends BaseView {
    void onOfflineSignUp(boolean success, int code, String message);
}
