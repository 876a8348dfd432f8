/*
 * Backs the year-meeting lottery screens: it loads config values, the user's join info, prize
 * levels and winner lists, and sends sign-up and prize-address updates, always reporting back
 * through the single YearMeetingView set by setYearMeetingView. Most results are kept in static
 * fields with save timestamps, so every presenter instance shares one cache and later screens can
 * answer from memory with JeConstants.CODE_FROM_MEMORY. Winner-list and my-prize requests pass
 * through a throttle: a request within 15 seconds of the last accepted one is refused with code
 * -410 after 500 ms. An accepted request is deferred by a random 0–6 s delay, plus whatever
 * remains of SEC_INTERVAL since the last save, before it reaches the network. Network work goes
 * through YearMeetingModel, is registered with addCall, and each reply is skipped when isOut says
 * the view is gone.
 */
package com.lanreren.jianyi.ui.sysevent.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMeetingPrizeLevel;
import com.lanreren.jianyi.model.BeanYearMeetingJoinInfo;
import com.lanreren.jianyi.model.BeanYearPrizeLevel;
import com.lanreren.jianyi.model.BeanYearPrizePerson;
import com.lanreren.jianyi.ui.sysevent.model.YearMeetingModel;
import com.lanreren.jianyi.ui.sysevent.view.YearMeetingView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Only the view and model are per instance; all cached data and throttle timestamps are static, so
 * a new presenter on another screen sees the same cache and the same throttle state.
 */
public class YearMeetingPresenter extends BasePresenter {
    /**
     * Parses every response body; the generic shape comes from a TypeToken built at each call
     * site, because BeanResponse and BeanPage are generic and their type arguments are otherwise
     * lost at runtime.
     */
    final Gson mGson = new Gson();

    /**
     * Minimum number of seconds kept between a successful save of a winner list and the next
     * network fetch; any remaining part is added to the deferred delay.
     */
    private final static int SEC_INTERVAL = 6;
    /**
     * Upper bound in seconds of the random part of each deferred fetch delay, so the delay is
     * uniform in [0, 6) seconds on top of any catch-up.
     */
    private final static int DELAY_MAX_ADD = 6;

    /**
     * Per-level winner lists are fetched as a single page 1 of this size rather than paged.
     */
    private final static int PAGE_SIZE_FOR_1 = 1000;
    public final static int PAGE_SIZE_FOR_2 = 50;

    /**
     * Message sent with code -410 when a throttled request is refused.
     */
    private static final String STR_FETCH_FREQUENCY = "请求太频繁，请稍后再试";

    /**
     * Level values choose which static cache slot and throttle timestamp getPrizePersonList uses;
     * level 0 matches none of them and bypasses the throttle and the slot caches.
     */
    public final static int PRIZE_LEVEL_1 = 1;
    public final static int PRIZE_LEVEL_2 = 2;
    public final static int PRIZE_LEVEL_3 = 3;
    public final static int PRIZE_LEVEL_LUCKY = 4;

    private YearMeetingView mYearMeetingView;
    private YearMeetingModel mYearMeetingModel;

    /**
     * Join info from the last queryMyJoinInfo that returned data, with its save time in epoch
     * seconds; it is reused for one hour and only for the same activityLotteryId.
     */
    public static BeanYearMeetingJoinInfo sMyInfo;
    public static long sMyInfoSaveTime;

    /**
     * Lottery-ended flag and its save time in epoch seconds; the flag is served from memory for 60
     * seconds after it is saved.
     */
    private static long sY2022IsEndSaveTime;
    private static boolean sY2022IsEnd;

    /**
     * Background picture value from config, served from memory for 3600 seconds when it is
     * non-empty.
     */
    private static long sY2022EndPic1SaveTime;
    private static String sY2022EndPic1Url;

    // 一等奖
    private static List<BeanYearPrizePerson> sPrizePeople1;
    /**
     * SaveTime is stamped when a list arrives successfully; FetchTime is stamped when a throttled
     * request is accepted and scheduled. The two feed separate checks: FetchTime drives the 15
     * second refusal, and SaveTime drives the SEC_INTERVAL catch-up delay.
     */
    private static long sPrizePeople1SaveTime;
    private static long sPrizePeople1FetchTime;

    //二等奖
    private static List<BeanYearPrizePerson> sPrizePeople2;
    private static long sPrizePeople2SaveTime;
    private static long sPrizePeople2FetchTime;

    //三等奖
    private static List<BeanYearPrizePerson> sPrizePeople3;
    private static long sPrizePeople3SaveTime;
    private static long sPrizePeople3FetchTime;


    //幸运奖
    private static List<BeanYearPrizePerson> sPrizePeopleLucky;
    private static long sPrizePeopleLuckySaveTime;
    private static long sPrizePeopleLuckyFetchTime;

    /**
     * Last page returned by the paged list endpoint, whichever page or caller requested it;
     * getMyPrize2 writes here too, so its replies also move sPrize2SaveTime.
     */
    private static List<BeanYearPrizePerson> sPrize2People;
    private static long sPrize2SaveTime;
    private static long sPrize2FetchTime;

