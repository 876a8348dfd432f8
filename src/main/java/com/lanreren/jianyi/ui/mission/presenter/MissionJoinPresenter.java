/*
 * Handles two unrelated mission requests through MissionModel, each reporting to its own view set
 * through its own setter. joinMission sends the game and level ids and passes the parsed
 * BeanMissionInfo to MissionJoinView. updateGameUser sends the game id with a local level and
 * passes its result to GameUserUpdateView. When updateGameUser succeeds, it also posts a quit-game
 * EventMessage on the default EventBus and clears MissionPersistenceHelper.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.GameUserUpdateView;
import com.lanreren.jianyi.ui.mission.view.MissionJoinView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public class MissionJoinPresenter extends BasePresenter {

    final Gson gson = new Gson();
    private MissionJoinView mMissionJoinView;
    private GameUserUpdateView mGameUserUpdateView;
    private MissionModel mMissionModel;

    public MissionJoinPresenter() {
        this.mMissionModel = new MissionModel();
    }

    /**
     * On a failed server response or a network failure, the view receives null in place of the
     * mission info.
     */
    public void joinMission(int gameId, int gameLevId) {
        addCall(mMissionModel.joinGame(gameId, gameLevId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                // Delivery is skipped while isOut() is true or no join view is set, so an unset
                // view silently drops the result.
                if (isOut() || mMissionJoinView == null) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanMissionInfo>>() {
                }.getType();
                final BeanResponse<BeanMissionInfo> data = gson.fromJson(result.getContent(), type);
                if (requestSuccess(data)) {
                    mMissionJoinView.onJoinMission(true, data.getCode(), data.getMessage(), data.getData());
                } else {
                    mMissionJoinView.onJoinMission(false, data.getCode(), data.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mMissionJoinView == null) {
                    return;
                }
                mMissionJoinView.onJoinMission(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    /**
     * Unlike joinMission, this callback parses the response before any view check, and it runs its
     * side effects whatever the view's state.
     */
    public void updateGameUser(int gameId, int localLv) {
        addCall(mMissionModel.updateGameUser(gameId, localLv, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                final BeanResponse<BeanMissionInfo> data;
                Type type = new TypeToken<BeanResponse<BeanMissionInfo>>() {
                }.getType();
                data = gson.fromJson(result.getContent(), type);
                if (requestSuccess(data)) {
                    // The event post and the persistence clear run before the isOut check. The
                    // quit-game signal and the cleared local state therefore take effect even when
                    // the update view is gone or was never set.
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_QUIT_GAME, null));
                    MissionPersistenceHelper.getInstance().clear();

                    // The view is only checked after the side effects, so only the notification is
                    // skipped.
                    if (isOut(mGameUserUpdateView)) {
                        return;
                    }
                    mGameUserUpdateView.onUpdateGameUser(true, data.getCode(), data.getMessage(), data.getData());
                } else {
                    if (isOut(mGameUserUpdateView)) {
                        return;
                    }
                    mGameUserUpdateView.onUpdateGameUser(false, data.getCode(), data.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mGameUserUpdateView)) {
                    return;
                }
                // Network failures take their code and message from the result through the
                // base-class helpers and cause no event or clearing.
                mGameUserUpdateView.onUpdateGameUser(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    public void setMissionJoinView(MissionJoinView missionJoinView) {
        this.mMissionJoinView = missionJoinView;
    }

    public void setGameUserUpdateView(GameUserUpdateView gameUserUpdateView) {
        this.mGameUserUpdateView = gameUserUpdateView;
    }
}
