/*
 * Turns network replies about PK contests between platoons into calls on up to five listener
 * views. Each request method passes a ModelCallback to a JeSparkModel call and registers the
 * returned call with addCall. On success, the shared Gson parses the reply text into a
 * BeanResponse of the expected type, and requestSuccess picks the success or failure branch.
 * Transport failures are reported through getErrorCode and getErrorMsg instead. Every callback
 * first asks isOut about its target view and drops the result when that returns true, so the
 * matching setter must run before replies arrive. getRealTimePk chains two record queries through
 * a second presenter instance.
 */
package com.lanreren.jianyi.ui.jespark.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.ui.jespark.model.JeSparkModel;
import com.lanreren.jianyi.ui.jespark.view.SparkPkCreateCheckView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkDetailView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkRealtimeView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkRecordsView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds no per-request state besides the view references: each request's arguments are captured by
 * its anonymous callback and echoed back to the view, so several requests can be in flight at
 * once.
 */
public class JeSparkPkPresenter extends BasePresenter {
    /**
     * Values for the type filter sent with record queries; the shorter overloads and
     * checkCanCreatePk fill in the personal value.
     */
    public static final String PK_TYPE_PERSONAL = "personal";
    public static final String PK_TYPE_SYSTEM = "system";

    /**
     * Status strings that are both sent as query filters and compared with
     * BeanSparkPkRecord.getStatus(); the wait-to-start value is the same string as the
     * wait-to-join value below, so the two sets must not be mixed when comparing.
     */
    public static final String PK_STATUS_WAIT_START = "normal";
    public static final String PK_STATUS_GOING = "processing";
    public static final String PK_STATUS_OVER = "over";
    public static final String PK_STATUS_ERROR = "fail";


    /**
     * Join reply values; replyToJoinPk only ever sends accepted or refused, never the waiting
     * value.
     */
    public static final String PK_JOIN_STATUS_WAIT_JOIN = "normal";
    public static final String PK_JOIN_STATUS_ACCEPTED = "accepted";
    public static final String PK_JOIN_STATUS_REFUSED = "refused";

    private JeSparkModel mJeSparkModel;
    /**
     * One Gson instance shared by every callback; each callback builds its own TypeToken so
     * generic response types parse into the right bean classes.
     */
    final Gson mGson = new Gson();

    /**
     * Each of these five view fields receives results from a fixed group of methods and stays null
     * until its setter is called.
     */
    private SparkPkView mSparkPkView;
    private SparkPkRecordsView mSparkPkRecordsView;
    private SparkPkDetailView mSparkPkDetailView;
    private SparkPkRealtimeView mPkRealtimeView;
    private SparkPkCreateCheckView mSparkPkCreateCheckView;

    public JeSparkPkPresenter() {
        mJeSparkModel = new JeSparkModel();
    }

    /**
     * Reports to mSparkPkView; on success the reply's data holds the new PK id as text, which is
     * parsed to an int.
     */
    public void createPk(long platoonId, int schoolId) {
        addCall(mJeSparkModel.createPk(platoonId, schoolId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                BeanResponse<String> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // The data must be a decimal string within int range, so "42" gives pkId 42;
                    // the failure branches pass null for the id instead.
                    int pkId = Integer.parseInt(response.getData());
                    mSparkPkView.onCreatePk(true, response.getCode(), response.getMessage(), pkId);
                } else {
                    mSparkPkView.onCreatePk(false, response.getCode(), response.getMessage(), null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                mSparkPkView.onCreatePk(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * The pkId argument is passed back to the view in all three outcomes, so the view can tell
     * which PK the answer belongs to.
     */
    public void startPk(long pkId) {
        addCall(mJeSparkModel.startPk(pkId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mSparkPkView.onStartPk(true, response.getCode(), response.getMessage(), pkId);
                } else {
                    mSparkPkView.onStartPk(false, response.getCode(), response.getMessage(), pkId);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                mSparkPkView.onStartPk(false, getErrorCode(resultState), getErrorMsg(resultState), pkId);
            }
        }));
    }


    /**
     * On success, the reply's data is handed to the view untouched as an Object, and the platoonId
     * is echoed so the view can update the matching invite.
     */
    public void inviteJoinPk(long pkId, long platoonId) {
        addCall(mJeSparkModel.inviteJoinPk(pkId, platoonId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mSparkPkView.onInviteToPk(true, response.getCode(), response.getMessage(), platoonId, response.getData());
                } else {
                    mSparkPkView.onInviteToPk(false, response.getCode(), response.getMessage(), platoonId, null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                mSparkPkView.onInviteToPk(false, getErrorCode(resultState), getErrorMsg(resultState), platoonId, null);
            }
        }));
    }

    /**
     * Maps the boolean to the join status string sent to the server, so true sends "accepted" and
     * false sends "refused"; isAccept is echoed to the view in every outcome.
     */
    public void replyToJoinPk(long pkId, long jySystemTeamMemberId, long jySystemTeamId, boolean isAccept) {
        String replyStatus = isAccept ? PK_JOIN_STATUS_ACCEPTED : PK_JOIN_STATUS_REFUSED;
        addCall(mJeSparkModel.replyToJoinPk(pkId, jySystemTeamMemberId, jySystemTeamId, replyStatus, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mSparkPkView.onReplyPkInvite(true, response.getCode(), response.getMessage(), pkId, isAccept);
                } else {
                    mSparkPkView.onReplyPkInvite(false, response.getCode(), response.getMessage(), pkId, isAccept);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                mSparkPkView.onReplyPkInvite(false, getErrorCode(resultState), getErrorMsg(resultState), pkId, isAccept);
            }
        }));
    }

