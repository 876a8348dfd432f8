/*
 * Fetches the details of one game level through MissionModel, parses them as BeanMissionLevelInfo
 * and passes the outcome to the MissionLevelInfoView given through the setter. Results are dropped
 * while isOut() is true or no view is set.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanMissionLevelInfo;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.MissionLevelInfoView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

public class MissionLevelInfoPresenter extends BasePresenter {

    final Gson gson = new Gson();
    private MissionLevelInfoView mMissionLevelInfoView;
    private MissionModel mMissionModel;

    public MissionLevelInfoPresenter() {
        this.mMissionModel = new MissionModel();
    }

    /**
     * gameId and levId are final so the callbacks can echo them back. This lets the view match
     * each reply to its request when several are in flight.
     */
    public void getGameLevelInfoById(final int gameId, final long levId) {
        addCall(mMissionModel.getGameLevelInfoById(gameId, levId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mMissionLevelInfoView == null) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanMissionLevelInfo>>() {
                }.getType();
                final BeanResponse<BeanMissionLevelInfo> data = gson.fromJson(result.getContent(), type);
                if (requestSuccess(data)) {
                    // The success path hands over the parsed level info together with the
                    // requested ids.
                    mMissionLevelInfoView.onGetLevelInfo(true, data.getCode(), data.getMessage(), gameId, levId, data.getData());
                } else {
                    // A server-side failure keeps the response code and message, and the level
                    // info is null.
                    mMissionLevelInfoView.onGetLevelInfo(false, data.getCode(), data.getMessage(), gameId, levId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mMissionLevelInfoView == null) {
                    return;
                }
                // A network failure uses the error code and message from the result, again with
                // the original ids and null info.
                mMissionLevelInfoView.onGetLevelInfo(false, getErrorCode(result), getErrorMsg(result), gameId, levId, null);
            }
        }));
    }

    public void setMissionLevelInfoView(MissionLevelInfoView missionLevelInfoView) {
        this.mMissionLevelInfoView = missionLevelInfoView;
    }
}
