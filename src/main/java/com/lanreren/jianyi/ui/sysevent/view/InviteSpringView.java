/*
 * Callbacks a screen receives from invite and spring activity requests. Each one reports success,
 * a result code and a message before its own data.
 */
package com.lanreren.jianyi.ui.sysevent.view;

import com.lanreren.jianyi.model.BeanPersonInvited;
import com.lanreren.jianyi.model.BeanSpringMyActivityInfo;
import com.lanreren.jianyi.model.BeanSysActInfo;
import com.lanreren.jianyi.model.BeanSysActReward;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * 邀请类系统活动 View，每个回调都带回活动 code
 */
public interface InviteSpringView extends BaseView {

    void onGetActInfoById(boolean success, int code, String msg, String actCode, BeanSysActInfo actInfo);

    /**
     * totalInvite is a total kept apart from page, pageCount and dataCount, which describe this
     * page of persons.
     */
    void onGetPersonInvitedOfAct(boolean success, int code, String msg, String actCode, int totalInvite,
                                 List<BeanPersonInvited> persons, int page, int pageCount, int dataCount);

    /**
     * Unlike the others, this callback carries no activity code. It identifies the invite by
     * inviteId and returns the list position the request was made for.
     */
    void onFetchPointsOnInviteOne(boolean success, int code, String msg, String inviteId, int points,
                                  int position);

    void onGetMySpringActInfo(boolean success, int code, String msg, String actCode, boolean joined,
                              BeanSpringMyActivityInfo info);

    void onSignInSpringAct(boolean success, int code, String msg, String actCode);

    void onFetchActReward(boolean success, int code, String msg, String actCode, int cntLevel,
                          String addrJson);

    void onUpdateAwardAddr(boolean success, int code, String msg, String actCode);

    void onGetRewardsOfAct(boolean success, int code, String msg, String actCode,
                           List<BeanSysActReward> rewards);
}
