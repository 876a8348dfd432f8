/*
 * Presenter that sends challenge-related requests through JeChallengeModel and routes each parsed
 * result to whichever view interface has been attached. Each request method starts a call on the
 * model with a ModelCallback and passes the returned Call to addCall. On completion the JSON body
 * is parsed with the shared Gson into a BeanResponse of the right generic type. A response
 * accepted by requestSuccess gives the view the code, message and data; a rejected response or a
 * network failure gives success false and null data. Every callback first checks isOut() or
 * isOut(view), and most also skip their work when the target view is unset. signUpActWalk chains
 * two requests: it loads an issue's scales and then signs up with one of them.
 */
package com.lanreren.jianyi.ui.jeactivity.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanActScale;
import com.lanreren.jianyi.model.BeanActJoinHistoryItem;
import com.lanreren.jianyi.model.BeanActJoinPage;
import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.model.BeanActSignResult;
import com.lanreren.jianyi.model.BeanJeSysChallenge;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.jianyi.model.BeanLastAwardResult;
import com.lanreren.jianyi.model.BeanSysActRankItem;
import com.lanreren.jianyi.ui.jeactivity.model.JeChallengeModel;
import com.lanreren.jianyi.ui.jeactivity.view.ActJoinPeopleView;
import com.lanreren.jianyi.ui.jeactivity.view.JeQueryLastActIssueView;
import com.lanreren.jianyi.ui.jeactivity.view.JeScaleGetView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeFetchAwardView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeHistoryView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeListView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeRankView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 挑战赛
 * 徒步
 */

public class JeChallengePresenter extends BasePresenter {
    /**
     * Single model instance used by every request in this presenter; each model method here
     * returns an okhttp3 Call.
     */
    private JeChallengeModel mModel = new JeChallengeModel();

    /**
     * One Gson parser shared by all callbacks; each callback builds its own TypeToken so the
     * nested generic response type is known at runtime despite erasure.
     */
    private Gson mGson = new Gson();

    /**
     * Result targets, one per kind of request, each set through its setter. Any of them may remain
     * null, in which case the matching callbacks drop their results.
     */
    private JeSysChallengeView mChallengeView;
    private JeSysChallengeListView mJeSysChallengeListView;
    private JeSysChallengeRankView mRankView;
    private JeSysChallengeHistoryView mHistoryView;
    /**
     * Used only by the two-argument getIssueScales; signUpActWalk passes its own inline callback
     * instead of this field.
     */
    private JeScaleGetView mScaleGetView;
    private JeQueryLastActIssueView mLastActIssueView;
    private JeSysChallengeFetchAwardView mFetchAwardView;
    private ActJoinPeopleView mActJoinPeopleView;

    public void setActJoinPeopleView(ActJoinPeopleView actJoinPeopleView) {
        mActJoinPeopleView = actJoinPeopleView;
    }

    public void setFetchAwardView(JeSysChallengeFetchAwardView fetchAwardView) {
        mFetchAwardView = fetchAwardView;
    }

    public void setLastActIssueView(JeQueryLastActIssueView lastActIssueView) {
        mLastActIssueView = lastActIssueView;
    }

    public void setScaleGetView(JeScaleGetView scaleGetView) {
        mScaleGetView = scaleGetView;
    }

    public void setHistoryView(JeSysChallengeHistoryView historyView) {
        mHistoryView = historyView;
    }

    public void setRankView(JeSysChallengeRankView rankView) {
        mRankView = rankView;
    }

    public void setChallengeView(JeSysChallengeView challengeView) {
        mChallengeView = challengeView;
    }

    public void setJeSysChallengeListView(JeSysChallengeListView jeSysChallengeListView) {
        mJeSysChallengeListView = jeSysChallengeListView;
    }

