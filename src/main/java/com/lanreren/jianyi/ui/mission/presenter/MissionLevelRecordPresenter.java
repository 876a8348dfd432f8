/*
 * Loads a game's level-upgrade history through MissionModel, parses it as a list of
 * BeanGameLevelRecord and reports it to the MissionLevelRecordView given through the setter. Both
 * callbacks first ask isOut about that view and return early if it says so.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanGameLevelRecord;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.MissionLevelRecordView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class MissionLevelRecordPresenter extends BasePresenter {

    final Gson gson = new Gson();
    private MissionLevelRecordView mLevelRecordView;
    private MissionModel mMissionModel;

    public MissionLevelRecordPresenter() {
        mMissionModel = new MissionModel();
    }

    /**
     * Only the game id is sent; there is no paging, so the whole history comes back in one
     * response.
     */
    public void getLevelUpgradeRecord(int gameId) {
        addCall(mMissionModel.getGameUpgradeRecords(gameId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                // This check is done through isOut with the view argument, rather than the null
                // check used in some sibling presenters.
                if (isOut(mLevelRecordView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<List<BeanGameLevelRecord>>>() {
                }.getType();
                final BeanResponse<List<BeanGameLevelRecord>> data = gson.fromJson(result.getContent(), type);
                if (requestSuccess(data)) {
                    // The list is taken from the response by the base-class getList, not straight
                    // from data.getData().
                    List<BeanGameLevelRecord> recordList = getList(data);
                    mLevelRecordView.onGetLevelUpgradeRecord(true, data.getCode(), data.getMessage(), recordList);
                } else {
                    // When the server reports failure, the view gets the response code and message
                    // and a null list, so it can tell failure apart from an empty history.
                    mLevelRecordView.onGetLevelUpgradeRecord(false, data.getCode(), data.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mLevelRecordView)) {
                    return;
                }
                // A network failure passes the result's error code and message with a null list.
                mLevelRecordView.onGetLevelUpgradeRecord(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    public void setLevelRecordView(MissionLevelRecordView levelRecordView) {
        this.mLevelRecordView = levelRecordView;
    }
}
