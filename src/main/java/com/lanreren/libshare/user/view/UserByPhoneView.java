package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanUser;

/**
 * Callback view for looking up one user by phone number, reported with the request outcome.
 */
public interface UserByPhoneView extends BaseView {
    /**
     * 根据用户手机号获取用户信息
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param user 用户信息
     */
    void onGetUserByPhone(boolean isSuccess, int responseCode, String msg, BeanUser user);
}
