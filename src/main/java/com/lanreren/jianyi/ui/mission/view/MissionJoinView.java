/*
 * Receives the result of joining a mission, with the mission info returned.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.libshare.base.BaseView;

public interface MissionJoinView extends BaseView {
    void onJoinMission(boolean isOk, int code, String msg, BeanMissionInfo result);

}