    //是否中过奖
    private static List<BeanYearPrizePerson> sMyPrize1List;
    /**
     * Last lists delivered to getMyPrize1 and getMyPrize2; the my-prize throttle uses the shared
     * save and fetch times below.
     */
    private static List<BeanYearPrizePerson> sMyPrize2List;
    private static long sMyPrizeSaveTime;
    private static long sMyPrizeFetchTime;

    /**
     * Level lists have no expiry and are not keyed by the id passed in, so once one loads, every
     * later call is answered from memory until the process ends; clearCache does not reset them.
     */
    private static List<BeanYearPrizeLevel> sYearPrizeLevels;
    private static List<BeanMeetingPrizeLevel> sYearMeetingPrizeLevels;

    /**
     * The view is not set here, so setYearMeetingView must be called before any request method,
     * since their cache hits call the view directly.
     */
    public YearMeetingPresenter() {
        mYearMeetingModel = new YearMeetingModel();
    }

    /**
     * Zeroing the save times makes the next join-info, ended-flag and picture requests go to the
     * network, because each freshness check compares against this time. Prize lists, level lists
     * and throttle timestamps are left as they are.
     */
    public static void clearCache() {
        sMyInfo = null;
        sMyInfoSaveTime = 0;
        sY2022IsEndSaveTime = 0;
        sY2022EndPic1SaveTime = 0;
    }

    public void getYearMeetingPic1() {
        // Both conditions must hold: an empty URL always refetches even within the hour. Example:
        // saved at second 1000, now 4500, the difference is 3500, below 3600, so the memory value
        // is used.
        if (!TextUtils.isEmpty(sY2022EndPic1Url) && (System.currentTimeMillis() / 1000 - sY2022EndPic1SaveTime) < 3600) {
            mYearMeetingView.onGetYearEndMeetingPic1(true, JeConstants.CODE_FROM_MEMORY, "", sY2022EndPic1Url);
            return;
        }
        // A new ConfigPresenter per call carries a listener bound to this request only, so replies
        // from concurrent config lookups cannot cross.
        ConfigPresenter configPresenter = new ConfigPresenter();
        configPresenter.setConfigView(new ConfigView() {
        @Override
        public void onGetConfigWhat(boolean ok, int code, String msg, String key, String value)
        {
            // Nothing is cached when the view is gone, because the guard returns before the store.
            if (isOut(mYearMeetingView)) return;
                // The stored value refreshes the one-hour window for the next call.
                sY2022EndPic1Url = value;
                sY2022EndPic1SaveTime = System.currentTimeMillis() / 1000;
            mYearMeetingView.onGetYearEndMeetingPic1(ok, code, msg, value);
        }
        });
        configPresenter.getConfigWhat("activityLotteryPrizeBgImage");
    }

