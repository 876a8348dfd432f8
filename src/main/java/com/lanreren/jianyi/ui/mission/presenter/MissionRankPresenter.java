/*
 * Loads one page of a game's ranking through MissionModel, parses it as a BeanPage of BeanGameRank
 * and reports it to the MissionRankView given through the setter. On success it also looks for the
 * current client in that page's entries. It passes the found position and the page count along
 * with the list.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanGameRank;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.MissionRankView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class MissionRankPresenter extends BasePresenter {

    final Gson gson = new Gson();

    private MissionRankView mMissionRankView;
    private MissionModel mMissionModel;

    public MissionRankPresenter() {
        mMissionModel = new MissionModel();
    }

    /**
     * The requested page number is echoed back in every callback, both success and failure, so the
     * view can tell which page the result is for.
     */
    public void getRankList(int gameId, int page, int pageSize) {
        addCall(mMissionModel.getGameRankList(gameId, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mMissionRankView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanGameRank>>>() {
                }.getType();
                final BeanResponse<BeanPage<BeanGameRank>> data = gson.fromJson(result.getContent(), type);
                if (requestSuccess(data)) {
                    List<BeanGameRank> rankList = getPageList(data);
                    // The position found is an index within this page's list, not a rank across
                    // all pages. It is -1 when the client does not appear on this page.
                    int myRank = findMyRank(rankList);

                    // The page count is read straight from the page bean in the response data.
                    int pageCount = data.getData().getPageCount();
                    mMissionRankView.onGetRankList(true, data.getCode(), data.getMessage(), page, pageCount, myRank, rankList);
                } else {
                    // In failure cases the page count is 0 and the position is -1, the same value
                    // findMyRank uses for "not found".
                    mMissionRankView.onGetRankList(false, data.getCode(), data.getMessage(), page, 0, -1, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mMissionRankView)) {
                    return;
                }
                mMissionRankView.onGetRankList(false, getErrorCode(result), getErrorMsg(result), page, 0, -1, null);
            }
        }));
    }

    /**
     * Performs a linear scan, comparing getClientId() with each entry's client id and returning
     * the first matching index. For example, if the second of three entries matches, the result is
     * 1. A null or empty list returns -1 without calling getClientId().
     */
    private int findMyRank(List<BeanGameRank> rankList) {
        if (rankList == null || rankList.isEmpty()) {
            return -1;
        }
        String clientId = getClientId();
        for (int i = 0; i < rankList.size(); i++) {
            // equals is called on the local client id. A null client_id in an entry simply does
            // not match, but getClientId() must return non-null here.
            if (clientId.equals(rankList.get(i).getClient_id())) {
                return i;
            }
        }

        return -1;
    }

    public void setMissionRankView(MissionRankView missionRankView) {
        this.mMissionRankView = missionRankView;
    }
}
