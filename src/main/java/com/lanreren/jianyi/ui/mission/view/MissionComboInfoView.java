/*
 * Receives tasks and experience info, a notice that the user is not registered for a game id, and
 * progress updates as a float.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MissionComboInfoView extends BaseView{
    void onTasksGet(boolean isOk, int code, String msg, List<BeanMissionTask> beanMissionTaskList);
    void onExpGet(boolean isOk, int code, String msg, BeanMissionInfo beanMissionInfo);
    void onNotRegister(int gameId);
    void updateProgress(float v);
}
