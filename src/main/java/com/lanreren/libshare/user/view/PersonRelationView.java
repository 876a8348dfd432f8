package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Callback view for following, unfollowing and checking follow state of another person.
 */
public interface PersonRelationView extends BaseView {
    /**
     * 关注或者取关某人 回调
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param isFollow 该人是否关注
     * @param code 是否关注
     * @param followCode 对该人的关注状态编码
     */
    void onFollowOrNot(boolean isSuccess, int responseCode, String msg, boolean isFollow, int code, String followCode);

    /**
     * 是否关注某人 回调
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param isFollow 是否关注
     */
    void onHasFollowed(boolean isSuccess, int responseCode, String msg, Boolean isFollow);
}
