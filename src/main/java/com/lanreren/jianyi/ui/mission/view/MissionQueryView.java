/*
 * Receives a user's mission join info, with success flag, code and message.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.libshare.base.BaseView;

public interface MissionQueryView extends BaseView {
    void onGetMissionJoinInfo(boolean isOk, int code, String msg, BeanMissionInfo joinMissionInfo);
}
