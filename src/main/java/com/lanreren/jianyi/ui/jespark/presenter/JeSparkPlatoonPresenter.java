/*
 * Turns network responses about rankings, activity dates, member lists, map flag searches and
 * per-region flag counts into calls on four view interfaces. The request methods each build a
 * ModelCallback, pass it to JeSparkModel and register the returned call with addCall. On success
 * the callback parses the content with Gson into a BeanResponse, checks requestSuccess and
 * forwards either the data or the server code and message; on failure it forwards getErrorCode and
 * getErrorMsg. The region flag search retries through a private wrapper view. The member list
 * chains a second presenter through a list request, a "me" search and a leader search. Cluster
 * counts get coordinates from a bundled asset file, loaded lazily on a worker thread, and are
 * posted back through the app handler.
 */
package com.lanreren.jianyi.ui.jespark.presenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanJeCity;
import com.lanreren.jianyi.localmodel.BeanJeDistrict;
import com.lanreren.jianyi.localmodel.BeanJeProvince;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanFlagCntCluster;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.model.BeanSparkRankTime;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.model.JeSparkModel;
import com.lanreren.jianyi.ui.jespark.view.SparkMemberRankView;
import com.lanreren.jianyi.ui.jespark.view.SparkMemberSearchView;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonView;
import com.lanreren.jianyi.ui.jespark.view.SparkRankTimeListView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.location.JeLocationUtil;
import com.lanreren.libshare.net.NetworkHttpTool.ResultState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class JeSparkPlatoonPresenter extends BasePresenter {
    /**
     * Province lookup keyed by the first two characters of each province name (see
     * getProvinceShort). It stays null until the first cluster fill calls loadJeProvinces, and it
     * is built on the worker thread started by fillClusterCntBean.
     */
    private Map<String, BeanJeProvince> mJeProvinceMap;

    /**
     * Issues the HTTP requests; each of its methods returns a call object that is registered
     * through addCall.
     */
    private JeSparkModel mJeSparkModel;
    /**
     * Receives my-platoon info, the platoon ranking, region flags, member pages and cluster
     * counts; null until setSparkPlatoonView is called.
     */
    private SparkPlatoonView mSparkPlatoonView;
    /**
     * Receives only the results of searchMembers.
     */
    private SparkMemberSearchView mSparkMemberSearchView;
    /**
     * Receives only the combined result of getMembersFirstMeAndLeader.
     */
    private SparkMemberRankView mMemberRankView;
    /**
     * Receives only the result of getSparkRankTimeList.
     */
    private SparkRankTimeListView mRankTimeListView;
    /**
     * Shared by every callback in this class to parse the response body.
     */
    final Gson mGson = new Gson();

    /**
     * Each instance owns its model; getMembersFirstMeAndLeader creates a second instance so that
     * it can install its own adapter views.
     */
    public JeSparkPlatoonPresenter() {
        mJeSparkModel = new JeSparkModel();
    }

    /**
     * 获取我的排名和用时
     * @param regimentId
     */
    public void getMyPlatoonSparkActInfo(long regimentId) {
        // Delivers to mSparkPlatoonView, so that view must be set before the response arrives.
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                // When isOut reports the view as gone, the response is dropped without parsing.
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds a
                // BeanSparkPlatoonInfo inside the response instead of a raw map.
                Type type = new TypeToken<BeanResponse<BeanSparkPlatoonInfo>>(){}.getType();
                BeanResponse<BeanSparkPlatoonInfo> response = mGson.fromJson(resultState.getContent(), type);

                // A parsed response that fails requestSuccess still carries the server's code and
                // message, which are forwarded with null data.
                if (requestSuccess(response)) {
                    mSparkPlatoonView.onGetMyPlatoonSparkInfo(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mSparkPlatoonView.onGetMyPlatoonSparkInfo(false, response.getCode(), response.getMessage(), null);
                }

            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                // Transport failures carry no parsed body, so the code and message come from the
                // ResultState.
                mSparkPlatoonView.onGetMyPlatoonSparkInfo(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        };

        // Registering the call with the base presenter ties it to this presenter's lifecycle.
        addCall(mJeSparkModel.getMyPlatoonSparkActInfo(regimentId, callback));
    }

    /**
     * 查询活动日期列表
     * @param dateString
     */
    public void getSparkRankTimeList(String dateString) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut(mRankTimeListView)) {
                    return;
                }
                // The list arrives wrapped in a BeanPage, and getPageList unwraps it below.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkRankTime>>>(){}.getType();
                BeanResponse<BeanPage<BeanSparkRankTime>> response = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    List<BeanSparkRankTime> list = getPageList(response);
                    mRankTimeListView.onGetSparkRankTimeList(true, response.getCode(), response.getMessage(), list);
                } else {
                    mRankTimeListView.onGetSparkRankTimeList(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(mRankTimeListView)) {
                    return;
                }
                mRankTimeListView.onGetSparkRankTimeList(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        };

        // Always asks for page 1 with a size of 500, so at most 500 dates are returned and no
        // later page is ever requested.
        addCall(mJeSparkModel.getSparkRankTimeList(dateString, 1, 500, callback));
    }

    /**
     * 查询连排活动排名
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     */
    public void getPlatoonSparkActRank(String startTime, String endTime, int pageNo, int pageSize) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                // The ranking page's pageCount is passed to the view along with the rows.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPlatoonInfo>>>(){}.getType();
                BeanResponse<BeanPage<BeanSparkPlatoonInfo>> response = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    List<BeanSparkPlatoonInfo> list = getPageList(response);
                    // Rank numbers are written into the rows before the view sees them, so each
                    // row shows its position across all pages, not just within this page.
                    fillOrder(pageNo, pageSize, list);
                    // The startTime and endTime echo the request so the view can match the
                    // response to the range it asked for.
                    mSparkPlatoonView.onGetSparkPlatoonRank(true, response.getCode(), response.getMessage(), pageNo,
                            response.getData().getPageCount(), startTime, endTime, list);
                } else {
                    // On failure the page count is reported as 0 and the list as null, while the
                    // requested page and range are still echoed.
                    mSparkPlatoonView.onGetSparkPlatoonRank(false, response.getCode(), response.getMessage(), pageNo,
                            0, startTime, endTime, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                mSparkPlatoonView.onGetSparkPlatoonRank(false, getErrorCode(resultState), getErrorMsg(resultState), pageNo,
                        0, startTime, endTime, null);
            }
        };

        addCall(mJeSparkModel.getPlatoonSparkActRank(startTime, endTime, pageNo, pageSize, callback));
    }

    /**
     * 填充排名序号
     * @param pageNo
     * @param pageSize
     * @param list
     */
    private void fillOrder(int pageNo, int pageSize, List<BeanSparkPlatoonInfo> list) {
        // Ranks are 1-based and continue across pages. For example, pageNo 3 with pageSize 20
        // gives an offset of 40, so the rows get orders 41, 42 and so on up to 60. Page 1 starts
        // at order 1.
        int offset = (pageNo - 1) * pageSize;
        int cnt = list.size();
        for (int i = 0; i < cnt; i++) {
            BeanSparkPlatoonInfo info = list.get(i);
            info.setOrder(offset + i + 1);
        }
    }

    /**
     * 搜索地图区域的红旗数量
     * @param input
     * @param pageNo
     * @param pageSize
     */
    public void getRegionSparkFlags(BeanSparkFlagsSearchInput input, int pageNo, int pageSize, boolean tryAgain) {
        // With tryAgain the search is attempted up to 3 times in total; without it, only once.
        int tryTimes = tryAgain ? 3 : 1;
        // Counts the attempts already made, starting at 1 for the first request. It is captured by
        // the wrapper view, so every retry shares this one counter.
        AtomicInteger atomicTimes = new AtomicInteger(1);
        int maxTry = tryTimes;
        // Wrapper that intercepts only onGetRegionSparkFlags to decide between retrying and
        // reporting. Its other callbacks are left empty because the private request below never
        // calls them.
        SparkPlatoonView view = new SparkPlatoonView(){

            @Override
            public void onGetRegionSparkFlags(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input,
                                              int pageNo, int pageCount, int totalCnt, List<BeanSparkMember> flagResultList) {
                // The guard checks the real view, not the wrapper, so a retry is not sent after
                // that view is gone.
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                // getAndAdd returns the count before incrementing it. With maxTry 3, the first
                // failure sees 1 and retries, the second sees 2 and retries, and the third sees 3
                // and is reported. With maxTry 1, the first failure is reported at once.
                if (isSuccess) {
                    mSparkPlatoonView.onGetRegionSparkFlags(true, code, message, input, pageNo, pageCount, totalCnt, flagResultList);
                } else if (atomicTimes.getAndAdd(1) < maxTry) {
                    // 重试
                    getRegionSparkFlags(input,pageNo,pageSize, this);
                } else {
                    // The final failure reports zero page and total counts and a null list,
                    // whatever the failed attempt returned.
                    mSparkPlatoonView.onGetRegionSparkFlags(false, code, message, input, pageNo, 0, 0, null);
                }
            }

            @Override
            public void onGetSparkFlagsCnt(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input, int flagTotal) {

            }

            @Override
            public void onGetSparkPlatoonRank(boolean isSuccess, int code, String message, int pageNo, int pageCount, String startTime, String endTime, List<BeanSparkPlatoonInfo> sparkActRankList) {

            }

            @Override
            public void onGetMyPlatoonSparkInfo(boolean isSuccess, int code, String message, BeanSparkPlatoonInfo info) {

            }

            @Override
            public void onGetMembers(boolean isSuccess, int code, String message, int pageNo, int pageCount, int totalCnt, List<BeanSparkMember> flagResultList) {

            }

            @Override
            public void onSearchClusterCnt(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input, int clusterType, List<BeanFlagCntCluster> list) {

            }
        };
        // Starts the first attempt; later attempts are started only from the wrapper.
        getRegionSparkFlags(input, pageNo, pageSize, view);
    }

    /**
     * Sends a single request and reports to the given view, which is the retry wrapper when called
     * from the public overload.
     */
    private void getRegionSparkFlags(BeanSparkFlagsSearchInput input, int pageNo, int pageSize, SparkPlatoonView view) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                // For the wrapper view, isOut checks the wrapper object itself; the wrapper then
                // checks mSparkPlatoonView.
                if (isOut(view)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkMember>>>(){}.getType();
                BeanResponse<BeanPage<BeanSparkMember>> response = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    List<BeanSparkMember> list = getPageList(response);
                    // The page's dataCount is passed as the total count, next to its pageCount.
                    view.onGetRegionSparkFlags(true, response.getCode(), response.getMessage(), input, pageNo,
                            response.getData().getPageCount(), response.getData().getDataCount(), list);
                } else {
                    view.onGetRegionSparkFlags(false, response.getCode(), response.getMessage(), input, pageNo,
                            0, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(view)) {
                    return;
                }
                view.onGetRegionSparkFlags(false, getErrorCode(resultState), getErrorMsg(resultState), input, pageNo,
                        0, 0, null);
            }
        };

        // Passes false as the boolean argument, where the member queries in this class pass true,
        // and null as the third argument.
        addCall(mJeSparkModel.searchSparkFlags(input, false, null, pageNo, pageSize, callback));
    }

    /**
     * 在查询成员列表前，需要找到我和班长，用来高亮显示
     * @param regimentId
     * @param platoonId
     * @param myPhone
     * @param leaderClientId
     * @param pageNo
     * @param pageSize
     */
    public void getMembersFirstMeAndLeader(long regimentId, long platoonId, String myPhone,
                                           long leaderClientId, int pageNo, int pageSize) {
        // A separate presenter instance whose two views are replaced by the adapters below, so
        // this presenter's own views are left untouched. Its requests are registered through that
        // instance's addCall.
        JeSparkPlatoonPresenter presenter = new JeSparkPlatoonPresenter();
        // The three holders below are allocated only for page 1. For later pages the list adapter
        // returns before touching them, and the search chain is never started.
        List<BeanSparkMember> rankList = pageNo == 1 ? new ArrayList<>() : null;
        // Slot 0 holds the "me" result and slot 1 holds the platoon leader result; either stays
        // null if its search finds nothing.
        BeanSparkMember[] headList = pageNo == 1 ? new BeanSparkMember[2] : null; // 我和班长
        // Keeps the list's pageNo, pageCount and totalCnt so the final callback can report them
        // after the extra searches have finished.
        int[] retPageNos = pageNo == 1 ? new int[3] : null; // 返回的分页信息

        // Receives the member page from the inner presenter's getMembers call and decides whether
        // the "me" and leader searches are needed.
        presenter.setSparkPlatoonView(new SparkPlatoonView() {
            @Override
            public void onGetMembers(boolean isSuccess, int code, String message, int pageNo, int pageCount, int totalCnt, List<BeanSparkMember> list) {
                // All delivery goes to this outer presenter's mMemberRankView, which must have
                // been set through setMemberRankView.
                if (isOut(mMemberRankView)) {
                    return;
                }
                // Pages after the first are forwarded unchanged, with no head entries.
                if (pageNo > 1) { // 我和班长的不在第一页显示
                    mMemberRankView.onGetMembersFirstMeAndLeader(isSuccess, code, message, pageNo, pageCount, totalCnt, list, null, null);
                } else if (!isSuccess) {
                    mMemberRankView.onGetMembersFirstMeAndLeader(isSuccess, code, message, pageNo, pageCount, totalCnt, list, null, null);
                } else {
                    // Copying the page into rankList keeps the rows available until the searches
                    // below have completed.
                    rankList.clear();
                    rankList.addAll(list);

                    // Without a phone number there is no way to find "me", so the page is
                    // delivered at once with null head entries.
                    if (!TextUtils.isEmpty(myPhone)) {
                        retPageNos[0] = pageNo;
                        retPageNos[1] = pageCount;
                        retPageNos[2] = totalCnt;
                        // Searches by phone with clientId 0, page 1 and size 1, so only the first
                        // match is used.
                        presenter.searchMembers(regimentId, platoonId, myPhone, 0, 1, 1); // find me
                    } else {
                        mMemberRankView.onGetMembersFirstMeAndLeader(isSuccess, code, message, pageNo, pageCount, totalCnt, list, null, null);
                    }
                }
            }

            @Override
            public void onGetSparkFlagsCnt(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input, int flagTotal) {

            }

            @Override
            public void onGetSparkPlatoonRank(boolean isSuccess, int code, String message, int pageNo, int pageCount, String startTime, String endTime, List<BeanSparkPlatoonInfo> sparkActRankList) {

            }

            @Override
            public void onGetMyPlatoonSparkInfo(boolean isSuccess, int code, String message, BeanSparkPlatoonInfo info) {

            }

            @Override
            public void onGetRegionSparkFlags(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input, int pageNo, int pageCount, int totalCnt, List<BeanSparkMember> flagResultList) {

            }

            @Override
            public void onSearchClusterCnt(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input, int clusterType, List<BeanFlagCntCluster> list) {

            }
        });
        // Handles the answers to both the "me" search and the leader search. It tells them apart
        // by the input that searchMembers echoes back.
        presenter.setSparkMemberSearchView(new SparkMemberSearchView() {
            @Override
            public void onSearchMember(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input,
                                       int pageNo, int pageCount, int totalCnt, List<BeanSparkMember> flagResultList) {
                // Set to false while a leader search is still pending, so that the rank view
                // receives exactly one final callback.
                boolean callbackRank = true;
                // Only the "me" search carries the phone as its keyword; the leader search passes
                // a null keyword, and myPhone is non-empty on this path. A failed search arrives
                // with a null list, so slot 0 stays null but the callback still fires.
                if (TextUtils.equals(input.getKeyword(), myPhone)) {
                    if (flagResultList != null && !flagResultList.isEmpty()) {
                        headList[0] = flagResultList.get(0);
                        // If the current user is not the leader, a second search by
                        // leaderClientId, with no phone, fills slot 1. Otherwise the "me" entry
                        // fills both slots.
                        if (!JeSparkUtil.isMePlatoonLeader()) { // find leader
                            callbackRank = false;
                            presenter.searchMembers(regimentId, platoonId, null, leaderClientId, 1, 1);
                        } else {
                            headList[1] = headList[0];
                        }
                    }
                } else {
                    // A leader id of 0 never matches here, because the "me" search also uses
                    // clientId 0.
                    if (input.getClientId() != 0 && input.getClientId() == leaderClientId) { // 找到班长了
                        if (flagResultList != null && !flagResultList.isEmpty()) {
                            headList[1] = flagResultList.get(0);
                        }
                    }
                }

                // Always reports success, using the stored page info and rank list, because the
                // list request has already succeeded. The isSuccess value of the searches is not
                // consulted.
                if (callbackRank) {
                    mMemberRankView.onGetMembersFirstMeAndLeader(true, code, message, retPageNos[0], retPageNos[1], retPageNos[2], rankList,
                            headList[0], headList[1]);
                }
            }
        });
        // Starts the chain on the inner presenter, whose list adapter continues it.
        presenter.getMembers(regimentId, platoonId, pageNo, pageSize);
    }

    /**
     * 获取成员列表
     * @param regimentId
     * @param platoonId
     * @param pageNo
     * @param pageSize
     */
    public void getMembers(long regimentId, long platoonId, int pageNo, int pageSize) {
        // Filters only by regiment and team id, with no keyword or client id, so the whole platoon
        // is paged.
        BeanSparkFlagsSearchInput input = new BeanSparkFlagsSearchInput();
        input.setJySystemId(regimentId);
        input.setJySystemTeamId(platoonId);

        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkMember>>>(){}.getType();
                BeanResponse<BeanPage<BeanSparkMember>> response = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    List<BeanSparkMember> list = getPageList(response);
                    mSparkPlatoonView.onGetMembers(true, response.getCode(), response.getMessage(), pageNo,
                            response.getData().getPageCount(), response.getData().getDataCount(), list);
                } else {
                    mSparkPlatoonView.onGetMembers(false, response.getCode(), response.getMessage(), pageNo,
                            0, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                mSparkPlatoonView.onGetMembers(false, getErrorCode(resultState), getErrorMsg(resultState), pageNo,
                        0, 0, null);
            }
        };

        // Delivers to mSparkPlatoonView, which is the adapter view when this runs inside
        // getMembersFirstMeAndLeader.
        addCall(mJeSparkModel.searchSparkFlags(input, true, null, pageNo, pageSize, callback));
    }

    /**
     * 通过手机号，客户id查询成员列表
     * @param regimentId 游侠连id
     * @param platoonId 游侠排id
     * @param phone 手机号码
     * @param clientId 用户id
     * @param pageNo 页码
     * @param pageSize 大小
     */
    public void searchMembers(long regimentId, long platoonId, String phone, long clientId, int pageNo, int pageSize) {
        // A clientId of 0 or a null phone leaves that criterion unset, which lets callers search
        // by phone alone or by id alone.
        BeanSparkFlagsSearchInput input = new BeanSparkFlagsSearchInput();
        input.setClientId(clientId);
        input.setJySystemId(regimentId);
        input.setJySystemTeamId(platoonId);
        input.setKeyword(phone);

        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut(mSparkMemberSearchView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkMember>>>(){}.getType();
                BeanResponse<BeanPage<BeanSparkMember>> response = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    List<BeanSparkMember> list = getPageList(response);
                    // The input is passed back with the result so the receiver can tell which
                    // search produced it.
                    mSparkMemberSearchView.onSearchMember(true, response.getCode(), response.getMessage(), input, pageNo,
                            response.getData().getPageCount(), response.getData().getDataCount(), list);
                } else {
                    mSparkMemberSearchView.onSearchMember(false, response.getCode(), response.getMessage(), input, pageNo,
                            0, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(mSparkMemberSearchView)) {
                    return;
                }
                mSparkMemberSearchView.onSearchMember(false, getErrorCode(resultState), getErrorMsg(resultState), input, pageNo,
                        0, 0, null);
            }
        };

        addCall(mJeSparkModel.searchSparkFlags(input, true, null, pageNo, pageSize, callback));
    }

    /**
     * 搜索地图聚类上的数量
     * clusterType: 1=聚类到省 2=聚类到市区 3=聚类到区
     * @param clusterType 1 省 2 市区 3 区
     * @param input 关键词筛选
     */
    public void getClusterCnt(int clusterType, BeanSparkFlagsSearchInput input) {
        // Inputs with a nonzero lat1 are rejected before any request is sent.
        if (input.getLat1() != 0) {
            throw new IllegalArgumentException("cluster cnt can't have lat lng");
        }

        // A single page of up to 100 clusters is requested; no further pages are fetched.
        int pageSize = 100;
        int pageNo = 1;

        // 根据类型清除
        if (clusterType == 3) {
            input.setDistrict(null);
        } else if (clusterType == 2) {
            input.setCity(null);
            input.setDistrict(null);
        } else if (clusterType == 1) {
            input.setProvince(null);
            input.setCity(null);
            input.setDistrict(null);
        } else {
            throw new IllegalArgumentException("invalid clusterType");
        }

        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<List<BeanFlagCntCluster>>>(){}.getType();
                BeanResponse<List<BeanFlagCntCluster>> response = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    List<BeanFlagCntCluster> list = getList(response);
                    // Reads province and city after the clearing above, so for type 1 both are
                    // null, and for type 2 the city is null. appendEmpty is false, so regions
                    // without flags are not padded.
                    fillClusterCntBean(clusterType, input.getProvince(), input.getCity(), list, false, new JeCallback() {
                        @Override
                        public void onResult(Object result) {
                            // The result is the list built by fillClusterCntBean, delivered on the
                            // app handler's thread.
                            List<BeanFlagCntCluster> searchResultList = (List<BeanFlagCntCluster>)result;
                            mSparkPlatoonView.onSearchClusterCnt(true, response.getCode(), response.getMessage(), input, clusterType, searchResultList);
                        }
                    });
                } else {
                    mSparkPlatoonView.onSearchClusterCnt(false, response.getCode(), response.getMessage(), input, clusterType, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(mSparkPlatoonView)) {
                    return;
                }
                mSparkPlatoonView.onSearchClusterCnt(false, getErrorCode(resultState), getErrorMsg(resultState), input, clusterType, null);
            }
        };

        addCall(mJeSparkModel.searchSparkFlags(input, false, null, pageNo, pageSize, callback));
    }

    /**
     * 补齐空数据
     * @param clusterType 聚类范围：1=省 2=市区 3=区
     * @param searchProvince 搜索的省  可能是全称，可能是简称
     * @param searchCity 搜索的市
     * @param srcList 服务器数据
     */
    private void fillClusterCntBean(final int clusterType, final String searchProvince, final String searchCity, final List<BeanFlagCntCluster> srcList, final boolean appendEmpty, final JeCallback pCallback) {
        // With nothing to place and no padding wanted, the callback runs synchronously on the
        // calling thread and no worker thread is started.
        if (!appendEmpty && srcList.isEmpty()) {
            pCallback.onResult(srcList);
            return;
        }

        // Runs on a new thread because the first call parses the asset file. The outcome is always
        // posted back through the app handler, even when useList ends up empty.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                final List<BeanFlagCntCluster> useList = new ArrayList<>();
                if (mJeProvinceMap == null) {
                    loadJeProvinces();
                }
                if (mJeProvinceMap != null) {
                    // Type 1 walks every known province in HashMap order, not sorted. For each
                    // province it takes the first server row whose province matches and gives it
                    // that province's coordinates. Rows that match no known province are dropped.
                    if (clusterType == 1) {
                        for (BeanJeProvince province : mJeProvinceMap.values()) {
                            boolean added = false;
                            for (BeanFlagCntCluster flagCntCluster : srcList) {
                                if (!JeLocationUtil.isProvinceSame(flagCntCluster.getProvince(), province.getName())) {
                                    continue;
                                }
                                flagCntCluster.setClusterType(clusterType);
                                flagCntCluster.setLat(province.getLat());
                                flagCntCluster.setLng(province.getLng());
                                useList.add(flagCntCluster);
                                added = true;
                                break;
                            }
                            // Placeholders with a count of 0 are made only when appendEmpty is
                            // set, and getClusterCnt always passes false.
                            if (!added && appendEmpty) {
                                BeanFlagCntCluster emptyCluster = new BeanFlagCntCluster();
                                emptyCluster.setClusterType(clusterType);
                                emptyCluster.setLat(province.getLat());
                                emptyCluster.setLng(province.getLng());
                                emptyCluster.setProvinceId(province.getCode());
                                emptyCluster.setProvince(province.getName());
                                emptyCluster.setFlagCnt(0);
                                useList.add(emptyCluster);
                            }
                        }

                    } else if (clusterType == 2) {
                        // The searched province is looked up by its two-character prefix, so a
                        // full name and a short form with the same first two characters both find
                        // it. If nothing matches, the list stays empty.
                        String searchProvinceShort = getProvinceShort(searchProvince);
                        BeanJeProvince provinceBean = mJeProvinceMap.get(searchProvinceShort);
                        if (provinceBean != null) {
                            for (BeanJeCity cityBean : provinceBean.getCityList()) {
                                BeanFlagCntCluster emptyCluster = null;
                                boolean added = false;
                                for (BeanFlagCntCluster flagCntCluster : srcList) {
                                    // A row with an empty city whose district equals this city's
                                    // name is treated as a row for the city: its district name and
                                    // id are copied into the city fields.
                                    if (TextUtils.isEmpty(flagCntCluster.getCity())
                                            && cityBean.getName().equals(flagCntCluster.getDistrict())) { // 缺省值
                                        // emptyCluster is the first row matched for this city, and
                                        // later matches add their counts to it. For example, rows
                                        // with 5 and 3 flags become one cluster of 8, and only the
                                        // first row is added to useList.
                                        if (emptyCluster != null) {
                                            emptyCluster.setFlagCnt(emptyCluster.getFlagCnt() + flagCntCluster.getFlagCnt());
                                        } else {
                                            flagCntCluster.setClusterType(clusterType);
                                            flagCntCluster.setCity(flagCntCluster.getDistrict());
                                            flagCntCluster.setCityId(flagCntCluster.getDistrictId());
                                            flagCntCluster.setLat(cityBean.getLat());
                                            flagCntCluster.setLng(cityBean.getLng());
                                            useList.add(flagCntCluster);
                                            emptyCluster = flagCntCluster;
                                        }
                                        added = true;
                                    } else if (JeLocationUtil.isCitySameOfProvince(flagCntCluster.getCity(), cityBean.getName())) {
                                        if (emptyCluster != null) {
                                            emptyCluster.setFlagCnt(emptyCluster.getFlagCnt() + flagCntCluster.getFlagCnt());
                                        } else {
                                            flagCntCluster.setClusterType(clusterType);
                                            flagCntCluster.setLat(cityBean.getLat());
                                            flagCntCluster.setLng(cityBean.getLng());
                                            useList.add(flagCntCluster);
                                            emptyCluster = flagCntCluster;
                                        }
                                        added = true;
                                    }
                                }
                                if (!added && appendEmpty) {
                                    BeanFlagCntCluster emptyCluster2 = new BeanFlagCntCluster();
                                    emptyCluster2.setClusterType(clusterType);
                                    emptyCluster2.setLat(cityBean.getLat());
                                    emptyCluster2.setLng(cityBean.getLng());
                                    emptyCluster2.setProvinceId(provinceBean.getCode());
                                    emptyCluster2.setProvince(provinceBean.getName());
                                    emptyCluster2.setCityId(cityBean.getCode());
                                    emptyCluster2.setCity(cityBean.getName());
                                    emptyCluster2.setFlagCnt(0);
                                    useList.add(emptyCluster2);
                                }
                            }
                        }

                    } else if (clusterType == 3) {
                        // Type 3 finds the searched city within the province by exact name
                        // equality; if none is found, the list stays empty.
                        String searchProvinceShort = getProvinceShort(searchProvince);
                        BeanJeProvince provinceBean = mJeProvinceMap.get(searchProvinceShort);
                        BeanJeCity searchCityBean = null;
                        if (provinceBean != null && provinceBean.getCityList() != null && !provinceBean.getCityList().isEmpty()) {
                            for (BeanJeCity cityBean : provinceBean.getCityList()) {
                                if (cityBean.getName().equals(searchCity)) {
                                    searchCityBean = cityBean;
                                    break;
                                }
                            }
                        }

                        if (searchCityBean != null) {
                            // Rows with an empty district, or with the city's own name as
                            // district, are gathered only while the first district is processed.
                            // They are merged into one new cluster at the city's coordinates, so
                            // they are counted once. For example, rows of 2 and 4 give a single
                            // cluster of 6.
                            boolean first = true;
                            BeanFlagCntCluster emptyClusterForBlank = null;
                            for (BeanJeDistrict districtBean : searchCityBean.getAreaList()) {
                                boolean added = false;
                                for (BeanFlagCntCluster flagCntCluster : srcList) {
                                    if (first && (TextUtils.isEmpty(flagCntCluster.getDistrict()) || flagCntCluster.getDistrict().equals(searchCity))) {
                                        if (emptyClusterForBlank == null) {
                                            emptyClusterForBlank = new BeanFlagCntCluster();
                                            emptyClusterForBlank.setProvince(provinceBean.getName());
                                            emptyClusterForBlank.setCity(searchCity);
                                            emptyClusterForBlank.setProvinceId(provinceBean.getCode());
                                            emptyClusterForBlank.setCityId(searchCityBean.getCode());
                                            emptyClusterForBlank.setDistrict(searchCity);
                                            emptyClusterForBlank.setDistrictId(searchCityBean.getCode());
                                            emptyClusterForBlank.setLat(searchCityBean.getLat());
                                            emptyClusterForBlank.setLng(searchCityBean.getLng());
                                            emptyClusterForBlank.setClusterType(clusterType);
                                            emptyClusterForBlank.setFlagCnt(flagCntCluster.getFlagCnt());
                                            useList.add(emptyClusterForBlank);
                                            added = true;
                                        } else {
                                            emptyClusterForBlank.setFlagCnt(emptyClusterForBlank.getFlagCnt() + flagCntCluster.getFlagCnt());
                                        }
                                        // A blank row is never also compared with the first
                                        // district; on later passes, first is false and such rows
                                        // fall through to normal district matching.
                                        continue;
                                    }
                                    // Only the first matching row is taken for each district;
                                    // further rows with the same district are not added for it.
                                    if (JeLocationUtil.isDistrictSameOfCity(flagCntCluster.getDistrict(), districtBean.getName())) {
                                        flagCntCluster.setClusterType(clusterType);
                                        flagCntCluster.setLat(districtBean.getLat());
                                        flagCntCluster.setLng(districtBean.getLng());
                                        useList.add(flagCntCluster);
                                        added = true;
                                        break;
                                    }
                                }
                                if (!added && appendEmpty) {
                                    BeanFlagCntCluster emptyCluster2 = new BeanFlagCntCluster();
                                    emptyCluster2.setClusterType(clusterType);
                                    emptyCluster2.setLat(districtBean.getLat());
                                    emptyCluster2.setLng(districtBean.getLng());
                                    emptyCluster2.setProvinceId(provinceBean.getCode());
                                    emptyCluster2.setProvince(provinceBean.getName());
                                    // The placeholder's city fields are filled with the district's
                                    // code and name, not the city's.
                                    emptyCluster2.setCityId(districtBean.getCode());
                                    emptyCluster2.setCity(districtBean.getName());
                                    emptyCluster2.setDistrictId(districtBean.getCode());
                                    emptyCluster2.setDistrict(districtBean.getName());
                                    emptyCluster2.setFlagCnt(0);
                                    useList.add(emptyCluster2);
                                }
                                first = false;
                            }
                        }
                    }
                }
                // Posting through the app handler moves the callback off the worker thread onto
                // the handler's thread.
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        pCallback.onResult(useList);
                    }
                });
            }
        };
        // A new thread is started on every call; no executor is shared.
        new Thread(task).start();
    }

    /**
     * If the asset cannot be read, the map is still created empty, so later calls do not retry
     * loading. When two provinces share a two-character prefix, the later one overwrites the
     * earlier in the map.
     */
    private void loadJeProvinces() {
        if (mJeProvinceMap == null) {
            List<BeanJeProvince> jeProvinceList = getLatLngProvinces();
            mJeProvinceMap = new HashMap<>();
            if (jeProvinceList != null) {
                for (BeanJeProvince bean : jeProvinceList) {
                    String simpleName = getProvinceShort(bean.getName());
                    mJeProvinceMap.put(simpleName, bean);
                }
            }
        }
    }

    /**
     * Returns the first two characters as the lookup key, or an empty string for null or empty
     * input. A non-empty name shorter than two characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private String getProvinceShort(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return "";
        }
        return fullName.substring(0, 2);
    }


    /**
     * A missing or unreadable asset yields an empty string, which is turned into null here.
     */
    private List<BeanJeProvince> getLatLngProvinces() {
        String json = getProvincesJson(TheAppContext.getInstance().getApplicationContext(), "city_latlng.json");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Type listType = new TypeToken<List<BeanJeProvince>>() {
        }.getType();
        Gson gson = new Gson();
        List<BeanJeProvince> provinceList = gson.fromJson(json, listType);
        return provinceList;
    }

    // 获取城市json
    public String getProvincesJson(Context context, String fileName) {
        // Lines are joined without separators, which is harmless for JSON. On an IOException,
        // whatever was read so far is returned, possibly an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Must be set before the requests that report to this view, or their responses are skipped or
     * fail depending on isOut.
     */
    public void setSparkPlatoonView(SparkPlatoonView sparkPlatoonView) {
        mSparkPlatoonView = sparkPlatoonView;
    }

    /**
     * Used only by searchMembers.
     */
    public void setSparkMemberSearchView(SparkMemberSearchView sparkMemberSearchView) {
        mSparkMemberSearchView = sparkMemberSearchView;
    }

    /**
     * Used only by getSparkRankTimeList.
     */
    public void setRankTimeListView(SparkRankTimeListView rankTimeListView) {
        mRankTimeListView = rankTimeListView;
    }

    /**
     * Needed by getMembersFirstMeAndLeader, which reports its combined result here.
     */
    public void setMemberRankView(SparkMemberRankView memberRankView) {
        mMemberRankView = memberRankView;
    }
}
