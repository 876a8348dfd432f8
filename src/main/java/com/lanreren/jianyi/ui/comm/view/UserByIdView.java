/*
 * Callback with the result of loading one user by id, as a User.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.jianyi.model.User;
import com.lanreren.libshare.base.BaseView;

public interface UserByIdView extends BaseView {
    void onGetUserById(boolean isSuccess, int code, String msg, User user);
}
