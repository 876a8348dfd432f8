/*
 * Receives the outcome of deleting a user: a success flag, a code and a message.
 */
package com.lanreren.jianyi.ui.login.view;

import com.lanreren.libshare.base.BaseView;

public interface UserDeleteView extends BaseView {
    void onDeleteUser(boolean successful, int code, String msg);
}
