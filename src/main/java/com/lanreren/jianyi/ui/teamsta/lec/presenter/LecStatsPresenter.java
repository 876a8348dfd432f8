/*
 * Requests the lecture statistics lists from LecStatsModel and reports each outcome to the
 * LecStatsView given through setLecStatsView. Every callback first returns early when
 * isOut(mLecStatsView) holds. Otherwise it parses the body with Gson into
 * BeanResponse<BeanPage<T>> and, when requestSuccess accepts it, passes the page list with
 * pageCount and dataCount. On a rejected response or a network failure it passes false, zero
 * counts and a null list. The request arguments are echoed back to the view so it can match each
 * answer to its request, and every Call is handed to addCall.
 */
package com.lanreren.jianyi.ui.teamsta.lec.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanLecItemTeamStat;
import com.lanreren.jianyi.model.BeanLecStatPerson;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.teamsta.lec.model.LecStatsModel;
import com.lanreren.jianyi.ui.teamsta.lec.view.LecStatsView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

public class LecStatsPresenter extends BasePresenter {

    public static final int APP_ROLE_DEAN = 1;          // 院长
    public static final int APP_ROLE_SYS_LEADER = 2;    // 系列负责人
    public static final int APP_ROLE_TEAM_LEADER = 3;   // 中心负责人
    public static final int APP_ROLE_LEC = 4;           // 演讲者

    /**
     * Participant role strings callers pass as role to getLecStatPersonsList; the model sends
     * non-empty ones as identityType.
     */
    public static final String LEC_ROLE_TEACHER = "teacher";        //演讲主讲
    public static final String LEC_ROLE_NORMAL = "client";          //普通参与者
    public static final String LEC_ROLE_WORKER = "organizer";       //组织者
    public static final String LEC_ROLE_CREATOR = "creator";        //创建者
    /**
     * Empty, so the model adds no role parameter and the server is not filtered by role.
     */
    public static final String LEC_ROLE_ALL = "";                   //所有


    /**
     * Only LEC_GROUP_GROUP_LEADER is sent as roleType; LEC_GROUP_TEAM_LEADER takes the
     * identityType path like the participant roles.
     */
    public static final String LEC_GROUP_TEAM_LEADER = "teamLeader";
    public static final String LEC_GROUP_GROUP_LEADER = "groupLeader";

    /**
     * One Gson instance is shared by all response callbacks of this presenter.
     */
    final Gson mGson = new Gson();

    /**
     * Receiver of all results; callbacks check isOut on it before use, so set it before issuing
     * requests.
     */
    private LecStatsView mLecStatsView;

    private LecStatsModel mModel;

    public LecStatsPresenter() {
        mModel = new LecStatsModel();
    }

    public void setLecStatsView(LecStatsView lecStatsView) {
        mLecStatsView = lecStatsView;
    }


    //获取课堂小组人员课程参与统计列表
    public void getLecTeamsStatList(final long jySystemId, final int pageNum, final int pageSize) {

        // The meeting-affairs id is fixed at 0 here, so this request never filters by a specific
        // meeting.
        Call call = mModel.getLecTeamsStatsList(jySystemId, 0, pageNum, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {
                        if (isOut(mLecStatsView)) {
                            return;
                        }

                        // The anonymous TypeToken subclass keeps the full nested generic type that
                        // Gson needs, which erasure would otherwise drop.
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanLecItemTeamStat>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanLecItemTeamStat>> response = mGson.fromJson(result.getContent(), type);
                        // pageCount and dataCount come from response.getData() only on this
                        // branch; the failure branch reports 0 and 0 with a null list.
                        if (requestSuccess(response)) {
                            List<BeanLecItemTeamStat> res = getPageList(response);
                            mLecStatsView.onGetLecTeamStatsList(true, response.getCode(), response.getMessage(), jySystemId, pageNum,
                                    response.getData().getPageCount(), response.getData().getDataCount(), res);
                        } else {
                            mLecStatsView.onGetLecTeamStatsList(false, response.getCode(), response.getMessage(), jySystemId, pageNum, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mLecStatsView)) {
                            return;
                        }
                        // Transport failure: the code and message come from the ResultState
                        // through the base helpers, not from a parsed body.
                        mLecStatsView.onGetLecTeamStatsList(false, getErrorCode(result), getErrorMsg(result), jySystemId, pageNum, 0, 0, null);
                    }
                });

        // The Call is kept by the base presenter through addCall.
        addCall(call);
    }


    /**
     * tag is not sent to the server; it is returned untouched to the view so a caller with several
     * person lists can tell which one a response belongs to.
     */
    public void getLecStatPersonsList(final long jySystemId, final long teamId, String realName, String mobile, String status, int isX, final String role, long meetingAffairsId, final int pageNum, final int pageSize, final Object tag) {
        // The current client's id from getClientIdLong() is passed as the model's first argument.
        Call call = mModel.getLecPersonsStatsList(getClientIdLong(), jySystemId, teamId, realName, mobile, status, isX, role, meetingAffairsId, pageNum, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {
                        if (isOut(mLecStatsView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanLecStatPerson>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanLecStatPerson>> response = mGson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            List<BeanLecStatPerson> dataList = getPageList(response);
                            mLecStatsView.onGetLecStatPersonsList(true, response.getCode(), response.getMessage(), jySystemId, teamId, role, pageNum, response.getData().getPageCount(), response.getData().getDataCount(), dataList, tag);
                        } else {
                            mLecStatsView.onGetLecStatPersonsList(false, response.getCode(), response.getMessage(), jySystemId, teamId, role, pageNum, 0, 0, null, tag);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mLecStatsView)) {
                            return;
                        }
                        mLecStatsView.onGetLecStatPersonsList(false, getErrorCode(result), getErrorMsg(result), jySystemId, teamId, role, pageNum, 0, 0, null, tag);
                    }
                });

        addCall(call);
    }


    /**
     * Loads the lectures one person took part in, paged; personId is echoed back to the view with
     * the result.
     */
    public void getStatLecOfPersonList(final long personId, final int pageNum, final int pageSize) {
        Call call = mModel.getLecOfPersonStatList(personId, pageNum, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {
                        if (isOut(mLecStatsView)) {
                            return;
                        }

                        Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureInList>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanLectureInList>> response = mGson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            List<BeanLectureInList> res = getPageList(response);
                            mLecStatsView.onGetStatLecOfPersonList(true, response.getCode(), response.getMessage(), personId, pageNum,
                                    response.getData().getPageCount(), response.getData().getDataCount(), res);
                        } else {
                            mLecStatsView.onGetStatLecOfPersonList(false, response.getCode(), response.getMessage(), personId, pageNum, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mLecStatsView)) {
                            return;
                        }
                        mLecStatsView.onGetStatLecOfPersonList(false, getErrorCode(result), getErrorMsg(result), personId, pageNum, 0, 0, null);
                    }
                });

        addCall(call);
    }


}