    /**
     * Reports to mSparkPkView with both ids echoed, so the view can drop the matching member entry
     * whether or not the call succeeded.
     */
    public void removeToJoinPk(long pkId, long jySystemTeamMemberId) {
        addCall(mJeSparkModel.removeToJoinPk(pkId, jySystemTeamMemberId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mSparkPkView.onRemovePkToJoin(true, response.getCode(), response.getMessage(), pkId, jySystemTeamMemberId);
                } else {
                    mSparkPkView.onRemovePkToJoin(false, response.getCode(), response.getMessage(), pkId, jySystemTeamMemberId);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkView)) {
                    return;
                }
                mSparkPkView.onRemovePkToJoin(false, getErrorCode(resultState), getErrorMsg(resultState), pkId, jySystemTeamMemberId);
            }
        }));
    }

    /**
     * Pages through the members tied to a PK via queryPkRelateItems, optionally filtered by key;
     * pn and ps are page number and page size. Results go to mSparkPkDetailView.
     */
    public void getPkInviteList(long pkId, long jySystemTeamId, String key, int pn, int ps) {
        addCall(mJeSparkModel.queryPkRelateItems(pkId, jySystemTeamId, key, pn, ps, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkDetailView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPkMember>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPkMember>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkMember> list = getPageList(response);
                    mSparkPkDetailView.onGetPKInviteList(true, response.getCode(), response.getMessage(), pkId, list);
                } else {
                    mSparkPkDetailView.onGetPKInviteList(false, response.getCode(), response.getMessage(), pkId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkDetailView)) {
                    return;
                }
                mSparkPkDetailView.onGetPKInviteList(false, getErrorCode(resultState), getErrorMsg(resultState), pkId, null);
            }
        }));
    }

    /**
     * Unlike getPkInviteList, this reply's data is a plain list rather than a page, so it is
     * unpacked with getList instead of getPageList.
     */
    public void getPkingDetail(long pkId) {
        addCall(mJeSparkModel.getPkingDetail(pkId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkDetailView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<List<BeanSparkPkMember>>>() {
                }.getType();
                BeanResponse<List<BeanSparkPkMember>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkMember> list = getList(response);
                    mSparkPkDetailView.onGetPKingDetail(true, response.getCode(), response.getMessage(), pkId, list);
                } else {
                    mSparkPkDetailView.onGetPKingDetail(false, response.getCode(), response.getMessage(), pkId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkDetailView)) {
                    return;
                }
                mSparkPkDetailView.onGetPKingDetail(false, getErrorCode(resultState), getErrorMsg(resultState), pkId, null);
            }
        }));
    }

    /**
     * Shortcut that fixes the record type to personal.
     */
    public void getPkWithMemberHistoryList(long platoonId, int pn, int ps) {
        getPkWithMemberHistoryList(platoonId, PK_TYPE_PERSONAL, pn, ps);
    }

    /**
     * The two nulls leave the model's remaining filters unset; results go to mSparkPkRecordsView
     * after each record is filtered and annotated below.
     */
    public void getPkWithMemberHistoryList(long platoonId, String type, int pn, int ps) {
        addCall(mJeSparkModel.getPkRecordWithMemberList(platoonId, type, null, null, pn, ps, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkRecordsView)) {
                    return;
                }
                // This local hides the String parameter named type, which has already been passed
                // to the model call, so only the Gson Type is meant from here on.
                final Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPkRecord>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPkRecord>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkRecord> list = getPageList(response);
                    // An explicit Iterator is used so failed records can be removed while looping;
                    // removing through the list itself during a for-each would throw
                    // ConcurrentModificationException.
                    Iterator<BeanSparkPkRecord> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        BeanSparkPkRecord record = iterator.next();
                        if (PK_STATUS_ERROR.equals(record.getStatus())) {
                            iterator.remove();
                            continue;
                        }
                        // 1-based position of this platoon among the PK members, 1 if absent
                        List<BeanSparkPkMember> members = record.getDetails();
                        // For example, details with team ids 7, 12 and 5 give order 2 for
                        // platoonId 12 and keep the default 1 for platoonId 9; a null details list
                        // also keeps 1.
                        int order = 1;
                        if (members != null) {
                            for (int i = 0; i < members.size(); i++) {
                                BeanSparkPkMember member = members.get(i);
                                if (member.getJySystemTeamId() == platoonId) {
                                    order = i + 1;
                                    break;
                                }
                            }
                        }
                        // The page and record counts below are the server's figures and are not
                        // lowered for records dropped with the fail status.
                        record.setMyOrder(order);
                    }
                    mSparkPkRecordsView.onGetRecordList(true, response.getCode(), response.getMessage(), platoonId,
                            pn,
                            response.getData().getPageCount(), response.getData().getDataCount(), list);
                } else {
                    mSparkPkRecordsView.onGetRecordList(false, response.getCode(), response.getMessage(), platoonId, pn,
                            0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkRecordsView)) {
                    return;
                }
                mSparkPkRecordsView.onGetRecordList(false, getErrorCode(resultState), getErrorMsg(resultState),
                        platoonId, pn, 0, 0, null);
            }
        }));
    }

    public void getPkRecordList(long platoonId, String status, String startTime, String endTime, int pn, int ps) {
        getPkRecordList(platoonId, status, PK_TYPE_PERSONAL, startTime, endTime, pn, ps);
    }

    /**
     * Same reply handling as the member history query but without the fail filter or the myOrder
     * step, so records reach the view exactly as returned.
     */
    public void getPkRecordList(long platoonId, String status, String type, String startTime, String endTime, int pn,
                                int ps) {
        addCall(mJeSparkModel.getPkRecordList(platoonId, status, type, startTime, endTime, pn, ps, new ModelCallback
                () {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkRecordsView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPkRecord>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPkRecord>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkRecord> list = getPageList(response);
                    mSparkPkRecordsView.onGetRecordList(true, response.getCode(), response.getMessage(), platoonId, pn,
                            response.getData().getPageCount(), response.getData().getDataCount(), list);
                } else {
                    mSparkPkRecordsView.onGetRecordList(false, response.getCode(), response.getMessage(), platoonId, pn,
                            0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkRecordsView)) {
                    return;
                }
                mSparkPkRecordsView.onGetRecordList(false, getErrorCode(resultState), getErrorMsg(resultState),
                        platoonId, pn, 0, 0, null);

            }
        }));
    }

    /**
     * Finds the platoon's current PK in up to two steps through a separate presenter, whose
     * records view is this anonymous listener. The listener reports to this presenter's
     * mPkRealtimeView. The helper's network calls are registered through the helper's own addCall,
     * not this one's.
     */
    public void getRealTimePk(long platoonId) {
        final JeSparkPkPresenter presenter = new JeSparkPkPresenter();
        // A local flag captured by the anonymous class must be effectively final, so the
        // AtomicBoolean serves as a mutable holder. True means the running-status query is the one
        // in flight.
        final AtomicBoolean isFetchPking = new AtomicBoolean(true);
        presenter.setSparkPkRecordsView(new SparkPkRecordsView() {
            @Override
            public void onGetRecordList(boolean isSuccess, int code, String msg, long snsId, int pageNum, int
                    pageTotal, int recordCount, List<BeanSparkPkRecord> list) {
                // isOut and mPkRealtimeView here belong to the outer presenter, not to the helper
                // instance that delivers this callback.
                if (isOut(mPkRealtimeView)) {
                    return;
                }
                if (!isSuccess) {
                    // A failure in either step ends the chain and reports null, without trying the
                    // other status.
                    mPkRealtimeView.onGetRealtimePk(false, code, msg, platoonId, null);
                } else {
                    BeanSparkPkRecord realPk = null;
                    if (isFetchPking.get()) {
                        if (!list.isEmpty()) {
                            realPk = list.get(0);
                            mPkRealtimeView.onGetRealtimePk(true, code, msg, platoonId, realPk);
                        } else {
                            // no running PK, fall back to a waiting one
                            isFetchPking.set(false);
                            // Uses the six-argument overload, so the type is personal and both
                            // time bounds are null. When this second reply arrives, the flag is
                            // false and the else branch below handles it.
                            presenter.getPkRecordList(platoonId, PK_STATUS_WAIT_START, null, null, 1, 1);
                        }
                    } else {
                        if (!list.isEmpty()) {
                            realPk = list.get(0);
                        }
                        // In the second step, success with an empty list still counts as success
                        // and reports a null record, meaning the platoon has neither a running nor
                        // a waiting PK.
                        mPkRealtimeView.onGetRealtimePk(true, code, msg, platoonId, realPk);
                    }
                }
            }
        });
        // Step one asks for one record (page 1, size 1) with the running status. For example, if
        // that comes back empty and the waiting query then returns one record, the view gets that
        // waiting record with success true.
        presenter.getPkRecordList(platoonId, PK_STATUS_GOING, null, null, 1, 1);
    }

    /**
     * Looks at up to two of the platoon's personal records of any status, page 1 with size 2, and
     * tells mSparkPkCreateCheckView whether a running or waiting PK exists.
     */
    public void checkCanCreatePk(long platoonId) {
        addCall(mJeSparkModel.getPkRecordList(platoonId, null, PK_TYPE_PERSONAL, null, null, 1, 2, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkCreateCheckView)) {
                    return;
                }
                final Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPkRecord>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPkRecord>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkRecord> list = getPageList(response);
                    boolean haveGoing = false, haveWaiting = false;
                    if (list.size() > 0) {
                        // For example, statuses [normal, processing] give haveGoing true and
                        // haveWaiting false; [normal, over] gives false and true; an empty list
                        // gives false and false.
                        for (BeanSparkPkRecord record : list) {
                            if (PK_STATUS_GOING.equals(record.getStatus())) {
                                haveGoing = true;
                                // a running PK is reported without the waiting flag
                                haveWaiting = false;
                                break;
                            } else if (PK_STATUS_WAIT_START.equals(record.getStatus())) {
                                haveWaiting = true;
                            }
                        }
                    }
                    // The check itself succeeded here; the two flags carry the answer. In the
                    // failure branches, both flags are false and isSuccess is false too.
                    mSparkPkCreateCheckView.onCheckPkCanCreate(true, response.getCode(), response.getMessage(),
                            haveGoing, haveWaiting);
                } else {
                    mSparkPkCreateCheckView.onCheckPkCanCreate(false, response.getCode(), response.getMessage(),
                            false, false);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSparkPkCreateCheckView)) {
                    return;
                }
                mSparkPkCreateCheckView.onCheckPkCanCreate(false, getErrorCode(resultState), getErrorMsg(resultState),
                        false, false);
            }
        }));

    }

    /**
     * The setters store the view without a null check. Callbacks read the field when a reply
     * arrives, not when the request starts, so a view set after a request is sent still receives
     * that request's result.
     */
    public void setSparkPkView(SparkPkView sparkPkView) {
        mSparkPkView = sparkPkView;
    }

    public void setSparkPkRecordsView(SparkPkRecordsView sparkPkRecordsView) {
        mSparkPkRecordsView = sparkPkRecordsView;
    }

    public void setSparkPkDetailView(SparkPkDetailView mSparkPkDetailView) {
        this.mSparkPkDetailView = mSparkPkDetailView;
    }

    public void setPkRealtimeView(SparkPkRealtimeView pkRealtimeView) {
        mPkRealtimeView = pkRealtimeView;
    }

    public void setmSparkPkCreateCheckView(SparkPkCreateCheckView sparkPkCreateCheckView) {
        this.mSparkPkCreateCheckView = sparkPkCreateCheckView;
    }
}
