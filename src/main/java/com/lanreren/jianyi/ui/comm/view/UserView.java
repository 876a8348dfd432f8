/*
 * Callback for two requests: the current user's profile as a User, and that user's authorities as
 * BeanAuthoritiesData.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.jianyi.model.User;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanAuthoritiesData;

public interface UserView extends BaseView {
    void onGetUserInfo(boolean isSuccess, int code, String msg, User user);

    void onGetAuthorities(boolean isSuccess, int code, String msg, BeanAuthoritiesData authorities);
}
