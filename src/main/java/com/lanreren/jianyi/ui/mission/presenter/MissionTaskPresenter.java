/*
 * Loads the day's mission tasks, the detail of one task, and a server-side setup of today's tasks
 * for a game class, and reports each result to a MissionDayTaskView. The task list can come from
 * MissionPersistenceHelper instead of the network: unless forced, a cached list is handed to the
 * view at once and no request is made. Network calls go through MissionModel and are registered
 * with addCall. Each response is parsed with the shared Gson into a BeanResponse typed for that
 * call, and results reach the view only while isOut() is false and a view is set.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.model.BeanMissionTasksCompleted;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.MissionDayTaskView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class MissionTaskPresenter extends BasePresenter {
    final Gson gson = new Gson();

    private MissionModel mMissionModel = new MissionModel();
    private MissionDayTaskView mMissionDayTaskView;

    /**
     * Cache-first form, the same as passing forceTries as false.
     */
    public void getDayTaskList(int gameId) {
        getDayTaskList(gameId, false);
    }

    /**
     * With forceTries true the cache is skipped and the list is always fetched from the network.
     */
    public void getDayTaskList(int gameId, boolean forceTries) {
        // first check if cache exists
        if (!forceTries) {
            List<BeanMissionTask> tasks = MissionPersistenceHelper.getInstance().getTasks();
            // Only a null list counts as no cache; an empty but non-null list is still a hit and
            // is reported with fromCache true, code 0 and an empty message.
            if (tasks != null) {
                // This path calls the view directly, with no isOut() or null check, so the view
                // has to be set before getDayTaskList is called.
                mMissionDayTaskView.onGetDayTaskList(true, 0, "", true, tasks);
                return;
            }
        }
        addCall(mMissionModel.getMissionDayTaskList(gameId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionDayTaskView != null) {
                    Type type = new TypeToken<BeanResponse<List<BeanMissionTask>>>() {
                    }.getType();
                    BeanResponse<List<BeanMissionTask>> result = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(result)) {
                        // The fetched list is reported with fromCache false; this method does not
                        // store it in MissionPersistenceHelper.
                        List<BeanMissionTask> taskList = getList(result);
                        mMissionDayTaskView.onGetDayTaskList(true, result.getCode(), result.getMessage(), false, taskList);
                    } else {
                        // A rejected response and a failed request both report false with a null
                        // list, and only code and message tell them apart.
                        mMissionDayTaskView.onGetDayTaskList(false, result.getCode(), result.getMessage(), false, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionDayTaskView != null) {
                    mMissionDayTaskView.onGetDayTaskList(false, getErrorCode(resultState), getErrorMsg(resultState), false, null);
                }
            }
        }));
    }

    public void getDayTasksDetail(int id) {
        addCall(mMissionModel.getMissionDayTasksDetail(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionDayTaskView != null) {
                    Type type = new TypeToken<BeanResponse<BeanMissionTasksCompleted>>() {
                    }.getType();
                    BeanResponse<BeanMissionTasksCompleted> result = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(result)) {
                        // The parsed data object is passed straight through; on rejection or
                        // failure the view gets null instead.
                        mMissionDayTaskView.onGetDayTasksDetail(true, result.getCode(), result.getMessage(), result.getData());
                    } else {
                        mMissionDayTaskView.onGetDayTasksDetail(false, result.getCode(), result.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionDayTaskView != null) {
                    mMissionDayTaskView.onGetDayTasksDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        }));
    }

    /**
     * Only the outcome matters here: the payload is parsed as Object and the view always receives
     * null as its last argument.
     */
    public void initTodayGameTasks(int gameClassId) {
        addCall(mMissionModel.initTodayGameTasks(gameClassId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionDayTaskView != null) {
                    Type type = new TypeToken<BeanResponse<Object>>() {
                    }.getType();
                    BeanResponse<Object> result = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(result)) {
                        mMissionDayTaskView.onInitDayTasks(true, result.getCode(), result.getMessage(), null);
                    } else {
                        mMissionDayTaskView.onInitDayTasks(false, result.getCode(), result.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionDayTaskView != null) {
                    mMissionDayTaskView.onInitDayTasks(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        }));
    }

    public void setMissionDayTaskView(MissionDayTaskView missionDayTaskView) {
        this.mMissionDayTaskView = missionDayTaskView;
    }
}
