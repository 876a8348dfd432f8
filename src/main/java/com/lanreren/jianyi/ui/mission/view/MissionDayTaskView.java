/*
 * Callback for MissionTaskPresenter: the task list, flagged by fromCache when it came from local
 * storage, one task's detail, and the outcome of setting up today's tasks, whose last argument is
 * null.
 */
package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.model.BeanMissionTasksCompleted;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MissionDayTaskView extends BaseView {
    void onGetDayTaskList(boolean isOk, int code, String msg, boolean fromCache,List<BeanMissionTask> beanMissionTaskList);

    void onGetDayTasksDetail(boolean isOk, int code, String msg, BeanMissionTasksCompleted beanCompleted);

    void onInitDayTasks(boolean isOk, int code, String msg, Object obj);
}
