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
     * @param hasFollowed 调用前是否已关注该人
     * @param position 该人在列表中的位置
     * @param clientId 该人的 clientId
     */
    void onFollowOrNot(boolean isSuccess, int responseCode, String msg, boolean hasFollowed, int position, String clientId);

    /**
     * 是否关注某人 回调
     * @param isSuccess 是否成功
     * @param responseCode 响应码
     * @param msg 提示
     * @param isFollow 是否关注
     */
    void onHasFollowed(boolean isSuccess, int responseCode, String msg, Boolean isFollow);
}