    /**
     * 获取赛事列表
     */
    public void getJeSysChallenges() {
        // Page 1 with page size 100 is fixed here, so at most the first 100 challenges reach the
        // view and the response's page count is not passed on.
        Call call = mModel.getJeSysChallenges(1, 100, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mJeSysChallengeListView == null)
                    return;
                // The anonymous TypeToken subclass keeps the full type
                // BeanResponse<BeanPage<BeanJeSysChallenge>> visible to Gson at runtime.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanJeSysChallenge>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanJeSysChallenge>> response = mGson.fromJson(result.getContent(), type);
                // On success the list comes from response.getData().getPageList(); otherwise the
                // view gets success false with the server's code and message and a null list.
                if (requestSuccess(response)) {
                    mJeSysChallengeListView.onGetSysChallenge(true, response.getCode(),
                            response.getMessage(), response.getData().getPageList());
                } else {
                    mJeSysChallengeListView.onGetSysChallenge(false, response.getCode(),
                            response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                // Network failure path: code and message come from getErrorCode and getErrorMsg
                // applied to the result state, since there is no parsed body.
                if (isOut() || mJeSysChallengeListView == null)
                    return;
                mJeSysChallengeListView.onGetSysChallenge(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        null);
            }
        });
        // Every request method here hands its call to addCall in the same way right after creating
        // it.
        addCall(call);
    }

    /**
     * 查询活动状态
     *
     * @param challengeId 挑战id
     */
    public Call querySysChallengeState(String challengeId) {
        Call call = mModel.queryJeSysChallenge(challengeId, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mChallengeView == null)
                    return;
                Type type = new TypeToken<BeanResponse<BeanJeSysChallengeQuery>>() {
                }.getType();
                BeanResponse<BeanJeSysChallengeQuery> response = mGson.fromJson(result.getContent(), type);
                // On success the view receives the BeanJeSysChallengeQuery payload; on a rejected
                // response it receives null with the server's code and message.
                if (requestSuccess(response)) {
                    mChallengeView.onQueryJeSysChallenge(true, response.getCode(),
                            response.getMessage(), response.getData());
                } else {
                    mChallengeView.onQueryJeSysChallenge(false, response.getCode(),
                            response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mChallengeView == null)
                    return;
                mChallengeView.onQueryJeSysChallenge(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        null);
            }
        });
        addCall(call);
        // The Call passed to addCall is also returned, so the caller holds a handle to this
        // request; the other request methods return nothing.
        return call;
    }

    /**
     * 报名徒步赛
     *
     * @param walkActId 徒步赛 actId
     * @param issueId   徒步期 Id
     */
    public void signUpActWalk(final String walkActId, String issueId) {
        // Walk sign-up takes two requests: the issue's scales are loaded with an inline
        // JeScaleGetView, then signUpAct runs with one of them. issueId is used only for this
        // lookup, and walkActId is final so the inline callback can capture it.
        getIssueScales(walkActId, issueId, new JeScaleGetView() {
            @Override
            public void onGetScales(boolean success, int errorCode, String errorMsg, List<BeanActScale> list) {
                if (isOut() || mChallengeView == null)
                    return;
                // Needs at least two scales and takes index 1, the second entry. Example: scales
                // [A, B, C] sign up with B's id. A single-entry list, a null list or a failed
                // lookup all end in onSignUpAct(false, ...) with the lookup's code and message, so
                // a successful lookup that returns too few scales still reports its success code.
                if (success && list != null && list.size() >= 2) {
                    final String scaleId = list.get(1).getId();
                    // signUpAct does its own isOut check and addCall, and its outcome reaches
                    // mChallengeView.onSignUpAct like a direct sign-up.
                    signUpAct(walkActId, scaleId);
                } else {
                    mChallengeView.onSignUpAct(false, errorCode, errorMsg, null);
                }
            }
        });

    }

    /**
     * 报名
     *
     * @param actId   活动
     * @param scaleId 报名档级
     */
    public void signUpAct(String actId, String scaleId) {
        Call call = mModel.signUpAct(actId, scaleId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                // Guards with the isOut(view) overload instead of isOut() plus an explicit null
                // check, which most other callbacks here use.
                if (isOut(mChallengeView))
                    return;
                // The data is parsed as plain Object, so whatever Gson builds from the data field
                // is forwarded to the view unchanged.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    mChallengeView.onSignUpAct(true, response.getCode(),
                            response.getMessage(), response.getData());
                } else {
                    mChallengeView.onSignUpAct(false, response.getCode(),
                            response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mChallengeView))
                    return;
                mChallengeView.onSignUpAct(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        null);
            }
        });
        addCall(call);
    }

    /**
     * 签到
     *
     * @param actId     活动 id
     * @param issueId   期 id
     * @param signCode  签到码
     */
    public void signInAct(String actId, String issueId, String signCode) {
        // Sends activity id, issue id and sign code; success gives the view a BeanActSignResult,
        // and both failure paths give a null result.
        Call call = mModel.signInAct(actId, issueId, signCode, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mChallengeView))
                    return;
                Type type = new TypeToken<BeanResponse<BeanActSignResult>>() {
                }.getType();
                BeanResponse<BeanActSignResult> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    mChallengeView.onSignInAct(true, response.getCode(),
                            response.getMessage(), response.getData());
                } else {
                    mChallengeView.onSignInAct(false, response.getCode(),
                            response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mChallengeView))
                    return;
                mChallengeView.onSignInAct(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        null);
            }
        });
        addCall(call);
    }

    /**
     * 领取赛事奖励
     *
     * @param actId
     * @param issueId
     */
    public void fetchAward(String actId, String issueId) {
        // The award result is parsed as a string payload and delivered to mFetchAwardView, not to
        // mChallengeView.
        Call call = mModel.fetchAward(actId, issueId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mFetchAwardView == null)
                    return;
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                BeanResponse<String> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    mFetchAwardView.onFetchAward(true, response.getCode(),
                            response.getMessage(), response.getData());
                } else {
                    mFetchAwardView.onFetchAward(false, response.getCode(),
                            response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mFetchAwardView == null)
                    return;
                mFetchAwardView.onFetchAward(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        null);
            }
        });
        addCall(call);
    }

    /**
     * 获取某一期活动的排行榜列表
     *
     * @param actId
     * @param issueId
     *         期 Id
     * @param page
     *         起1
     * @param pageSize
     *         分页大小
     */
    public void getRankList(String actId, String issueId, final int page,
                            int pageSize) {
        // page is final so the callbacks can echo it back, letting the view tell which page a
        // result belongs to when several page requests overlap.
        Call call = mModel.getRankList(actId, issueId, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mRankView == null)
                    return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSysActRankItem>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSysActRankItem>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    // getPageList pulls the items out of the page wrapper, while the page count is
                    // read separately from response.getData().
                    List<BeanSysActRankItem> list = getPageList(response);
                    mRankView.onGetRankList(true, response.getCode(),
                            response.getMessage(), page, response.getData().getPageCount(), list);
                } else {
                    // On a rejected response the page count is reported as 0 with a null list, the
                    // same values the network failure path uses.
                    mRankView.onGetRankList(false, response.getCode(),
                            response.getMessage(), page, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mRankView == null)
                    return;
                mRankView.onGetRankList(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        page, 0, null);
            }
        });
        addCall(call);
    }

    /**
     * 获取活动参与历史
     *
     * @param challengeId 挑战id
     * @param page      起1
     * @param pageSize  分页大小
     */
    public void getActJoinHistory(String challengeId, final int page, int pageSize) {
        // History uses its own page type, BeanActJoinPage, which also carries the totals passed to
        // the view: data count, income and completed count.
        Call call = mModel.getActJoinHistory(challengeId, page, pageSize, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mHistoryView == null)
                    return;
                Type type = new TypeToken<BeanResponse<BeanActJoinPage<BeanActJoinHistoryItem>>>() {
                }.getType();
                BeanResponse<BeanActJoinPage<BeanActJoinHistoryItem>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanActJoinHistoryItem> pageList = response.getData().getPageList();
                    // A missing page list is replaced by an empty ArrayList, so on success the
                    // view never receives a null list.
                    if (pageList == null)
                        pageList = new ArrayList<>();
                    mHistoryView.onGetJoinHistory(true, response.getCode(),
                            response.getMessage(),
                            page,
                            response.getData().getPageCount(),
                            response.getData().getDataCount(),
                            response.getData().getIncome(),
                            response.getData().getCompletedCnt(),
                            pageList);
                } else {
                    // Failure defaults: page count 0, data count 0, income as the string "0",
                    // completed count 0, list null. Example: a rejected response for page 3
                    // reaches the view as (false, code, message, 3, 0, 0, "0", 0, null).
                    mHistoryView.onGetJoinHistory(false, response.getCode(),
                            response.getMessage(),
                            page,
                            0,
                            0,
                            "0",
                            0,
                            null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mHistoryView == null)
                    return;
                mHistoryView.onGetJoinHistory(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        page,
                        0,
                        0,
                        "0",
                        0,
                        null);
            }
        });
        addCall(call);
    }

    /**
     * 获取某一期活动的档级列表
     *
     * @param actId
     * @param issueId
     * @param callback 结果回调
     */
    public void getIssueScales(String actId, String issueId,
                               final JeScaleGetView callback) {
        // callback decides where the scales go. It is checked for null only when the response
        // arrives, so a null callback still sends the request and its result is discarded.
        Call call = mModel.getIssueScales(actId, issueId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || callback == null)
                    return;
                Type type = new TypeToken<BeanResponse<List<BeanActScale>>>() {
                }.getType();
                BeanResponse<List<BeanActScale>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    // getList unwraps the list from the response before it is handed to the
                    // callback; a rejected response passes null instead.
                    List<BeanActScale> list = getList(response);
                    callback.onGetScales(true, response.getCode(),
                            response.getMessage(), list);
                } else {
                    callback.onGetScales(false, response.getCode(),
                            response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || callback == null)
                    return;
                callback.onGetScales(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        null);
            }
        });
        addCall(call);
    }

    /**
     * Convenience overload that routes results to mScaleGetView; if that view was never set, the
     * request still runs but its result is dropped.
     */
    public void getIssueScales(String actId, String issueId) {
        getIssueScales(actId, issueId, mScaleGetView);
    }

    /**
     * 查询上次(昨天)的活动id
     *
     * @param challengeId
     */
    public void queryLastActIssue(String challengeId) {
        // Calls the model's queryLastDayAward and delivers a BeanLastAwardResult to
        // mLastActIssueView, or null on either failure path.
        Call call = mModel.queryLastDayAward(challengeId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mLastActIssueView == null)
                    return;
                Type type = new TypeToken<BeanResponse<BeanLastAwardResult>>() {
                }.getType();
                BeanResponse<BeanLastAwardResult> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    mLastActIssueView.onQueryLastActIssue(true, response.getCode(),
                            response.getMessage(), response.getData());
                } else {
                    mLastActIssueView.onQueryLastActIssue(false,
                            response.getCode(),
                            response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mLastActIssueView == null)
                    return;
                mLastActIssueView.onQueryLastActIssue(false,
                        getErrorCode(result),
                        getErrorMsg(result),
                        null);
            }
        });
        addCall(call);
    }

    /**
     * 获取已经加入活动的人员列表
     *
     * @param issueId
     * @param page
     * @param pageSize
     */
    public void getActJoinPeople(String issueId, final int page, int pageSize) {
        // Paged like getRankList: page is echoed back, and the page count comes from the response
        // on success and is 0 on failure.
        Call call = mModel.getActJoinPeople(issueId, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut() || mActJoinPeopleView == null)
                    return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanActJoinPerson>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanActJoinPerson>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanActJoinPerson> list = getPageList(response);
                    mActJoinPeopleView.onGetActJoinPeople(true, response.getCode(),
                            response.getMessage(), page, response.getData().getPageCount(), list);
                } else {
                    mActJoinPeopleView.onGetActJoinPeople(false, response.getCode(), response.getMessage(), page, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut() || mActJoinPeopleView == null)
                    return;
                mActJoinPeopleView.onGetActJoinPeople(false, getErrorCode(result), getErrorMsg(result), page, 0, null);
            }
        });

        addCall(call);
    }
}
