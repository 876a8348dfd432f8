/*
 * Receives the result of completing a mission, with the completion details from the response.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanRespMissionTaskCompleted;
import com.lanreren.libshare.base.BaseView;

public interface MissionCompleteView extends BaseView {
    void onCompleteMission(boolean isOk, int code, String msg, BeanRespMissionTaskCompleted beanMissionCompleted);
}
