/*
 * Single callback for fetching an award, which returns the award info as a string.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.libshare.base.BaseView;

/**
 * 系统挑战领取奖励View
 */

public interface JeSysChallengeFetchAwardView extends BaseView {
    void onFetchAward(boolean success, int code, String message, String awardInfo);
}
