/*
 * Presenter that fetches spark message data through JeSparkModel and reports it to views set
 * through the setters. Each request is registered with addCall. Each callback first checks isOut
 * on its target view and drops the result if that returns true. It then parses the JSON with Gson
 * and a TypeToken into a BeanResponse and calls the view with a success flag, code, message and
 * data. The running-PK query can chain into the invite query, and both report through
 * onGetPkCurOrInviteMsg. Results go to whichever view is set when the callback runs.
 */
package com.lanreren.jianyi.ui.jespark.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanFireClickItem;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkMsgCnt;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.ui.jespark.model.JeSparkModel;
import com.lanreren.jianyi.ui.jespark.view.SparkMsgCntView;
import com.lanreren.jianyi.ui.jespark.view.SparkMsgView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkResultView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Spark messages: latest joins of a platoon, the running PK or PK invites, my lighten records and
 * the unread counts.
 */
public class JeSparkMsgPresenter extends BasePresenter {
    /**
     * operType value of the join record. getMyLightenList drops items with it unless containJoin
     * is true.
     */
    private static final String OPER_TYPE_JOIN = "join";

    /**
     * One model and one Gson instance are reused by all requests of this presenter.
     */
    private final JeSparkModel mJeSparkModel = new JeSparkModel();
    private final Gson mGson = new Gson();

    private SparkMsgView mSparkMsgView;
    private SparkMsgCntView mMsgCntView;
    private SparkPkResultView mSparkPkResultView;

