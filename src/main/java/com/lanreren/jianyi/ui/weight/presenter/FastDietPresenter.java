/*
 * Handles the light fasting activities: history pages, details, participants, summary data, signup
 * and cancel, and the activity card shown on the home page. Each request runs through WeightModel
 * inside addCall. Its JSON reply is parsed with Gson into a BeanResponse, and the result goes to
 * FastDietView or FastDietForHomeView, which must be set through their setters beforehand. The
 * home query first tries the WeightCache entry. Failing that, it chains getFastDietHistory,
 * queryFastDietForHomeStep2 and queryMyFastDietJoin to build a BeanLatestFastDietMeInfo, which is
 * cached. Signup and cancel later flip the joined flag on that same cached object.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.model.BeanFastDietPeople;
import com.lanreren.jianyi.model.BeanFastDietSumData;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanJeFastDiet;
import com.lanreren.jianyi.model.BeanLatestFastDietMeInfo;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.view.FastDietForHomeView;
import com.lanreren.jianyi.ui.weight.view.FastDietView;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FastDietPresenter extends BasePresenter {
    /**
     * One Gson instance reused by every response parser in this presenter.
     */
    final Gson gson = new Gson();

    private FastDietForHomeView mFastDietForHomeView;
    private FastDietView mFastDietView;
    private WeightModel mWeightModel;


    public FastDietPresenter() {
        mWeightModel = new WeightModel();
    }

    /* 首页请求轻断食活动信息 */
    public void queryFastDietForHome(boolean forceRefresh) {
        // With forceRefresh false, a cached activity is served only while its end time is still in
        // the future; a missing entry, a missing end time or an expired one all fall through to
        // the network chain.
        if (!forceRefresh) {
            BeanLatestFastDietMeInfo fastDietMeInfo = WeightCache.getInstance().getLatestFastDiet();
            if (fastDietMeInfo != null) {
                // 结束
                String endTimeCache = fastDietMeInfo.getEndTime();
                if (endTimeCache != null) {
                    Date endTime = TimeFormatUtil.parse(endTimeCache);
                    // Strictly after now: an activity ending exactly at the current instant is
                    // treated as expired and refetched.
                    if (endTime.after(new Date())) {    /* 尚在期限内再用缓存值 */
                        mFastDietForHomeView.onQueryFastDietForHome(true, JeConstants.CODE_FROM_MEMORY, "", fastDietMeInfo);
                        return;
                    }
                }
            }
        }

        // Asks for page 1 with page size 1 and no category filters, so at most one activity comes
        // back; dataCount then carries the total number of activities, which becomes allActCnt.
        getFastDietHistory(null, null, 1, 1, new FastDietView() {
            @Override
            public void onGetFastDietHistory(boolean succ, int errCode, String errMsg, List<BeanJeFastDiet> fastDietInfoPage,
                                             int pn, int pageCount, int dataCount) {
                if (isOut(mFastDietForHomeView)) return;

                if (succ) {
                    // The first item of the page is taken as the latest activity; an empty page
                    // passes null, which clears the cache in step 2.
                    BeanJeFastDiet lastestFastDiet = fastDietInfoPage.isEmpty() ? null : fastDietInfoPage.get(0);
                    queryFastDietForHomeStep2(lastestFastDiet, dataCount);
                } else {
                    mFastDietForHomeView.onQueryFastDietForHome(false, errCode, errMsg, null);
                }
            }

            @Override public void onGetFastDietInfo(boolean succ, int errCode, String errMsg, long fastDietId, BeanJeFastDiet fastDietInfo) {}
            @Override public void onGetFastDietPeople(boolean succ, int errCode, String errMsg, long fastDietId, List<BeanFastDietPeople> peopleList, int pn, int pageCount, int dataCount) {}
            @Override public void onSignupFastDiet(boolean succ, int errCode, String errMsg, long fastDietId) {}
            @Override public void onCancelSignupFastDiet(boolean succ, int errCode, String msg, long signUpId, long lightFastingId) {}
            @Override public void onGetMyFastDietJoin(boolean succ, int errCode, String msg, long fastDietId, BeanFatDeltaSum info) {}
            @Override public void onGetFastDietSumData(boolean succ, int errCode, String msg, long lightFastingId, BeanFastDietSumData sumData) {}
        });
    }

    /* 首页请求轻断食活动信息 第二步 */
    private void queryFastDietForHomeStep2(final BeanJeFastDiet pFastDiet, final int allCnt) {
        // No activity at all: the cached entry is cleared and the home view still gets a success
        // with code 0 and a null info.
        if (pFastDiet == null) {
            WeightCache.getInstance().setLatestFastDiet(null);
            mFastDietForHomeView.onQueryFastDietForHome(true, 0, "", null);
            return;
        }

        // Passes its own one-off view so the join result comes back here instead of going to
        // mFastDietView.
        queryMyFastDietJoin(pFastDiet.getId(), new FastDietView() {
            @Override public void onGetFastDietHistory(boolean succ, int errCode, String errMsg, List<BeanJeFastDiet> fastDietInfoPage, int pn, int pageCount, int allDataCount) {}
            @Override public void onGetFastDietInfo(boolean succ, int errCode, String errMsg, long fastDietId, BeanJeFastDiet fastDietInfo) { }
            @Override public void onGetFastDietPeople(boolean succ, int errCode, String errMsg, long fastDietId, List<BeanFastDietPeople> peopleList, int pn, int pageCount, int dataCount) {}
            @Override public void onGetFastDietSumData(boolean succ, int errCode, String msg, long lightFastingId, BeanFastDietSumData sumData) {}
            @Override public void onSignupFastDiet(boolean succ, int errCode, String errMsg, long fastDietId) {}
            @Override public void onCancelSignupFastDiet(boolean succ, int errCode, String msg, long signUpId, long lightFastingId) {}

            @Override
            public void onGetMyFastDietJoin(boolean succ, int errCode, String errMsg, long fastDietId, BeanFatDeltaSum info) {
                if (isOut(mFastDietForHomeView)) return;

                // queryMyFastDietJoin already reports CODE_NO_DATA with succ true, and this check
                // accepts that code as well; it means the activity exists but the user has no join
                // record, so the card is still built.
                if (succ || errCode == JeConstants.CODE_NO_DATA) {
                    BeanLatestFastDietMeInfo fastdietInfo = new BeanLatestFastDietMeInfo();
                    fastdietInfo.setFastDietId(pFastDiet.getId());
                    fastdietInfo.setActTitle(pFastDiet.getTitle());
                    fastdietInfo.setActShortDesc(pFastDiet.getRemark());
                    fastdietInfo.setStartTime(pFastDiet.getStartTime());
                    fastdietInfo.setEndTime(pFastDiet.getEndTime());
                    fastdietInfo.setAllActCnt(allCnt);

                    int statusCode = 0;
                    // Maps the status text to a number: "normal" gives 1, "processing" 2, "over"
                    // 3, and any other text leaves 0.
                    switch (pFastDiet.getStatus()) {
                        case "normal": statusCode = 1; break;
                        case "processing": statusCode = 2; break;
                        case "over": statusCode = 3; break;
                    }
                    fastdietInfo.setStatusCode(statusCode);
                    fastdietInfo.setEntryCover(pFastDiet.getThumbSrc());
                    fastdietInfo.setJoinCnt(pFastDiet.getJoinCnt());
                    fastdietInfo.setWtLose(pFastDiet.getLessWeight());
                    fastdietInfo.setWlLose(pFastDiet.getLessWaistline());
                    // Only a non-null join record marks the card as joined; with CODE_NO_DATA the
                    // record is normally absent and setJoined is not called.
                    if (info != null) {
                        fastdietInfo.setJoined(true);
                    }

                    // The cache is written before the view is told, so a view that reads
                    // WeightCache from its callback sees the new card.
                    WeightCache.getInstance().setLatestFastDiet(fastdietInfo);
                    mFastDietForHomeView.onQueryFastDietForHome(true, errCode, errMsg, fastdietInfo);

                } else {
                    mFastDietForHomeView.onQueryFastDietForHome(false, errCode, errMsg, null);
                }
            }
        });
    }

    /*
     * 正常请求历史活动信息分页列表(不要在此函数中做别的其他事)
     */
    public void getFastDietHistory(final String decimalCate, final String logicCate, final int pn, final int pageSize, FastDietView ... fastDietView) {
        // The optional trailing view lets internal callers such as queryFastDietForHome get a
        // one-off result without disturbing mFastDietView.
        final FastDietView callback = (fastDietView.length != 0 ? fastDietView[0] : mFastDietView);

        addCall(mWeightModel.getFastDietHistory(decimalCate, logicCate, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(callback)) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanJeFastDiet> >>(){}.getType();
                BeanResponse<BeanPage<BeanJeFastDiet>> result = gson.fromJson(resultState.getContent(), type);

                // On success, page count and data count come from the page wrapper; every failure
                // path echoes the requested pn with zeros for both counts.
                if (requestSuccess(result)) {
                    List<BeanJeFastDiet> dataList = getPageList(result);
                    callback.onGetFastDietHistory(true, result.getCode(), result.getMessage(), dataList, pn,
                            result.getData().getPageCount(), result.getData().getDataCount());
                } else {
                    callback.onGetFastDietHistory(false, result.getCode(), result.getMessage(), null, pn, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(callback)) return;

                callback.onGetFastDietHistory(false, getErrorCode(resultState), getErrorMsg(resultState), null, pn, 0, 0);
            }
        }));
    }

    /**
     * Results always go to mFastDietView, so setFastDietView must have been called first.
     */
    public void getFastDietInfo(final long lightFastingId) {
        addCall(mWeightModel.getFastDietInfo(lightFastingId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                Type type = new TypeToken<BeanResponse<BeanJeFastDiet > >(){}.getType();
                BeanResponse<BeanJeFastDiet> result = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(result)) {
                    mFastDietView.onGetFastDietInfo(true, result.getCode(), result.getMessage(), lightFastingId, result.getData());
                } else {
                    mFastDietView.onGetFastDietInfo(false, result.getCode(), result.getMessage(), lightFastingId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                mFastDietView.onGetFastDietInfo(false, getErrorCode(resultState), getErrorMsg(resultState), lightFastingId, null);
            }
        }));
    }

    /**
     * Reports one page of participants; the page number given is echoed back, and on failure the
     * counts are zero.
     */
    public void getFastDietPeople(final long fastDietId, final int pn, final int pageSize) {
        addCall(mWeightModel.getFastDietPeople(fastDietId, 0, 0, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanFastDietPeople>>>(){}.getType();
                BeanResponse<BeanPage<BeanFastDietPeople>> result = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(result)) {
                    List<BeanFastDietPeople> peopleList = getPageList(result);
                    mFastDietView.onGetFastDietPeople(true, result.getCode(), result.getMessage(), fastDietId, peopleList,
                            pn, result.getData().getPageCount(), result.getData().getDataCount());
                } else {
                    mFastDietView.onGetFastDietPeople(false, result.getCode(), result.getMessage(), fastDietId, null,
                            pn, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                mFastDietView.onGetFastDietPeople(false, getErrorCode(resultState), getErrorMsg(resultState), fastDietId, null,
                        pn, 0, 0);
            }
        }));
    }

    /**
     * Both system ids are passed through to the model unchanged; only fastDietId is echoed to the
     * view.
     */
    public void signupFastDiet(final long fastDietId, long jySystemId, long jySystemTeamId) {
        addCall(mWeightModel.signupFastDiet(fastDietId, jySystemId, jySystemTeamId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> result = gson.fromJson(resultState.getContent(), type);

                // On success the order is: mark the cached home card as joined, broadcast the
                // event, then notify the view, so event subscribers already see the updated cache.
                if (requestSuccess(result)) {
                    // queryFastDietForHome may not have cached a latest activity yet; with
                    // nothing cached the returned object is null and is left alone.
                    BeanLatestFastDietMeInfo latestWett = WeightCache.getInstance().getLatestFastDiet();
                    if (latestWett != null) latestWett.setJoined(true);

                    // Subscribers are told by event type alone; the payload is null.
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_FAST_DIET_JUST_JOIN, null));

                    mFastDietView.onSignupFastDiet(true, result.getCode(), result.getMessage(), fastDietId);
                } else {
                    mFastDietView.onSignupFastDiet(false, result.getCode(), result.getMessage(), fastDietId);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                mFastDietView.onSignupFastDiet(false, getErrorCode(resultState), getErrorMsg(resultState), fastDietId);
            }
        }));
    }

    public void cancelSignupFastDiet(final long signUpId, final long lightFastingId) {
        addCall(mWeightModel.cancelSignupFastDiet(signUpId, lightFastingId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> result = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(result)) {
                    // Mirrors signup by clearing the joined flag on the cached card, but no event
                    // is posted for a cancel.
                    BeanLatestFastDietMeInfo latestWett = WeightCache.getInstance().getLatestFastDiet();
                    if (latestWett != null) latestWett.setJoined(false);
                    mFastDietView.onCancelSignupFastDiet(true, result.getCode(), result.getMessage(), signUpId, lightFastingId);
                } else {
                    mFastDietView.onCancelSignupFastDiet(false, result.getCode(), result.getMessage(), signUpId, lightFastingId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                mFastDietView.onCancelSignupFastDiet(false, getErrorCode(resultState), getErrorMsg(resultState), signUpId, lightFastingId);
            }
        }));
    }

    /**
     * The callback is chosen once, when the call is made, so a later setFastDietView does not
     * redirect a request already in flight.
     */
    public void queryMyFastDietJoin(final long lightFastingId, final FastDietView ... fastDietViewOnce) {
        final FastDietView callback = (fastDietViewOnce.length != 0 ? fastDietViewOnce[0] : mFastDietView);

        addCall(mWeightModel.queryMyFastDietJoin(lightFastingId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(callback)) return;

                Type type = new TypeToken<BeanResponse<BeanFatDeltaSum>>(){}.getType();
                BeanResponse<BeanFatDeltaSum> result = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(result)) {
                    callback.onGetMyFastDietJoin(true, result.getCode(), result.getMessage(), lightFastingId, result.getData());

                } else if (result.getCode() == JeConstants.CODE_NO_DATA) {
                    callback.onGetMyFastDietJoin(true, result.getCode(), result.getMessage(), lightFastingId, result.getData());

                } else {
                    callback.onGetMyFastDietJoin(false, result.getCode(), result.getMessage(), lightFastingId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(callback)) return;

                callback.onGetMyFastDietJoin(false, getErrorCode(resultState), getErrorMsg(resultState), lightFastingId, null);
            }
        }));
    }

    /**
     * Summary figures for one activity go to mFastDietView with the activity id echoed.
     */
    public void queryFastDietSumData(final long lightFastingId) {
        addCall(mWeightModel.getSumDataOfFastDiet(lightFastingId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                Type type = new TypeToken<BeanResponse<BeanFastDietSumData>>(){}.getType();
                BeanResponse<BeanFastDietSumData> result = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(result)) {
                    mFastDietView.onGetFastDietSumData(true, result.getCode(), result.getMessage(), lightFastingId, result.getData());
                } else {
                    mFastDietView.onGetFastDietSumData(false, result.getCode(), result.getMessage(), lightFastingId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFastDietView)) return;

                mFastDietView.onGetFastDietSumData(false, getErrorCode(resultState), getErrorMsg(resultState), lightFastingId, null);
            }
        }));
    }

    /**
     * Reports through callback whether a light fasting topic id is known. A non-zero cached id
     * answers true at once. Otherwise the config item is fetched, parsed as an int and cached; for
     * example "123" is stored as 123, and later calls then return immediately.
     */
    public void validFastDietTopicId(final JeCallback callback) {
        int topicId = WeightCache.getInstance().getWeightTopicId();
        if (topicId != 0) {
            if (callback != null) callback.onResult(true);
            return;
        }

        // A fresh ConfigPresenter is created for each lookup; its request is not added through
        // this presenter's addCall.
        ConfigPresenter presenter = new ConfigPresenter();
        presenter.getConfigWhat("lightFastingTopicId", new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean succ, int errCode, String errMsg, String confItem, String confVal) {
                // When confVal does not parse as an int, the exception is only printed and the
                // callback is never invoked, so the caller gets neither true nor false.
                if (succ) {
                    try {
                        WeightCache.getInstance().setWeightTopicId(Integer.parseInt(confVal));
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        });
    }

    /**
     * Receives only the home-card results from queryFastDietForHome and its second step.
     */
    public void setFastDietForHomeView(FastDietForHomeView mFastDietForHomeView) {
        this.mFastDietForHomeView = mFastDietForHomeView;
    }
    /**
     * The default target for all FastDietView results when no one-off view is passed.
     */
    public void setFastDietView(FastDietView mFastDietView) {
        this.mFastDietView = mFastDietView;
    }
}
