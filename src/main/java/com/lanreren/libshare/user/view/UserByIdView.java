package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanUser;

/**
 * Callback view for looking up one user by id, reported with the request outcome.
 */
public interface UserByIdView extends BaseView {
    /**
     * 根据用户id获取用户信息
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param user 用户信息
     */
    void onGetUserById(boolean isSuccess, int responseCode, String msg, BeanUser user);
}
