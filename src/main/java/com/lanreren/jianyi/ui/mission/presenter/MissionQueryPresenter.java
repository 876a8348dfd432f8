/*
 * Asks the server through MissionModel whether and how the user has joined a game's mission,
 * parses the reply as BeanMissionInfo and reports it to the MissionQueryView given through the
 * setter. Results are dropped while isOut() is true or no view is set.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.MissionQueryView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

public class MissionQueryPresenter extends BasePresenter {

    final Gson gson = new Gson();

    private MissionQueryView mMissionQueryView;
    private MissionModel mMissionModel;

    public MissionQueryPresenter() {
        this.mMissionModel = new MissionModel();
    }

    /**
     * The request is registered with addCall, and the callback decides between success and failure
     * from the parsed response.
     */
    public void getMissionJoinInfo(int gameId) {
        addCall(mMissionModel.getMissionJoinInfo(gameId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mMissionQueryView == null) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanMissionInfo>>() {
                }.getType();
                final BeanResponse<BeanMissionInfo> data = gson.fromJson(result.getContent(), type);
                if (requestSuccess(data)) {
                    // On success the view receives the server's BeanMissionInfo as parsed.
                    mMissionQueryView.onGetMissionJoinInfo(true, data.getCode(), data.getMessage(), data.getData());
                } else {
                    // On a server-side failure the info is null, while the code and message come
                    // from the response.
                    mMissionQueryView.onGetMissionJoinInfo(false, data.getCode(), data.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mMissionQueryView == null) {
                    return;
                }
                // On a network failure the code and message come from the result through the
                // base-class helpers.
                mMissionQueryView.onGetMissionJoinInfo(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    public void setMissionQueryView(MissionQueryView missionQueryView) {
        this.mMissionQueryView = missionQueryView;
    }
}
