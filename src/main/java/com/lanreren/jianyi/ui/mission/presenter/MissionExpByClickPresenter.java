/*
 * Sends an experience-gain request for one game through MissionModel and reports the outcome to
 * the MissionExpByClickView given through the setter. A successful response carries a
 * comma-separated text that is split into the current level and progress. When the server answers
 * with JeConstants.CODE_NO_DATA, a separate MissionTaskPresenter first sets up today's tasks for
 * the game, and the request is sent again once that works. Network failures are retried through
 * the shared mTryCnt counter, which only the public entry point resets. Callbacks deliver nothing
 * while isOut() is true or no view has been set.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.model.BeanMissionTasksCompleted;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.MissionDayTaskView;
import com.lanreren.jianyi.ui.mission.view.MissionExpByClickView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class MissionExpByClickPresenter extends BasePresenter {

    final Gson gson = new Gson();

    private MissionExpByClickView mMissionExpByClickView;
    private MissionModel mMissionModel;
    /**
     * Counts failed attempts across the recursive calls for one request. It is reset only in
     * addExpByClickActor, so calling addExpByClickActorActual directly continues whatever count is
     * left from before.
     */
    private int mTryCnt = 0;

    public MissionExpByClickPresenter() {
        this.mMissionModel = new MissionModel();
    }

    public void addExpByClickActor(final int gameId, final int expCount) {
        // With the counter at zero, the first two failures each trigger a resend and the third is
        // reported. That allows at most three network attempts per call.
        mTryCnt = 0;
        addExpByClickActorActual(gameId, expCount);
    }

    /**
     * Performs one attempt without touching mTryCnt. Both the retry path and the
     * task-initialisation path re-enter here, so they share a single retry budget.
     */
    public void addExpByClickActorActual(final int gameId, final int expCount) {
        addCall(mMissionModel.addExpByClickActor(gameId, expCount, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mMissionExpByClickView == null) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                final BeanResponse<String> data = gson.fromJson(result.getContent(), type);
                if (requestSuccess(data)) {
                    String content = data.getData();
                    if (!TextUtils.isEmpty(content)) {
                        // The content must hold at least two comma-separated integers. For
                        // example, "3,45" gives curLv 3 and curProgress 45. Any items after the
                        // second are ignored.
                        String[] contentItems = content.split(",");
                        int curLv = Integer.parseInt(contentItems[0]);
                        int curProgress = Integer.parseInt(contentItems[1]);

                        mMissionExpByClickView.onAddExpByClickActor(true, data.getCode(), data.getMessage(), expCount, curLv, curProgress);
                    } else {
                        // A success code with empty data is still reported to the view as a
                        // failure, with level and progress both zero.
                        mMissionExpByClickView.onAddExpByClickActor(false, data.getCode(), data.getMessage(), expCount, 0, 0);
                    }
                } else if (data.getCode() == JeConstants.CODE_NO_DATA) {
                    // Each CODE_NO_DATA answer builds a new MissionTaskPresenter. Only its
                    // onInitDayTasks callback matters here; the other two view methods are left
                    // empty.
                    MissionTaskPresenter missionTaskPresenter = new MissionTaskPresenter();
                    missionTaskPresenter.setMissionDayTaskView(new MissionDayTaskView() {
                        @Override
                        public void onInitDayTasks(boolean success, int code, String msg, Object obj) {
                            if (success) {
                                // After successful initialisation, the same gameId and expCount
                                // are resent with the current mTryCnt.
                                addExpByClickActorActual(gameId, expCount);
                            } else {
                                // The failure reported here carries the code and message of the
                                // original CODE_NO_DATA response, not those from the task
                                // initialisation.
                                mMissionExpByClickView.onAddExpByClickActor(false, data.getCode(), data.getMessage(), expCount, 0, 0);
                            }
                        }

                        @Override
                        public void onGetDayTaskList(boolean success, int code, String msg, boolean fromCache, List<BeanMissionTask> tasks) {

                        }

                        @Override
                        public void onGetDayTasksDetail(boolean success, int code, String msg, BeanMissionTasksCompleted beanCompleted) {

                        }
                    });
                    missionTaskPresenter.initTodayGameTasks(gameId);
                } else {
                    mMissionExpByClickView.onAddExpByClickActor(false, data.getCode(), data.getMessage(), expCount, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mMissionExpByClickView == null) {
                    return;
                }
                // The post-increment compares the old value, so the check sees 0 and 1 and passes,
                // then sees 2 and fails.
                if (mTryCnt++ < 2) {
                    addExpByClickActorActual(gameId, expCount);
                } else {
                    mMissionExpByClickView.onAddExpByClickActor(false, getErrorCode(result), getErrorMsg(result), expCount, 0, 0);
                }
            }
        }));
    }

    public void setMissionExpByClickView(MissionExpByClickView missionExpByClickView) {
        this.mMissionExpByClickView = missionExpByClickView;
    }
}
