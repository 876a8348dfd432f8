/*
 * Sends two requests through MissionSysEventModel, one reading a suit's expiry state and one
 * removing it, and reports each outcome to the MissionEventView set through setMissionEventView.
 * Each request's call is passed to addCall. Each callback reports only when isOut() is false and a
 * view has been set, so a response that arrives before the view is set is dropped. Responses are
 * parsed with the shared Gson into BeanResponse<Object> and judged by requestSuccess, while
 * transport failures go through getErrorCode and getErrorMsg.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.ui.mission.model.MissionSysEventModel;
import com.lanreren.jianyi.ui.mission.view.MissionEventView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

public class MissionSysEventPresenter extends BasePresenter {
    /**
     * Shared by both callbacks; the payload is parsed as Object because only the code and message
     * are read from it.
     */
    final Gson gson = new Gson();

    private MissionSysEventModel mMissionSysEventModel = new MissionSysEventModel();
    private MissionEventView mMissionEventView;

    public void getSuitExpire(long suitId) {
        addCall(mMissionSysEventModel.getSuitExpire(suitId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionEventView != null) {
                    Type type = new TypeToken<BeanResponse<Object>>() {
                    }.getType();
                    BeanResponse<Object> result = gson.fromJson(resultState.getContent(), type);
                    // In getSuitExpire the first flag stays true whenever a response was parsed,
                    // and the last argument carries whether requestSuccess accepted it, so a
                    // rejected response arrives as (true, code, msg, false).
                    if (requestSuccess(result)) {
                        mMissionEventView.onGetSuitExpire(true, result.getCode(), result.getMessage(), true);
                    } else {
                        mMissionEventView.onGetSuitExpire(true, result.getCode(), result.getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionEventView != null) {
                    // A failed request reports false for both flags, which lets the view tell it
                    // apart from a parsed but rejected response, where the first flag is still
                    // true.
                    mMissionEventView.onGetSuitExpire(false, getErrorCode(resultState), getErrorMsg(resultState), false);
                }
            }
        }));
    }

    public void removeSuitExpire(int suitId, long userId) {
        addCall(mMissionSysEventModel.removeSuitExpire(suitId, userId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionEventView != null) {
                    Type type = new TypeToken<BeanResponse<Object>>() {
                    }.getType();
                    BeanResponse<Object> result = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(result)) {
                        mMissionEventView.onRemoveSuitExpire(true, result.getCode(), result.getMessage());
                    } else {
                        // Unlike getSuitExpire, a rejected response here sets the first flag to
                        // false, the same as a failed request, so only code and message tell the
                        // two apart.
                        mMissionEventView.onRemoveSuitExpire(false, result.getCode(), result.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut() && mMissionEventView != null) {
                    mMissionEventView.onRemoveSuitExpire(false, getErrorCode(resultState), getErrorMsg(resultState));
                }
            }
        }));
    }

    public void setMissionEventView(MissionEventView missionEventView) {
        this.mMissionEventView = missionEventView;
    }
}
