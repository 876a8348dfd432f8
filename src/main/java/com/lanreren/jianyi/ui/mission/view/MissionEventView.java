/*
 * Callback for MissionSysEventPresenter's suit expiry query and removal; suitExpireInfo carries
 * whether the query's response was accepted.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.libshare.base.BaseView;

public interface MissionEventView extends BaseView {
    void onGetSuitExpire(boolean isOk, int code, String msg, boolean suitExpireInfo);

    void onRemoveSuitExpire(boolean isOk, int code, String msg);
}