    public void getYearMeetingIsEnd() {
        // The save time starts at 0, so the first call in a process always fetches; after that the
        // flag is reused for 60 seconds.
        if ((System.currentTimeMillis() / 1000 - sY2022IsEndSaveTime) < 60) {
            mYearMeetingView.onGetIsEnd(true, JeConstants.CODE_FROM_MEMORY, "", sY2022IsEnd);
            return;
        }

        ConfigPresenter configPresenter = new ConfigPresenter();
        configPresenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean ok, int code, String msg, String key, String value) {
                if (isOut(mYearMeetingView)) return;
                // Boolean.parseBoolean gives true only for the text "true" in any case, so a null
                // or any other value becomes false and is cached as such.
                sY2022IsEnd = Boolean.parseBoolean(value);
                sY2022IsEndSaveTime = System.currentTimeMillis() / 1000;
                mYearMeetingView.onGetIsEnd(ok, code, msg, sY2022IsEnd);
            }
        });
        configPresenter.getConfigWhat("isActivityLotteryOver");
    }


    /**
     * Server time is never cached and is forwarded as the raw config string.
     */
    public void getServerTime() {
        ConfigPresenter configPresenter = new ConfigPresenter();
        configPresenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean ok, int code, String msg, String key, String value) {
                if (isOut(mYearMeetingView)) return;
                mYearMeetingView.onGetServerTime(ok, code, msg, value);
            }
        });
        configPresenter.getConfigWhat("serverTime");
    }

    /**
     * Expiry time is fetched fresh each call and passed on unparsed.
     */
    public void getPrizeExpireTime() {
        ConfigPresenter configPresenter = new ConfigPresenter();
        configPresenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean ok, int code, String msg, String key, String value) {
                if (isOut(mYearMeetingView)) return;
                mYearMeetingView.onGetPrizeExpireTime(ok, code, msg, value);
            }
        });
        configPresenter.getConfigWhat("activityLotteryOverTime");
    }

    /**
     * Chains two config lookups on one ConfigPresenter: the expiry first, then the server time.
     * The view gets one combined callback.
     */
    public void getExpireAndServerTime() {
        // A final array lets the listener keep the expiry value between the two callbacks, since a
        // local captured by the anonymous class cannot be reassigned.
        final String[] ret = {null, null};
        ConfigPresenter configPresenter = new ConfigPresenter();
        configPresenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean ok, int code, String msg, String key, String value) {
                if (isOut(mYearMeetingView)) return;
                // A failure in either lookup ends the chain with nulls; a failed expiry lookup
                // never asks for the server time.
                if (!ok) {
                    mYearMeetingView.onGetPrizeExpireAndServerTime(false, code, msg, null, null);
                    return;
                }
                // The reply key tells the two steps apart; any key other than the expiry key is
                // treated as the server time.
                if ("activityLotteryOverTime".equals(key)) {
                    ret[0] = value;
                    // The second lookup is sent from inside the first reply, so the server time
                    // always arrives after the expiry is stored in ret[0].
                    configPresenter.getConfigWhat("serverTime");

                } else {
                    ret[1] = value;
                    mYearMeetingView.onGetPrizeExpireAndServerTime(true, code, msg, ret[0], ret[1]);
                }
            }
        });
        configPresenter.getConfigWhat("activityLotteryOverTime");
    }

    public void queryMyJoinInfo(long activityLotteryId) {
        // A cache hit needs stored info, the same activity id and an age under one hour. Example:
        // info saved 30 minutes ago for id 7 answers a call for id 7, but a call for id 8 goes to
        // the network.
        if (sMyInfo != null && activityLotteryId == sMyInfo.getActivityLotteryId() && (System.currentTimeMillis() / 1000 - sMyInfoSaveTime) < 3600) {
            mYearMeetingView.onGetPersonJoinInfo(true, JeConstants.CODE_FROM_MEMORY, "", true, sMyInfo);
            return;
        }
        addCall(mYearMeetingModel.getYearMeetingPersonInfo(activityLotteryId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                Type type = new TypeToken<BeanResponse<BeanYearMeetingJoinInfo>>() {
                }.getType();
                BeanResponse<BeanYearMeetingJoinInfo> beanResponse = mGson.fromJson(resultState.getContent(), type);
                // CODE_NO_DATA is not an error here; it means the user has not joined and
                // continues to the success path.
                if (!requestSuccess(beanResponse) && beanResponse.getCode() != JeConstants.CODE_NO_DATA) {
                    mYearMeetingView.onGetPersonJoinInfo(false, beanResponse.getCode(), beanResponse.getMessage(), false, null);
                    return;
                }
                // isSaved is also the joined flag sent to the view, so a CODE_NO_DATA reply or a
                // null body reports ok but not joined and leaves the cache untouched.
                boolean isSaved = beanResponse.getData() != null && beanResponse.getCode() != JeConstants.CODE_NO_DATA;
                if (isSaved) {
                    sMyInfo = beanResponse.getData();
                    sMyInfoSaveTime = System.currentTimeMillis() / 1000;
                }
                mYearMeetingView.onGetPersonJoinInfo(true, beanResponse.getCode(), beanResponse.getMessage(), isSaved, beanResponse.getData());
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;

                mYearMeetingView.onGetPersonJoinInfo(false, getErrorCode(resultState), getErrorMsg(resultState), false, null);
            }
        }));
    }

    /**
     * Sign-up result is passed through with the server's code and message; nothing is cached, so
     * sMyInfo keeps its old value until it expires or clearCache runs.
     */
    public void signup(long activityLotteryId) {
        addCall(mYearMeetingModel.signupYearMeeting(activityLotteryId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> beanResponse = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanResponse)) {
                    mYearMeetingView.onSignup(true, beanResponse.getCode(), beanResponse.getMessage());
                } else {
                    mYearMeetingView.onSignup(false, beanResponse.getCode(), beanResponse.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                mYearMeetingView.onSignup(false, getErrorCode(resultState), getErrorMsg(resultState));
            }
        }));
    }

    /**
     * Loads expiry and server time first, then sends the address update only if the prize has not
     * expired, or whenever checkExpire is false. Even with checkExpire false, both times must
     * load, and a failure to load them fails the update.
     */
    public void updatePrizeAddr(long activityLotteryId, long prizeId, long addrId, String addr, boolean checkExpire) {
        // A separate presenter is used so the combined time reply lands in the listener below
        // instead of on this screen's view; only onGetPrizeExpireAndServerTime matters, so the
        // other callbacks are empty.
        YearMeetingPresenter presenter = new YearMeetingPresenter();
        presenter.setYearMeetingView(new YearMeetingView() {
            @Override
            public void onSignup(boolean ok, int code, String msg) {

            }


            @Override
            public void onGetIsEnd(boolean ok, int code, String msg, boolean isEnd) {

            }


            @Override
            public void onGetLevelPrizePersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> prizePeople, int level) {

            }

            @Override
            public void onGetPrizeLevels(boolean ok, int code, String msg, List<BeanYearPrizeLevel> prizeLevels) {

            }

            @Override
            public void onGetMeetingPrizeLevels(boolean ok, int code, String msg, List<BeanMeetingPrizeLevel> prizeLevels) {

            }

            @Override
            public void onGetPrize2PersonList(boolean ok, int code, String msg, int pn, int pageCount, int dataCountOfAll, List<BeanYearPrizePerson> prizePeople) {

            }

            @Override
            public void onGetPersonJoinInfo(boolean ok, int code, String msg, boolean joined, BeanYearMeetingJoinInfo myInfo) {

            }

            @Override
            public void onUpdatePrizePersonAddress(boolean ok, int code, String msg, long prizeId, long addrId) {

            }

            @Override
            public void onGetYearEndMeetingPic1(boolean ok, int code, String msg, String value) {

            }

            @Override
            public void onGetServerTime(boolean ok, int code, String msg, String value) {

            }

            @Override
            public void onGetPrizeExpireTime(boolean ok, int code, String msg, String value) {

            }

            @Override
            public void onGetPrizeExpireAndServerTime(boolean ok, int code, String msg, String expireTime, String serverTime) {
                // mYearMeetingView and isOut here belong to the outer presenter, so results go to
                // the caller's screen.
                if (isOut(mYearMeetingView)) return;
                if (ok){
                    // Example: expire at 12:00 and server time at 13:00 gives a positive
                    // difference, so the prize is out of date and the update is refused with the
                    // fixed expiry message and the code from the time lookup.
                    if (checkExpire && !isPrizeInValidDuration(expireTime, serverTime)) {
                        String prizeExpireStr = getPrizeExpireStr();
                        mYearMeetingView.onUpdatePrizePersonAddress(false, code, prizeExpireStr, prizeId, addrId);
                    }else{
                        // Runs on the outer presenter, so the address request is registered with
                        // its addCall.
                        realUpdatePrizeAddr(activityLotteryId, prizeId, addrId);
                    }
                }else{
                    // A failed time lookup is reported as a failed address update carrying that
                    // lookup's code and message.
                    mYearMeetingView.onUpdatePrizePersonAddress(false, code, msg, prizeId, addrId);
                }
            }

            @Override
            public void onGetMyPrizePersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> prizePeople) {

            }
        });
        // Starts the two-step time lookup; everything else happens in the listener above.
        presenter.getExpireAndServerTime();
    }

    /**
     * Sends the address change and reports back with the same prizeId and addrId, so the view can
     * match the reply to the row it belongs to.
     */
    private void realUpdatePrizeAddr(long activityLotteryId, long prizeId, long addrId){
        addCall(mYearMeetingModel.updatePersonPrizeAddress(activityLotteryId, prizeId, addrId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> beanResponse = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanResponse)) {
                    mYearMeetingView.onUpdatePrizePersonAddress(true, beanResponse.getCode(), beanResponse.getMessage(), prizeId, addrId);
                } else {
                    mYearMeetingView.onUpdatePrizePersonAddress(false, beanResponse.getCode(), beanResponse.getMessage(), prizeId, addrId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                mYearMeetingView.onUpdatePrizePersonAddress(false, getErrorCode(resultState), getErrorMsg(resultState), prizeId, addrId);
            }
        }));
    }

    /**
     * Returns false only when the request is refused by the throttle; true means a fetch was sent
     * or scheduled. canUseCache true sends the request at once; false goes through the throttle
     * and comes back here later with true.
     */
    private boolean getPrizePersonList(long activityLotteryId, long personId, final int level, boolean canUseCache, final boolean isPageFirst, final PrizePersonListCallback callback) {
        long timeUsed = 0;
        long saveTime = 0;
        switch (level) {
            case PRIZE_LEVEL_1: {
                saveTime = sPrizePeople1SaveTime;
                timeUsed = sPrizePeople1FetchTime;
            }
            break;
            case PRIZE_LEVEL_2: {
                saveTime = sPrizePeople2SaveTime;
                timeUsed = sPrizePeople2FetchTime;
            }
            break;
            case PRIZE_LEVEL_3: {
                saveTime = sPrizePeople3SaveTime;
                timeUsed = sPrizePeople3FetchTime;
            }
            break;
            case PRIZE_LEVEL_LUCKY: {
                saveTime = sPrizePeopleLuckySaveTime;
                timeUsed = sPrizePeopleLuckyFetchTime;
            }
            break;
        }
        // Level 0, used for a person's own prizes, skips the throttle even when canUseCache is
        // false.
        if (level != 0 && !canUseCache) {
            final long secCount = System.currentTimeMillis() / 1000 - saveTime;
            // Example: the last accepted fetch for this level was 10 seconds ago, so 10 < 15 and
            // the call is refused. The refusal arrives through the callback 500 ms later, never
            // synchronously.
            if ((System.currentTimeMillis() / 1000 - timeUsed) < 15) {
                TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPageFirst) {
                            callback.onGetPrizePersonList(false, -410, STR_FETCH_FREQUENCY, null, level);
                        } else {
                            callback.onGetPrizePersonList(false, -410, STR_FETCH_FREQUENCY, null, level);
                        }
                    }
                }, 500);
                return false;
            } else {
                // The fetch time is stamped at scheduling rather than at reply, so a second
                // request within 15 seconds is refused even while the first is still waiting on
                // its delay.
                switch (level) {
                    case PRIZE_LEVEL_1: {
                        sPrizePeople1FetchTime = System.currentTimeMillis() / 1000;
                    }
                    break;
                    case PRIZE_LEVEL_2: {
                        sPrizePeople2FetchTime = System.currentTimeMillis() / 1000;
                    }
                    break;
                    case PRIZE_LEVEL_3: {
                        sPrizePeople3FetchTime = System.currentTimeMillis() / 1000;
                    }
                    break;
                    case PRIZE_LEVEL_LUCKY: {
                        sPrizePeopleLuckyFetchTime = System.currentTimeMillis() / 1000;
                    }
                    break;
                }

                //距上次保存不足SEC_INTERVAL秒时先补足剩余秒数
                long timeDelta = SEC_INTERVAL - secCount;
                // Negative catch-up is clamped to 0. Example: saved 2 s ago gives 6 − 2 = 4 and a
                // delay between 4000 and 10000 ms; saved long ago, or never (save time 0), gives 0
                // and a delay between 0 and 6000 ms.
                long timeDeltaReal = timeDelta >= 0 ? timeDelta : 0;
                double randomDelta = Math.random() * DELAY_MAX_ADD + timeDeltaReal;
                // Seconds are converted to milliseconds and truncated to a whole number.
                long delay = (long) (randomDelta * 1000);
                JeLog.e("hello", "delay: " + delay);
                TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The deferred call passes canUseCache true, so it goes straight to the
                        // network and is not throttled a second time.
                        getPrizePersonList(activityLotteryId, personId, level, true, isPageFirst, callback);
                    }
                }, delay);//DELAY_MAX_ADD 再随机一下 秒码
            }
            return true;
        }
        // Always page 1 with PAGE_SIZE_FOR_1, so each level is read in one request.
        addCall(mYearMeetingModel.getMedalPersonList(activityLotteryId, personId, level, 1, PAGE_SIZE_FOR_1, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // No isOut check here; each caller's callback does that before touching the view.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanYearPrizePerson>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanYearPrizePerson>> beanResponse = mGson.fromJson(resultState.getContent(), type);

                // Only a successful reply replaces the level slot and its save time; level 0
                // matches no case, so personal lists are passed on without being stored here.
                if (requestSuccess(beanResponse)) {
                    List<BeanYearPrizePerson> list = getPageList(beanResponse);
                    switch (level) {
                        case PRIZE_LEVEL_1: {
                            sPrizePeople1 = list;
                            sPrizePeople1SaveTime = System.currentTimeMillis() / 1000;
                        }
                        break;
                        case PRIZE_LEVEL_2: {
                            sPrizePeople2 = list;
                            sPrizePeople2SaveTime = System.currentTimeMillis() / 1000;
                        }
                        break;
                        case PRIZE_LEVEL_3: {
                            sPrizePeople3 = list;
                            sPrizePeople3SaveTime = System.currentTimeMillis() / 1000;
                        }
                        break;
                        case PRIZE_LEVEL_LUCKY: {
                            sPrizePeopleLucky = list;
                            sPrizePeopleLuckySaveTime = System.currentTimeMillis() / 1000;
                        }
                        break;
                    }
                    callback.onGetPrizePersonList(true, beanResponse.getCode(), beanResponse.getMessage(), list, level);
                } else {
                    callback.onGetPrizePersonList(false, beanResponse.getCode(), beanResponse.getMessage(), null, level);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                // Transport failures are reported with codes and messages taken from resultState,
                // and no list.
                callback.onGetPrizePersonList(false, getErrorCode(resultState), getErrorMsg(resultState), null, level);
            }
        }));
        return true;
    }

    /**
     * Paged version of the winner fetch. Only a first-page request with canUseCache false is
     * throttled; later pages, or calls with canUseCache true, are sent at once with the given page
     * number and size.
     */
    private boolean getPrize2PersonList(long activityLotteryId, long personId, final int level, boolean canUseCache, final boolean isPageFirst, final int pageNumber, int pageSize, final PrizePersonListCallback callback) {
        long saveTime = sPrize2SaveTime;
        long timeUsed = sPrize2FetchTime;
        if (canUseCache || pageNumber != 1) {
            addCall(mYearMeetingModel.getMedal2PersonList(activityLotteryId, personId, level, pageNumber, pageSize, new ModelCallback() {
                @Override
                public void onSuccess(NetworkHttpTool.ResultState resultState) {
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanYearPrizePerson>>>() {
                    }.getType();
                    BeanResponse<BeanPage<BeanYearPrizePerson>> beanResponse = mGson.fromJson(resultState.getContent(), type);

                    if (requestSuccess(beanResponse)) {
                        List<BeanYearPrizePerson> list = getPageList(beanResponse);
                        sPrize2People = list;
                        sPrize2SaveTime = System.currentTimeMillis() / 1000;
                        // Page count and total count come from the page body so the view can
                        // decide whether more pages exist; failure paths send 0 for both.
                        callback.onGetPrize2PersonList(true, beanResponse.getCode(), beanResponse.getMessage(), list, level, pageNumber, beanResponse.getData().getPageCount(), beanResponse.getData().getDataCount());
                    } else {
                        callback.onGetPrize2PersonList(false, beanResponse.getCode(), beanResponse.getMessage(), null, level, pageNumber, 0, 0);
                    }
                }

                @Override
                public void onFailure(NetworkHttpTool.ResultState resultState) {
                    callback.onGetPrize2PersonList(false, getErrorCode(resultState), getErrorMsg(resultState), null, level, pageNumber, 0, 0);
                }
            }));
            return true;
        }
        // The throttle shares one save and fetch time across all levels, unlike
        // getPrizePersonList, which keeps one pair per level.
        final long secCount = System.currentTimeMillis() / 1000 - saveTime;
        // Same 15 second refusal rule as the per-level list: the -410 reply is posted after 500 ms
        // and the method returns false.
        if ((System.currentTimeMillis() / 1000 - timeUsed) < 15) {
            TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isPageFirst) {
                        callback.onGetPrize2PersonList(false, -410, STR_FETCH_FREQUENCY, null, level, pageNumber, 0, 0);
                    } else {
                        callback.onGetPrize2PersonList(false, -410, STR_FETCH_FREQUENCY, null, level, pageNumber, 0, 0);
                    }
                }
            }, 500);
            return false;
        } else {
            // Stamped before the delay runs, so repeated first-page requests within 15 seconds are
            // refused even while the first is still pending.
            sPrize2FetchTime = System.currentTimeMillis() / 1000;

            //距上次保存不足SEC_INTERVAL秒时先补足剩余秒数
            long timeDelta = SEC_INTERVAL - secCount;
            // Same delay formula as above: max(0, SEC_INTERVAL − seconds since last save) plus a
            // random 0–6 s.
            long timeDeltaReal = timeDelta >= 0 ? timeDelta : 0;
            double randomDelta = Math.random() * DELAY_MAX_ADD + timeDeltaReal;
            long delay = (long) (randomDelta * 1000);
            JeLog.e("hello", "delay: " + delay);
            TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The deferred call passes canUseCache true, so it skips this throttle and
                    // goes straight to the network.
                    getPrize2PersonList(activityLotteryId, personId, level, true, isPageFirst, pageNumber, pageSize, callback);
                }
            }, delay);//DELAY_MAX_ADD 再随机一下 秒码
        }
        return true;
    }

    /**
     * Always passes personId 0 and canUseCache false, so every call from the view goes through the
     * per-level throttle; the boolean result tells the view whether the request was accepted.
     */
    public boolean getLevelPrizePersonList(long activityLotteryId, int level, boolean isPageFirst) {
        return getPrizePersonList(activityLotteryId, 0, level, false, isPageFirst, new PrizePersonListCallback() {
            @Override
            public void onGetPrizePersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level) {
                if (isOut(mYearMeetingView)) return;
                mYearMeetingView.onGetLevelPrizePersonList(ok, code, msg, beanYearPrizePeople, level);
            }

            @Override
            public void onGetPrize2PersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level, int pn, int pageCount, int dataCountOfAll) {

            }
        });
    }

    /**
     * 只是这一页就行了，不用拉满整个数据
     *
     * @param activityLotteryId
     * @param level
     * @param pageNumber
     * @param pageSize
     */
    public boolean getPrize2PersonList(long activityLotteryId, int level, int pageNumber, int pageSize, boolean isPageFirst) {
        // Passes personId 0 and canUseCache false, so only page 1 is throttled; the result is
        // passed on with pn, pageCount and dataCountOfAll for paging.
        return getPrize2PersonList(activityLotteryId, 0, level, false, isPageFirst, pageNumber, pageSize, new PrizePersonListCallback() {
            @Override
            public void onGetPrizePersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level) {

            }

            @Override
            public void onGetPrize2PersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level, int pn, int pageCount, int dataCountOfAll) {
                if (isOut(mYearMeetingView)) return;
                mYearMeetingView.onGetPrize2PersonList(ok, code, msg, pn, pageCount, dataCountOfAll, beanYearPrizePeople);
            }
        });
    }

    /**
     * With canUseCache false the call is throttled and then comes back here later with true. With
     * true, it fetches both personal lists one after the other and gives the view one merged list.
     */
    public boolean getMyPrizeList(final long meetingAffairsId, final long activityLotteryId, boolean canUseCache, final boolean isPageFirst, final boolean isUserClick) {
        if (canUseCache) {
            final List<BeanYearPrizePerson> retList = new ArrayList<>();
            // The first lookup is passed meetingAffairsId, and the second below is passed
            // activityLotteryId.
            getMyPrize1(meetingAffairsId, canUseCache, isPageFirst, new MyPrizeListCallback() {
                @Override
                public void onGetMyPrizes1(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople) {
                    if (isOut(mYearMeetingView)) return;
                    if (ok) {
                        if (beanYearPrizePeople != null) {
                            retList.addAll(beanYearPrizePeople);
                        }
                        // The second request starts only after the first succeeds, so retList
                        // holds the first results before the second are appended; a failure at
                        // either step reports false with a null list.
                        getMyPrize2(activityLotteryId, canUseCache, isPageFirst, new MyPrizeListCallback() {
                            @Override
                            public void onGetMyPrizes1(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople) {

                            }

                            @Override
                            public void onGetMyPrizes2(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople) {
                                if (isOut(mYearMeetingView)) return;
                                if (ok) {
                                    if (beanYearPrizePeople != null) {
                                        retList.addAll(beanYearPrizePeople);
                                    }
                                    // A null page from either step adds nothing, so the merged
                                    // list can be empty but is never null on success.
                                    mYearMeetingView.onGetMyPrizePersonList(true, code, msg, retList);
                                } else {
                                    mYearMeetingView.onGetMyPrizePersonList(false, code, msg, null);
                                }
                            }
                        });
                    } else {
                        mYearMeetingView.onGetMyPrizePersonList(false, code, msg, null);
                    }
                }

                @Override
                public void onGetMyPrizes2(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople) {

                }
            });
            return true;
        }
        // Seconds since the shared my-prize save time, used only for the catch-up part of the
        // delay.
        final long secCount = System.currentTimeMillis() / 1000 - sMyPrizeSaveTime;
        // Automatic refreshes within 300 seconds of the last accepted fetch are skipped: the view
        // gets ok with CODE_FROM_IGNORE and a null list, and the method returns false. User clicks
        // skip this check.
        if ((System.currentTimeMillis() / 1000 - sMyPrizeFetchTime) < 300 && !isUserClick) {
            mYearMeetingView.onGetMyPrizePersonList(true, JeConstants.CODE_FROM_IGNORE, "", null);
            return false;
        }

        // Any fetch within 15 seconds is also within 300, so only a user click can reach this
        // refusal. Example: a click 5 s after the last fetch gets -410 after 500 ms.
        if ((System.currentTimeMillis() / 1000 - sMyPrizeFetchTime) < 15) {
            TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isPageFirst) {
                        mYearMeetingView.onGetMyPrizePersonList(false, -410, STR_FETCH_FREQUENCY, null);
                    } else {
                        mYearMeetingView.onGetMyPrizePersonList(false, -410, STR_FETCH_FREQUENCY, null);
                    }
                }
            }, 500);
            return false;
        } else {
            // Stamping here starts both the 300 second and the 15 second windows for the next
            // call.
            sMyPrizeFetchTime = System.currentTimeMillis() / 1000;

            //距上次保存不足SEC_INTERVAL秒时先补足剩余秒数
            long timeDelta = SEC_INTERVAL - secCount;
            long timeDeltaReal = timeDelta >= 0 ? timeDelta : 0;
            double randomDelta = Math.random() * DELAY_MAX_ADD + timeDeltaReal;
            long delay = (long) (randomDelta * 1000);
            JeLog.e("hello", "delay: " + delay);
            TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-enters with canUseCache true, which runs the two-step fetch above.
                    getMyPrizeList(meetingAffairsId, activityLotteryId, true, isPageFirst, isUserClick);
                }
            }, delay);//DELAY_MAX_ADD 再随机一下 秒码
        }
        return true;
    }

    /**
     * canUseCache false only re-enters with true, so this always ends in a network request.
     */
    private boolean getMyPrize1(long activityLotteryId, boolean canUseCache, final boolean isPageFirst, final MyPrizeListCallback callback) {
        if (!canUseCache) {
            getMyPrize1(activityLotteryId, true, isPageFirst, callback);
            return true;
        }
        // Level 0 with the client's id asks for this user's own entries; with level 0,
        // getPrizePersonList does no throttling and no slot caching.
        getPrizePersonList(activityLotteryId, getClientIdLong(), 0, true, isPageFirst, new PrizePersonListCallback() {
            @Override
            public void onGetPrizePersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level) {
                if (isOut(mYearMeetingView)) return;
                sMyPrize1List = beanYearPrizePeople;
                callback.onGetMyPrizes1(ok, code, msg, sMyPrize1List);
            }

            @Override
            public void onGetPrize2PersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level, int pn, int pageCount, int dataCountOfAll) {

            }
        });
        return true;
    }

    /**
     * Like getMyPrize1, a false canUseCache just re-enters with true, so the request is always
     * sent.
     */
    private boolean getMyPrize2(long activityLotteryId, boolean canUseCache, final boolean isPageFirst, final MyPrizeListCallback callback) {
        if (!canUseCache) {
            getMyPrize2(activityLotteryId, true, isPageFirst, callback);
            return true;
        }
        // Reads page 1 with 10 rows for this client; canUseCache true sends at once, and a
        // successful reply also overwrites sPrize2People and its save time.
        getPrize2PersonList(activityLotteryId, getClientIdLong(), 0, true, isPageFirst, 1, 10, new PrizePersonListCallback() {
            @Override
            public void onGetPrizePersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level) {

            }

            @Override
            public void onGetPrize2PersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level, int pn, int pageCount, int dataCountOfAll) {
                if (isOut(mYearMeetingView)) return;
                sMyPrize2List = beanYearPrizePeople;
                callback.onGetMyPrizes2(ok, code, msg, sMyPrize2List);
            }
        });
        return true;
    }

    /**
     * Once the list is stored it is returned from memory with CODE_FROM_MEMORY, for any
     * activityLotteryId.
     */
    public void getPrizeLevels(long activityLotteryId) {
        if (sYearPrizeLevels != null) {
            mYearMeetingView.onGetPrizeLevels(true, JeConstants.CODE_FROM_MEMORY, "", sYearPrizeLevels);
            return;
        }

        // Only a successful reply is stored, so a failure leaves the cache null and the next call
        // retries.
        addCall(mYearMeetingModel.getPrizeLevels(activityLotteryId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanYearPrizeLevel>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanYearPrizeLevel>> beanResponse = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanResponse)) {
                    List<BeanYearPrizeLevel> list = getPageList(beanResponse);
                    sYearPrizeLevels = list;
                    mYearMeetingView.onGetPrizeLevels(true, beanResponse.getCode(), beanResponse.getMessage(), list);
                } else {
                    mYearMeetingView.onGetPrizeLevels(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                mYearMeetingView.onGetPrizeLevels(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * Same caching rule as getPrizeLevels, but for the meeting list keyed by meetingAffairsId on
     * the request only; the stored list is reused for any id.
     */
    public void getMeetingPrizeLevels(long meetingAffairsId) {
        if (sYearMeetingPrizeLevels != null) {
            mYearMeetingView.onGetMeetingPrizeLevels(true, JeConstants.CODE_FROM_MEMORY, "", sYearMeetingPrizeLevels);
            return;
        }

        addCall(mYearMeetingModel.getMeetingPrizeLevels(meetingAffairsId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanMeetingPrizeLevel>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanMeetingPrizeLevel>> beanResponse = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanResponse)) {
                    List<BeanMeetingPrizeLevel> list = getPageList(beanResponse);
                    sYearMeetingPrizeLevels = list;
                    mYearMeetingView.onGetMeetingPrizeLevels(true, beanResponse.getCode(), beanResponse.getMessage(), list);
                } else {
                    mYearMeetingView.onGetMeetingPrizeLevels(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mYearMeetingView)) return;
                mYearMeetingView.onGetMeetingPrizeLevels(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * True while the server time is strictly before the expiry. Both strings are parsed by
     * TimeFormatUtil, and equal times count as expired.
     */
    public boolean isPrizeInValidDuration(String expire, String serverTime) {
        Date serverTimeObj = TimeFormatUtil.parse(serverTime);
        Date expireObj = TimeFormatUtil.parse(expire);
        // Example: server time one hour before expiry gives a negative millisecond difference, so
        // the prize is still valid.
        return serverTimeObj.getTime() - expireObj.getTime() < 0;
    }

    /**
     * A null person counts as not sent.
     */
    public boolean isPrizeSent(BeanYearPrizePerson person){
        return person != null && person.isReceived();
    }

    /**
     * Drawable shown when a prize list is empty.
     */
    public int getPrizeEmptyRes(){
        return R.drawable.pic_year_prize_empty;
    }

    /**
     * Must be called before any request method; every reply and every cache hit is delivered to
     * this view.
     */
    public void setYearMeetingView(YearMeetingView yearMeetingView) {
        mYearMeetingView = yearMeetingView;
    }

    /**
     * Internal reply channel for the two winner-list fetches; each caller implements only the
     * method its fetch invokes and leaves the other empty.
     */
    private interface PrizePersonListCallback {
        void onGetPrizePersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level);

        void onGetPrize2PersonList(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople, int level, int pn, int pageCount, int dataCountOfAll);
    }

    /**
     * Reply channel for the two personal-prize steps, which getMyPrizeList chains one after the
     * other.
     */
    private interface MyPrizeListCallback {
        void onGetMyPrizes1(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople);

        void onGetMyPrizes2(boolean ok, int code, String msg, List<BeanYearPrizePerson> beanYearPrizePeople);
    }

    /**
     * Message used when the address update is refused because the server time has passed the prize
     * expiry.
     */
    public String getPrizeExpireStr() {
        return "抱歉，超过截止时间未填收货地址，奖品已作废";
    }
}
