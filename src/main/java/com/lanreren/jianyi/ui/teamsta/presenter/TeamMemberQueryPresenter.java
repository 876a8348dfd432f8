/*
 * Fetches one team member's dream status and lecture records over the network and reports them to
 * a TeamMemberQueryView. Each request is registered through addCall. Its JSON reply is parsed with
 * the shared Gson into a BeanResponse, and the result goes to the view only when isOut does not
 * report it gone. The lecture count reuses the paged list query with a one-item page and keeps
 * only the total, so both lecture features share one request and parsing path.
 */
package com.lanreren.jianyi.ui.teamsta.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.cache.DreamCache;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.dream.model.DreamModel;
import com.lanreren.jianyi.ui.teamsta.lec.model.LecStatsModel;
import com.lanreren.jianyi.ui.teamsta.view.TeamMemberQueryView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 某成员的梦想状态，卖力状况查询
 */
public class TeamMemberQueryPresenter extends BasePresenter {
    /**
     * One Gson instance is shared by every response callback of this presenter.
     */
    final Gson gson = new Gson();
    private TeamMemberQueryView mMemberQueryView;
    /**
     * The callbacks read mMemberQueryView when each reply arrives, not when the request starts, so
     * setting a new view redirects replies that are still pending.
     */
    public void setMemberQueryView(TeamMemberQueryView memberQueryView) {
        mMemberQueryView = memberQueryView;
    }

    /**
     * 查询并判断某成员是否创建/加入了梦想
     */
    public void queryMemberDreamStatus(long memberId){
        addCall(new DreamModel().queryAndJoinInfo(memberId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if(isOut(mMemberQueryView)) return;

                // The TypeToken keeps the generic arguments at runtime so Gson can build
                // BeanDreamMyInfo inside the response envelope; a plain class literal would lose
                // them.
                Type mType = new TypeToken<BeanResponse<BeanDreamMyInfo>>() {}.getType();
                BeanResponse<BeanDreamMyInfo> response = gson.fromJson(result.getContent(), mType);
                if(requestSuccess(response)) {
                    BeanDreamMyInfo myInfo = response.getData();
                    // The audio permission is written to the DreamCache singleton before the view
                    // is told, so code that reads the cache from the view callback already sees
                    // the new value.
                    DreamCache.getInstance().setCanSendAudio(myInfo.isIs_can_use_audio());
                    mMemberQueryView.onQueryMemberDreamStatus(
                            true, response.getCode(), response.getMessage(), myInfo
                    );
                }else{
                    // A parsed reply that requestSuccess rejects still carries the server's code
                    // and message, which are passed on with no dream info.
                    mMemberQueryView.onQueryMemberDreamStatus(
                            false, response.getCode(), response.getMessage(), null
                    );
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if(isOut(mMemberQueryView)) return;
                // A transport failure has no parsed body, so the code and message come from the
                // result through the base class helpers.
                mMemberQueryView.onQueryMemberDreamStatus(
                        false, getErrorCode(result), getErrorMsg(result), null
                );
            }
        }));
    }
    /**
     * 查询某成员的讲学场数
     */
    public void queryMemberLecCnt(long memberId){
        // Page 1 with page size 1 keeps the reply small and only the total dataCount is used: for
        // a member with 12 lectures the view gets cnt 12 while at most one item is fetched.
        queryMemberLecList(memberId, 1, 1, new TeamMemberQueryView() {
            @Override
            public void onQueryMemberDreamStatus(boolean success, int code, String msg, BeanDreamMyInfo dreamInfo) {

            }

            @Override
            public void onQueryMemberLecList(boolean success, int code, String msg, long memberId, int pn, int pageCount, int dataCount, List<BeanLectureInList> lecList) {
                // The check is on the presenter's own view, because this anonymous wrapper only
                // relays to it.
                if(isOut(mMemberQueryView)) return;
                mMemberQueryView.onQueryMemberLecCnt(success, code, msg, memberId, dataCount);
            }

            @Override
            public void onQueryMemberLecCnt(boolean success, int code, String msg, long memberId, int cnt) {

            }
        });
    }
    public void queryMemberLecList(long memberId, int pn, int pageSize, TeamMemberQueryView callback){
        // A null callback falls back to the view set on the presenter at call time. The copy into
        // a final local is needed because callback is reassigned, and an anonymous class can only
        // capture effectively final locals.
        if(callback == null) callback = mMemberQueryView;
        final TeamMemberQueryView finalCallback = callback;
        addCall(new LecStatsModel().getLecOfPersonStatList(
                memberId, pn, pageSize, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {
                        if(isOut(finalCallback)) return;
                        {
                            Type mType = new TypeToken<BeanResponse<BeanPage<BeanLectureInList>>>() {}.getType();
                            BeanResponse<BeanPage<BeanLectureInList>> response = gson.fromJson(result.getContent(), mType);
                            if(requestSuccess(response)){
                                List<BeanLectureInList> lecInfoList = getPageList(response);
                                // memberId and pn are echoed back so a caller paging through
                                // several members can match each reply to its request.
                                finalCallback.onQueryMemberLecList(
                                        true, response.getCode(), response.getMessage(), memberId, pn,
                                        response.getData().getPageCount(), response.getData().getDataCount(), lecInfoList
                                );
                            }else{
                                // On a rejected reply the page count and total are both 0 and the
                                // list is null, the same shape as a transport failure.
                                finalCallback.onQueryMemberLecList(
                                        false, response.getCode(), response.getMessage(), memberId, pn, 0, 0, null
                                );
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if(isOut(finalCallback)) return;
                        finalCallback.onQueryMemberLecList(
                                false, getErrorCode(result), getErrorMsg(result), memberId, pn, 0, 0, null
                        );
                    }
                }
        ));
    }
}
