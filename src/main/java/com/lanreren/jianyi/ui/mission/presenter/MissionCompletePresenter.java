/*
 * Sends a request to complete one mission day task and reports the outcome to a
 * MissionCompleteView. The model call is registered through addCall. On success the JSON body is
 * parsed into a BeanResponse, and a response accepted by requestSuccess gets this call's task id
 * and module attached before delivery. Both callbacks return early when isOut() or no view is set.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanRespMissionTaskCompleted;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.MissionCompleteView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

public class MissionCompletePresenter extends BasePresenter {

    private MissionCompleteView mMissionCompleteView;
    private MissionModel mMissionModel;
    /**
     * Reused to parse the body of each response.
     */
    final Gson gson = new Gson();

    public MissionCompletePresenter() {
        mMissionModel = new MissionModel();
    }

    public void completeMissionTask(int gameId, long missionTaskId, final String module) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mMissionCompleteView == null) {
                    return;
                }

                // The anonymous TypeToken subclass keeps the nested generic type, so Gson can
                // build the typed data object.
                Type type = new TypeToken<BeanResponse<BeanRespMissionTaskCompleted>>(){}.getType();
                BeanResponse<BeanRespMissionTaskCompleted> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    BeanRespMissionTaskCompleted resp = response.getData();
                    // The reply is tagged with this call's task id and module, so the view can
                    // tell which task the result belongs to.
                    resp.setTaskId(missionTaskId);
                    resp.setModuleType(module);
                    mMissionCompleteView.onCompleteMission(true, response.getCode(), response.getMessage(), resp);
                } else {
                    mMissionCompleteView.onCompleteMission(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mMissionCompleteView == null) {
                    return;
                }

                // Transport failures take their code and message from the BasePresenter helpers
                // and carry no data.
                mMissionCompleteView.onCompleteMission(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        };
        addCall(mMissionModel.completeMissionDayTask(gameId, missionTaskId, callback));
    }

    public void setMissionCompleteView(MissionCompleteView missionCompleteView) {
        mMissionCompleteView = missionCompleteView;
    }

}
