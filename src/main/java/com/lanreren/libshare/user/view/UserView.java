package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanUser;

/**
 * Callback view for the user's own info and the list of authorities available to them.
 */
public interface UserView extends BaseView {
    /**
     * 获取用户信息
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param beanUser 用户信息
     */
    void onGetUserInfo(boolean isSuccess, int responseCode, String msg, BeanUser beanUser);

    /**
     * 获取可用的权限列表
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param authoritiesList 可用权限列表
     */
    void onGetAuthorities(boolean isSuccess, int responseCode, String msg, BeanAuthoritiesData authoritiesList);
}