    /**
     * The newest flags lit in the platoon, newest first as the server sorts them.
     */
    public void getLatestJoinList(long sysId, long platoonId) {
        BeanSparkFlagsSearchInput input = new BeanSparkFlagsSearchInput();
        input.setJySystemId(sysId);
        input.setJySystemTeamId(platoonId);
        // Page 1 with size 10, so at most the ten newest items reach the view.
        addCall(mJeSparkModel.searchSparkFlags(input, false, null, 1, 10, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkMsgView)) {
                    return;
                }
                // The anonymous TypeToken keeps the nested generic type, so Gson builds a page of
                // BeanSparkMember rather than raw maps.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkMember>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkMember>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkMember> list = getPageList(response);
                    mSparkMsgView.onGetJoinMsg(true, response.getCode(), response.getMessage(), list);
                } else {
                    // On a server-side failure the view gets the server's code and message and a
                    // null list.
                    mSparkMsgView.onGetJoinMsg(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkMsgView)) {
                    return;
                }
                // Transport failures go through getErrorCode and getErrorMsg, so the view sees one
                // callback shape for both kinds of failure.
                mSparkMsgView.onGetJoinMsg(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * With checkCur the running PK of the platoon is looked up first and reported by its id; when
     * there is none (or checkCur is off) and withInvites is on, the PK invites of the platoon are
     * reported with pk id 0.
     */
    public void queryPkCurOrInviteMsgs(long platoonId, boolean checkCur, boolean withInvites) {
        // With checkCur false, the invites are queried whatever withInvites is.
        if (!checkCur) {
            queryPkInvites(platoonId);
            return;
        }
        // Asks for page 1 with size 1 of going personal PKs, so only the first running PK is
        // considered.
        addCall(mJeSparkModel.getPkRecordList(platoonId, JeSparkPkPresenter.PK_STATUS_GOING,
                JeSparkPkPresenter.PK_TYPE_PERSONAL, null, null, 1, 1, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkMsgView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPkRecord>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPkRecord>> response = mGson.fromJson(resultState.getContent(), type);
                if (!requestSuccess(response)) {
                    mSparkMsgView.onGetPkCurOrInviteMsg(false, response.getCode(), response.getMessage(), 0, null);
                    return;
                }
                List<BeanSparkPkRecord> list = getPageList(response);
                if (list != null && !list.isEmpty()) {
                    // A running PK is reported by its id with a null list. The view tells this
                    // case apart by the non-zero id.
                    mSparkMsgView.onGetPkCurOrInviteMsg(true, response.getCode(), response.getMessage(), list.get(0).getId(), null);
                } else if (withInvites) {
                    // The chained query's callback reports instead, so the view still gets exactly
                    // one callback for this call.
                    queryPkInvites(platoonId);
                } else {
                    // No running PK and no invite lookup: success with id 0 and an empty list.
                    mSparkMsgView.onGetPkCurOrInviteMsg(true, response.getCode(), response.getMessage(), 0, new ArrayList<>());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkMsgView)) {
                    return;
                }
                mSparkMsgView.onGetPkCurOrInviteMsg(false, getErrorCode(resultState), getErrorMsg(resultState), 0, null);
            }
        }));
    }

    private void queryPkInvites(long platoonId) {
        // Page 1 with size 50, so at most 50 invite items are reported.
        addCall(mJeSparkModel.queryPkRelateItems(0, platoonId, null, 1, 50, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkMsgView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPkMember>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPkMember>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkMember> list = getPageList(response);
                    // A null page list becomes an empty list, so a successful invite result never
                    // hands the view null.
                    mSparkMsgView.onGetPkCurOrInviteMsg(true, response.getCode(), response.getMessage(), 0,
                            list == null ? new ArrayList<>() : list);
                } else {
                    mSparkMsgView.onGetPkCurOrInviteMsg(false, response.getCode(), response.getMessage(), 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkMsgView)) {
                    return;
                }
                mSparkMsgView.onGetPkCurOrInviteMsg(false, getErrorCode(resultState), getErrorMsg(resultState), 0, null);
            }
        }));
    }

    /**
     * My lighten records of a spark act by page; the view gets the page and the page count.
     * Without containJoin the join record is left out.
     */
    public void getMyLightenList(long sparkActId, long platoonId, boolean containJoin, int page, int pageSize) {
        // page and pageSize go to the server unchanged. Filtering happens afterwards on the
        // returned page.
        addCall(mJeSparkModel.getMyLightenRecords(sparkActId, platoonId, 0, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkMsgView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanFireClickItem>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanFireClickItem>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanFireClickItem> list = getPageList(response);
                    // The filter runs after paging, so a page can hold fewer than pageSize items.
                    // For example, with pageSize 10 and one join item, 9 items reach the view
                    // while the page count stays the server's.
                    List<BeanFireClickItem> result = new ArrayList<>();
                    if (list != null) {
                        for (BeanFireClickItem item : list) {
                            if (containJoin || !OPER_TYPE_JOIN.equals(item.getOperType())) {
                                result.add(item);
                            }
                        }
                    }
                    // The page count comes from the response data of this page.
                    mSparkMsgView.onGetMyLightenList(true, response.getCode(), response.getMessage(), page,
                            response.getData().getPageCount(), result);
                } else {
                    // page is echoed back on failure, with page count 0 and a null list, so the
                    // view knows which page failed.
                    mSparkMsgView.onGetMyLightenList(false, response.getCode(), response.getMessage(), page, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkMsgView)) {
                    return;
                }
                mSparkMsgView.onGetMyLightenList(false, getErrorCode(resultState), getErrorMsg(resultState), page, 0, null);
            }
        }));
    }

    /**
     * Unread chat, invite and platoon message counts of me in the platoon.
     */
    public void getNewMsgCnt(long platoonId) {
        // The client id from JeUserUtil identifies me for the counts.
        addCall(mJeSparkModel.getNewMsgCnt(JeUserUtil.getClientIdLong(), platoonId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMsgCntView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanSparkMsgCnt>>() {
                }.getType();
                BeanResponse<BeanSparkMsgCnt> response = mGson.fromJson(resultState.getContent(), type);
                // Success also needs non-null data. A successful response without data is reported
                // as a failure with the server's code and message.
                if (requestSuccess(response) && response.getData() != null) {
                    mMsgCntView.onGetMsgCnt(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mMsgCntView.onGetMsgCnt(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMsgCntView)) {
                    return;
                }
                mMsgCntView.onGetMsgCnt(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    public void setSparkMsgView(SparkMsgView sparkMsgView) {
        this.mSparkMsgView = sparkMsgView;
    }

    public void setMsgCntView(SparkMsgCntView msgCntView) {
        this.mMsgCntView = msgCntView;
    }

    public void setmSparkPkResultView(SparkPkResultView sparkPkResultView) {
        this.mSparkPkResultView = sparkPkResultView;
    }
}
