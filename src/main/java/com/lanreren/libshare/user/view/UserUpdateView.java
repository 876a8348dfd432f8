package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;

import java.util.Map;

/**
 * Callback view for user profile writes: filling in info, updating fields, the invite code and the
 * avatar address.
 */
public interface UserUpdateView extends BaseView {
    /**
     * 完善用户信息
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param data 用户信息
     */
    void onFillInUserInfo(boolean isSuccess, int responseCode, String msg, Map<String, String> data);

    /**
     * 修改用户信息
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param updateUser 修改了的用户信息
     */
    void onUpdateUser(boolean isSuccess, int responseCode, String msg, Map<String, String> updateUser);
    /**
     * 更新邀请码 回调
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param inviteCode 邀请码
     */
    void onUpdateInviter(boolean isSuccess, int responseCode, String msg, String inviteCode);

    /**
     * 更新头像地址
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param avatarUrl 头像地址
     */
    void onUpdateAvatar(boolean isSuccess, int responseCode, String msg, String avatarUrl);
}
