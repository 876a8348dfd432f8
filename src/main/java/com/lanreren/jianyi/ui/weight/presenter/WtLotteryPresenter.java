/*
 * Runs the weight-loss lottery screens: reading the user's lottery info and remaining draws,
 * drawing, composing prizes, giving or claiming word tokens ("zi"), answering claims, updating
 * delivery addresses, and paging records and rankings. Each network method passes a ModelCallback
 * to WtLotteryModel and registers the returned call with addCall. Gson parses the reply into a
 * BeanResponse, and requestSuccess decides which branch runs. The result goes to one of four view
 * fields, and only when isOut does not reject that view. State is shared through the WeightCache
 * singleton (lottery info plus an invalid flag) and two preference entries (today's remaining
 * count and the reveal-time JSON). Set the matching view before calling any method that reports to
 * it.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanPersonZiRank;
import com.lanreren.jianyi.model.BeanWtALottery;
import com.lanreren.jianyi.model.BeanWtLotteryCntLeft;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.jianyi.model.BeanWtLotteryRecord;
import com.lanreren.jianyi.model.BeanWtPrize;
import com.lanreren.jianyi.model.BeanWtPrizeTransport;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.jianyi.ui.chat.presenter.MyChatPresenter;
import com.lanreren.jianyi.ui.chat.view.MyChatView;
import com.lanreren.jianyi.ui.weight.model.WtLotteryModel;
import com.lanreren.jianyi.ui.weight.view.PersonZiRankView;
import com.lanreren.jianyi.ui.weight.view.WtLotteryRecordView;
import com.lanreren.jianyi.ui.weight.view.WtLotteryView;
import com.lanreren.jianyi.ui.weight.view.WtPrizeAddrView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.PrefExtUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter behind several lottery views. Each kind of result goes to its own view field, so a
 * screen only needs to implement the view interface it uses.
 */
public class WtLotteryPresenter extends BasePresenter {

    /**
     * Network layer. Every request method here delegates to it and hands the returned call to
     * addCall.
     */
    private WtLotteryModel mWtLotteryModel;
    /**
     * Target for lottery info, draw, compose, give/claim, reply and reveal-time results. Callbacks
     * read this field when the response arrives, not when the request starts.
     */
    private WtLotteryView mWtLotteryView;
    /**
     * Target for paged prize records and word-interaction records.
     */
    private WtLotteryRecordView mWtLotteryRecordView;

    /**
     * Target for the results of the compose-address and prize-address updates.
     */
    private WtPrizeAddrView mWtPrizeAddrView;

    /**
     * Target for the paged word ranking from getPeopleByZiRank.
     */
    private PersonZiRankView mPersonZiRankView;


    /**
     * Reaction type placed in the chat gift that afterZiAsk sends when the user claims a word from
     * a friend.
     */
    public static final String ZI_REACT_ASK = "claim";
    /**
     * Reaction type placed in the chat gift that afterZiGiven sends after the server accepts a
     * give.
     */
    public static final String ZI_REACT_GIVE = "give";
    public static final String REACT_STATUS_NORMAL = "normal";

    public static final String ACTION_ACCEPT = "accepted";
    public static final String ACTION_REFUSE = "refused";

    /**
     * One Gson instance shared by all callbacks in this presenter for parsing replies and for the
     * reveal-time preference JSON.
     */
    final Gson gson = new Gson();

    public WtLotteryPresenter() {
        mWtLotteryModel = new WtLotteryModel();
    }

    /**
     * Returns the remaining draw count for today, or -1 when none is known. The in-memory
     * WeightCache info wins if it exists. Otherwise the value comes from the preference triple
     * [clientId, date, count] written by saveTodayLotteryLeftCnt.
     */
    public int getTodayLotteryLeftCnt() {
        BeanWtLotteryInfo info = WeightCache.getInstance().getLotteryInfo();
        if (info != null) {
            return info.getLotteryCntLeft();
        }
        // The triple is written only by saveTodayLotteryLeftCnt, so its third element is always a
        // decimal integer string.
        String[] savedInfo = PrefExtUtil.getTriple("wt_lottery_cnt_left");
        int cnt = -1;
        if (savedInfo != null) {
            String phone = savedInfo[0];
            String date = savedInfo[1];
            String today = TimeFormatUtil.getNowDateString();
            String phoneNow = JeUserUtil.getClientId();
            // The stored count is used only when both the client id and the date match. A triple
            // saved yesterday, or by another signed-in client, leaves cnt at -1.
            if (phoneNow.equals(phone) && today.equals(date)) {
                cnt = Integer.parseInt(savedInfo[2]);
            }
        }
        return cnt;
    }

    /**
     * Stamps the count with the current client id and today's date, so getTodayLotteryLeftCnt
     * ignores it on another day or for another user.
     */
    public void saveTodayLotteryLeftCnt(int leftCnt) {
        String phoneNow = JeUserUtil.getClientId();
        String today = TimeFormatUtil.getNowDateString();
        PrefExtUtil.saveTriple("wt_lottery_cnt_left", phoneNow, today, leftCnt + "");
    }

    /**
     * Reports lottery info to mWtLotteryView. With fromRefresh false, the cached info is reused
     * when it exists, is not marked invalid, and is at most 3600 seconds old. Example: saved at
     * 1000, now 4600, so the age is 3600 and the cache is used; at 4601 the network is queried
     * instead. Network results pass through queryMyWtLotteryInfoStep2 before the view sees them.
     */
    public void queryMyWtLotteryInfo(long actId, boolean fromRefresh) {
        if (!fromRefresh) {
            BeanWtLotteryInfo info = WeightCache.getInstance().getLotteryInfo();
            // doALottery sets mMyLotteryInfoInvalid after a successful draw, which forces this
            // path onto the network even inside the one-hour window.
            boolean useCache = info != null && !WeightCache.getInstance().mMyLotteryInfoInvalid;
            if (useCache) {
                long infoSaveTime = info.getSaveTimeSec();
                long now = System.currentTimeMillis() / 1000;
                if (now - infoSaveTime <= 3600L) {
                    useCache = true;
                } else {
                    useCache = false;
                }
            }
            if (useCache) {
                // JeConstants.CODE_FROM_MEMORY tells the view that this result came from the
                // cache, not from the server.
                mWtLotteryView.onQueryMyLotteryInfo(true, JeConstants.CODE_FROM_MEMORY, "", info);
                return;
            }
        }
        addCall(mWtLotteryModel.queryMyWtLottery(actId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                // The TypeToken keeps the full generic type, so Gson builds the data as
                // BeanWtLotteryInfo instead of an erased map.
                Type type = new TypeToken<BeanResponse<BeanWtLotteryInfo>>() {
                }.getType();
                BeanResponse<BeanWtLotteryInfo> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    BeanWtLotteryInfo info = resp.getData();
                    // The view is not told yet. Step 2 first fetches the remaining draw count and
                    // merges it into the info.
                    queryMyWtLotteryInfoStep2(actId, info);
                } else {
                    mWtLotteryView.onQueryMyLotteryInfo(false, resp.getCode(), resp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                mWtLotteryView.onQueryMyLotteryInfo(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    /**
     * 查询剩余抽奖次数后合并到抽奖信息中，再缓存并回调
     */
    private void queryMyWtLotteryInfoStep2(long actId, BeanWtLotteryInfo infoBean) {
        // Normalises null fields on the fresh info before it is merged, cached and shown.
        infoBean.adaptNull();
        // An anonymous WtLotteryView acts as a private callback for the count query. Only
        // onQueryLotteryCntLeft does anything here, so the count result never reaches the real
        // view's count callback.
        queryLotteryCntLeft(actId, new WtLotteryView() {
            @Override
            public void onQueryMyLotteryInfo(boolean isSuccess, int code, String msg, BeanWtLotteryInfo myLotteryInfo) {

            }

            @Override
            public void onQueryLotteryCntLeft(boolean isSuccess, int code, String msg, BeanWtLotteryCntLeft beanWtLotteryCntLeft) {
                // The real view is checked here, not this adapter, because the merged info is
                // delivered to mWtLotteryView.
                if (isOut(mWtLotteryView)) {
                    return;
                }
                if (isSuccess) {
                    // The server count overwrites the count in the info. It is also persisted, so
                    // getTodayLotteryLeftCnt can still answer after the memory cache is gone.
                    infoBean.setLotteryCntLeft(beanWtLotteryCntLeft.getCntLeft());
                    saveTodayLotteryLeftCnt(infoBean.getLotteryCntLeft());
                    // hasScale is only ever set to true here. A scaleDrawCnt of zero leaves
                    // whatever value adaptNull and the server produced.
                    if (beanWtLotteryCntLeft.getScaleDrawCnt() > 0) {
                        infoBean.setHasScale(true);
                    }
                    // Caches the merged info. The next non-refresh queryMyWtLotteryInfo reuses it,
                    // subject to its getSaveTimeSec age check.
                    WeightCache.getInstance().setLotteryInfo(infoBean);
                    mWtLotteryView.onQueryMyLotteryInfo(true, code, msg, infoBean);
                } else {
                    // If the count query fails, the whole info query is reported as failed and
                    // nothing is cached, even though the info request itself succeeded.
                    mWtLotteryView.onQueryMyLotteryInfo(false, code, msg, null);
                }
            }

            @Override
            public void onDoALottery(boolean isSuccess, int code, String msg, BeanWtALottery beanWtALottery) {

            }

            @Override
            public void onGiveOrAskZi(boolean isSuccess, int code, String message, boolean isToGive, long toId, String realName, String nickName, String avatar, String phone, String wordType, BeanWtZiInteraction ziInteraction) {

            }

            @Override
            public void onReplyAskZi(boolean isSuccess, int code, String message, boolean isAccept, long ziAskId) {

            }

            @Override
            public void onComposePrize(boolean isSuccess, int code, String message, BeanWtPrize composedPrize) {

            }

            @Override
            public void onGetRevealTimeInfo(boolean isSuccess, int code, String messsage, int mergeCnt, String revealTime) {

            }
        });
    }



    /**
     * @param typeCall 为null则回调到mWtLotteryView
     */
    public void queryLotteryCntLeft(long actId, WtLotteryView typeCall) {
        // The target is captured once, at call time. A later setWtLotteryView does not redirect a
        // response that is still in flight.
        WtLotteryView callback = typeCall == null ? mWtLotteryView : typeCall;
        addCall(mWtLotteryModel.queryLotteryCntLeft(actId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(callback)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanWtLotteryCntLeft>>() {
                }.getType();
                BeanResponse<BeanWtLotteryCntLeft> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    callback.onQueryLotteryCntLeft(true, resp.getCode(), resp.getMessage(), resp.getData());
                } else {
                    callback.onQueryLotteryCntLeft(false, resp.getCode(), resp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(callback)) {
                    return;
                }
                callback.onQueryLotteryCntLeft(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    /**
     * Draws once for actId and reports to mWtLotteryView. Server code 4046 is handled like success
     * (isSuccess true) and gets a locally built lottery instead of the server data.
     */
    public void doALottery(long actId) {
        addCall(mWtLotteryModel.doALottery(actId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanWtALottery>>() {
                }.getType();
                BeanResponse<BeanWtALottery> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp) || resp.getCode() == 4046) {
                    BeanWtALottery lottery;
                    // For code 4046 the lottery holds only an empty prize with category type 6 and
                    // no record, and the cached info is not invalidated.
                    if (resp.getCode() == 4046) {
                        lottery = new BeanWtALottery();
                        lottery.setPrize(new BeanWtPrize());
                        lottery.getPrize().setpCategoryType(6);
                    } else {
                        lottery = resp.getData();
                        // Views branch on pCategoryType, which is derived from the server's prize
                        // type string by JeWeightUtil.parsePrizeType. getMyWtPrizeRecords derives
                        // it the same way.
                        int prizeType = JeWeightUtil.parsePrizeType(lottery.getPrize().getPrizeType());
                        lottery.getPrize().setpCategoryType(prizeType);

                        if (lottery.getRecord() != null) {
                            lottery.getRecord().adaptForNull();
                        }

                        // A prize word count of 0 is shown as 1. Example: a reply with ziCnt 0
                        // reaches the view with ziCnt 1; a reply with ziCnt 3 is unchanged.
                        if (lottery.getPrize().getZiCnt() == 0) {
                            lottery.getPrize().setZiCnt(1);//hardcode
                        }

                        // A successful draw changes the remaining count, so the cached info is
                        // marked stale. The next non-refresh queryMyWtLotteryInfo will then fetch
                        // fresh data.
                        WeightCache.getInstance().mMyLotteryInfoInvalid = true;
                    }
                    mWtLotteryView.onDoALottery(true, resp.getCode(), resp.getMessage(), lottery);
                } else {
                    mWtLotteryView.onDoALottery(false, resp.getCode(), resp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                mWtLotteryView.onDoALottery(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }


    /**
     * Asks the server to compose collected words into a prize. The reply carries no prize, so on
     * success the view receives one built here.
     */
    public void composePrize(long actId) {
        addCall(mWtLotteryModel.composePrize(actId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    //合成后的奖品信息由客户端自己组装
                    BeanWtPrize prize = new BeanWtPrize();
                    prize.setpCategoryType(2);
                    prize.setZiCnt(1);
                    prize.setComposingSuccess(true);

                    mWtLotteryView.onComposePrize(true, resp.getCode(), resp.getMessage(), prize);
                } else {
                    mWtLotteryView.onComposePrize(false, resp.getCode(), resp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                mWtLotteryView.onComposePrize(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    /**
     * Claiming (isToGive false) makes no server call. It only sends a chat gift to toId through
     * afterZiAsk. Giving first records the gift on the server, then sends the chat gift through
     * afterZiGiven.
     */
    public void sendOrAskZi(long actId, long myClientId, long toId, String realName, String nickName, String avatar, String phone, boolean isToGive, String wordType) {
        //领取字时只给好友发送一条礼物消息：reactType 为「claim」，msg 为「zi」，wordType 为字
        if (!isToGive) {
            afterZiAsk(toId, realName, nickName, avatar, phone, false, wordType, null);
            return;
        }
        addCall(mWtLotteryModel.sendOrAskZi(actId, myClientId, toId, isToGive, wordType, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                // This success branch does not check isOut before parsing. The after* methods
                // check it in their chat callback before touching the view.
                Type type = new TypeToken<BeanResponse<BeanWtZiInteraction>>() {
                }.getType();
                BeanResponse<BeanWtZiInteraction> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    if (isToGive) {
                        afterZiGiven(toId, realName, nickName, avatar, phone, true, wordType, resp.getData());
                    } else {
                        afterZiAsk(toId, realName, nickName, avatar, phone, false, wordType, null);
                    }
                } else {
                    if (isOut(mWtLotteryView)) {
                        return;
                    }
                    // Server-side rejection of a give is reported with the caller's identity
                    // arguments echoed back, so the view can match the result to the friend it
                    // asked about.
                    mWtLotteryView.onGiveOrAskZi(false, resp.getCode(), resp.getMessage(), isToGive, toId, realName, nickName, avatar, phone, wordType, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                mWtLotteryView.onGiveOrAskZi(false, getErrorCode(result), getErrorMsg(result), isToGive, toId, realName, nickName, avatar, phone, wordType, null);
            }
        }));
    }


    /**
     * Sends the claim gift (reaction "claim", message "zi", the word type and its display text) to
     * toId through a fresh MyChatPresenter. Afterwards it reports success to mWtLotteryView with
     * code 0 and an empty message.
     */
    private void afterZiAsk(long toId, String realName, String nickName, String avatar, String phone, boolean isToGive, String wordType, BeanWtZiInteraction ziInteraction) {
        BeanChatGift beanChatPresent = new BeanChatGift(0, ZI_REACT_ASK, "zi", wordType, JeWeightUtil.getZiText(TheAppContext.getInstance().getApplicationContext(), wordType), null, 0);
        // A one-element array gives the anonymous callback a mutable counter, because a captured
        // local variable must be effectively final.
        final int[] tryCnt = {0};//重试2次
        MyChatPresenter presenter = new MyChatPresenter();
        presenter.setMyChatView(new MyChatView() {
            @Override
            public void onGetSendToMeChatList(boolean isSuccess, int code, String message, List<BeanChatOne> data, int pn, int pageCount, int dataCount) {

            }

            @Override
            public void onSendChatToOne(boolean isSuccess, int code, String message, BeanChatItem chatItem, String srcPath, Object extraObj) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                if (!isSuccess) {
                    // Failed sends are retried up to twice, for three attempts in total. Trace:
                    // tryCnt 0 → retry, 1 → retry, 2 → the test fails, so the flow falls through
                    // and the view is still told isSuccess true.
                    if (tryCnt[0]++ < 2) {
                        presenter.sendChatPresent(toId, beanChatPresent);
                        return;
                    }
                }
                mWtLotteryView.onGiveOrAskZi(true, 0, "", isToGive, toId, realName, nickName, avatar, phone, wordType, ziInteraction);
            }

            @Override
            public void onDeleteChatOne(boolean isSuccess, int code, String message, long chatId, int pos) {

            }

            @Override
            public void onGetChatContentItems(boolean isSuccess, int code, String message, long chatId, List<BeanChatItem> data, int pn, int pageCount, int dataCount) {

            }

            @Override
            public void onGetChatOfTwo(boolean isSuccess, int code, String message, BeanChatOfTwo beanChatOfTwo, long myClientId, long targetClientId) {

            }
        });
        // The first send starts the chain. Each retry reuses the same gift object and the same
        // presenter.
        presenter.sendChatPresent(toId, beanChatPresent);
    }


    /**
     * Runs after the server accepts a give. It notifies subscribers, then sends a "give" chat gift
     * to toId with the same retry-twice-then-report flow as afterZiAsk. The server's interaction
     * data is passed through to the view.
     */
    private void afterZiGiven(long toId, String realName, String nickName, String avatar, String phone, boolean isToGive, String wordType, BeanWtZiInteraction ziInteraction) {
        BeanChatGift beanChatPresent = new BeanChatGift(0, ZI_REACT_GIVE, "zi", wordType, JeWeightUtil.getZiText(TheAppContext.getInstance().getApplicationContext(), wordType), null, 0);
        // The event is posted before the chat send, so EVENT_ZI_GIVEN subscribers are notified
        // even if every chat attempt fails.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_ZI_GIVEN, null));

        final int[] tryCnt = {0};
        MyChatPresenter presenter = new MyChatPresenter();
        presenter.setMyChatView(new MyChatView() {
            @Override
            public void onGetSendToMeChatList(boolean isSuccess, int code, String message, List<BeanChatOne> data, int pn, int pageCount, int dataCount) {

            }

            @Override
            public void onSendChatToOne(boolean isSuccess, int code, String message, BeanChatItem chatItem, String srcPath, Object extraObj) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                if (!isSuccess) {
                    // Same count as afterZiAsk: at most two resends, and then the view always
                    // receives isSuccess true.
                    if (tryCnt[0]++ < 2) {
                        presenter.sendChatPresent(toId, beanChatPresent);
                        return;
                    }
                }
                mWtLotteryView.onGiveOrAskZi(true, 0, "", isToGive, toId, realName, nickName, avatar, phone, wordType, ziInteraction);
            }

            @Override
            public void onDeleteChatOne(boolean isSuccess, int code, String message, long chatId, int pos) {

            }

            @Override
            public void onGetChatContentItems(boolean isSuccess, int code, String message, long chatId, List<BeanChatItem> data, int pn, int pageCount, int dataCount) {

            }

            @Override
            public void onGetChatOfTwo(boolean isSuccess, int code, String message, BeanChatOfTwo beanChatOfTwo, long myClientId, long targetClientId) {

            }
        });
        presenter.sendChatPresent(toId, beanChatPresent);
    }


    /**
     * Accepts or refuses a word claim as the current client (getClientIdLong). isAccept and
     * ziAskId are echoed in every outcome, so the view knows which request the result belongs to.
     */
    public void responseZiApply(long ziAskId, boolean isAccept) {
        addCall(mWtLotteryModel.responseZiApply(ziAskId, getClientIdLong(), isAccept, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanWtZiInteraction>>() {
                }.getType();
                BeanResponse<BeanWtZiInteraction> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    mWtLotteryView.onReplyAskZi(true, resp.getCode(), resp.getMessage(), isAccept, ziAskId);
                } else {
                    mWtLotteryView.onReplyAskZi(false, resp.getCode(), resp.getMessage(), isAccept, ziAskId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                mWtLotteryView.onReplyAskZi(false, getErrorCode(result), getErrorMsg(result), isAccept, ziAskId);
            }
        }));
    }

    /**
     * Sets the delivery address of a composed prize. The result goes to mWtPrizeAddrView with
     * lotteryId and addrId echoed in every outcome.
     */
    public void updateComposedAddress(long lotteryId, long addrId) {
        addCall(mWtLotteryModel.updateComposeAddress(lotteryId, addrId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWtPrizeAddrView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    mWtPrizeAddrView.onUpdateComposeAddr(true, resp.getCode(), resp.getMessage(), lotteryId, addrId);
                } else {
                    mWtPrizeAddrView.onUpdateComposeAddr(false, resp.getCode(), resp.getMessage(), lotteryId, addrId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtPrizeAddrView)) {
                    return;
                }
                mWtPrizeAddrView.onUpdateComposeAddr(false, getErrorCode(result), getErrorMsg(result), lotteryId, addrId);
            }
        }));
    }

    /**
     * Sets the delivery address of a won prize, identified by the bean's JzId and id.
     */
    public void updatePrizeAddress(BeanWtPrizeTransport beanWtPrizeTransport, long addrId) {
        addCall(mWtLotteryModel.updatePrizeAddress(beanWtPrizeTransport.getLightFastingJzId(), beanWtPrizeTransport.getId(), addrId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWtPrizeAddrView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    // On success the caller's bean is updated in place and passed back. On failure
                    // the view receives null for the bean but still gets addrId.
                    beanWtPrizeTransport.setReceiptAddrId(addrId);
                    mWtPrizeAddrView.onUpdatePrizeAddr(true, resp.getCode(), resp.getMessage(), beanWtPrizeTransport, addrId);
                } else {
                    mWtPrizeAddrView.onUpdatePrizeAddr(false, resp.getCode(), resp.getMessage(), null, addrId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtPrizeAddrView)) {
                    return;
                }
                mWtPrizeAddrView.onUpdatePrizeAddr(false, getErrorCode(result), getErrorMsg(result), null, addrId);
            }
        }));
    }

    /**
     * Pages the current client's draw records. isPrized may be null and is passed to the model
     * unchanged. wordType is echoed so the view can tell which filtered list the page belongs to.
     */
    public void getMyWtPrizeRecords(long actId, Boolean isPrized, String wordType, int pn, int pageSize) {
        addCall(mWtLotteryModel.getMyLotteryRecords(actId, getClientIdLong(), isPrized, wordType, null, null, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryRecordView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanWtLotteryRecord>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWtLotteryRecord>> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanWtLotteryRecord> data = getPageList(resp);
                    for (int i = 0; i < data.size(); i++) {
                        BeanWtLotteryRecord prize = data.get(i);
                        // Each record gets a pCategoryType from parsePrizeType, so record lists
                        // and doALottery results use the same categories.
                        int prizeType = JeWeightUtil.parsePrizeType(prize.getPrize_type());
                        prize.setPCategoryType(prizeType);
                    }
                    mWtLotteryRecordView.onGetPrizeRecords(true, resp.getCode(), resp.getMessage(), wordType, data, pn, resp.getData().getPageCount(), resp.getData().getDataCount());
                } else {
                    // Failures report a page count and data count of 0 with the requested pn, so
                    // the view can stop paging at that page.
                    mWtLotteryRecordView.onGetPrizeRecords(false, resp.getCode(), resp.getMessage(), wordType, null, pn, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryRecordView)) {
                    return;
                }
                mWtLotteryRecordView.onGetPrizeRecords(false, getErrorCode(result), getErrorMsg(result), wordType, null, pn, 0, 0);
            }
        }));
    }


    /**
     * 我赠予或者领取的字
     */
    public void getMyZiInteractingRecords(long actId, Boolean isGive, long giverClientId, long targetClientId, String wordType, String status, int pn, int pageSize) {
        addCall(mWtLotteryModel.getMyZiInteractingRecords(actId, isGive, giverClientId, targetClientId, wordType, status, null, null, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryRecordView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanWtZiInteraction>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWtZiInteraction>> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanWtZiInteraction> data = getPageList(resp);
                    mWtLotteryRecordView.onGetZiInteractionRecords(true, resp.getCode(), resp.getMessage(), data, pn, resp.getData().getPageCount(), resp.getData().getDataCount(), isGive);
                } else {
                    mWtLotteryRecordView.onGetZiInteractionRecords(false, resp.getCode(), resp.getMessage(), null, pn, 0, 0, isGive);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWtLotteryRecordView)) {
                    return;
                }
                mWtLotteryRecordView.onGetZiInteractionRecords(false, getErrorCode(result), getErrorMsg(result), null, pn, 0, 0, isGive);
            }
        }));
    }

    /**
     * Reports the merge count and reveal time to mWtLotteryView. It first tries a preference copy
     * that is under 7200 seconds old, and otherwise fetches the "jzLotteryData" config. Example:
     * saveTime 1000, now 8199 → age 7199, so the copy is used; at 8200 the config is fetched.
     */
    public void getRevealTimeInfo() {
        String TODAY_REVEAL_TIME_INFO_JSON = "wt_lottery_reveal_time_info";
        String revealTimeInfoJsonStr = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(),
                TODAY_REVEAL_TIME_INFO_JSON, null);
        try {
            if (!TextUtils.isEmpty(revealTimeInfoJsonStr)) {
                // Gson parses JSON numbers in a raw Map as Double. That is why each number is cast
                // to double first and then narrowed to long or int.
                Map<String, Object> revealTimeInfoJson = gson.fromJson(revealTimeInfoJsonStr, Map.class);
                long saveTime = (long) ((double) revealTimeInfoJson.get("saveTime"));
                int mergeCnt = (int) ((double) revealTimeInfoJson.get("mergeCnt"));
                String overTime = (String) revealTimeInfoJson.get("overTime");
                long now = System.currentTimeMillis() / 1000;
                boolean valid = now - saveTime < 7200L;
                if (valid) {
                    mWtLotteryView.onGetRevealTimeInfo(true, JeConstants.CODE_FROM_MEMORY, null, mergeCnt, overTime);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), TODAY_REVEAL_TIME_INFO_JSON);
        }


        ConfigPresenter presenter = new ConfigPresenter();
        presenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean isSuccess, int code, String message, String keyWhat, String valueWhat) {
                if (isOut(mWtLotteryView)) {
                    return;
                }
                // The same callback could see other config keys. Only the reply for
                // "jzLotteryData" is handled.
                if (!"jzLotteryData".equals(keyWhat)) {
                    return;
                }
                if (!isSuccess) {
                    mWtLotteryView.onGetRevealTimeInfo(false, code, message, -1, null);
                    return;
                }

                Map<String, Object> revealInfo = gson.fromJson(valueWhat, Map.class);
                int mergeCnt = (int) ((double) revealInfo.get("mergeCnt"));
                String overTime = (String) revealInfo.get("overTime");
                // The save time is added in seconds, matching the age check on the cached path.
                // When it is read back it arrives as a Double, as described above.
                revealInfo.put("saveTime", System.currentTimeMillis() / 1000);
                // Fresh results are reported with code 2031, which distinguishes them from the
                // CODE_FROM_MEMORY code used on the cached path.
                mWtLotteryView.onGetRevealTimeInfo(true, 2031, null, mergeCnt, overTime);
                String str = gson.toJson(revealInfo);
                // The JSON is stored after the view has been notified. The next call within 7200
                // seconds is answered from this copy.
                PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), TODAY_REVEAL_TIME_INFO_JSON, str);
            }
        });
        presenter.getConfigWhat("jzLotteryData");
    }


    /**
     * 获取字排行榜
     */
    public void getPeopleByZiRank(long actId, long clientId, int pn, int pageSize) {
        addCall(mWtLotteryModel.getPeopleByZiRank(0, 0, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mPersonZiRankView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanPersonZiRank>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanPersonZiRank>> resp = gson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanPersonZiRank> data = getPageList(resp);
                    mPersonZiRankView.onGetPersonRankByZi(true, resp.getCode(), resp.getMessage(), data, pn, resp.getData().getPageCount(), resp.getData().getDataCount());
                } else {
                    mPersonZiRankView.onGetPersonRankByZi(false, resp.getCode(), resp.getMessage(), null, pn, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mPersonZiRankView)) {
                    return;
                }
                mPersonZiRankView.onGetPersonRankByZi(false, getErrorCode(result), getErrorMsg(result), null, pn, 0, 0);
            }
        }));
    }


    public WtLotteryView getWtLotteryView() {
        return mWtLotteryView;
    }

    /**
     * Sets the target for lottery results. Pending callbacks read this field when they fire,
     * except queryLotteryCntLeft, which captured its target at call time.
     */
    public void setWtLotteryView(WtLotteryView wtLotteryView) {
        mWtLotteryView = wtLotteryView;
    }

    public WtLotteryRecordView getWtLotteryRecordView() {
        return mWtLotteryRecordView;
    }

    /**
     * Sets the target for getMyWtPrizeRecords and getMyZiInteractingRecords results.
     */
    public void setWtLotteryRecordView(WtLotteryRecordView wtLotteryRecordView) {
        mWtLotteryRecordView = wtLotteryRecordView;
    }


    /**
     * Sets the target for the two address-update results.
     */
    public void setWtPrizeAddrView(WtPrizeAddrView wtPrizeAddrView) {
        mWtPrizeAddrView = wtPrizeAddrView;
    }

    /**
     * Sets the target for getPeopleByZiRank results.
     */
    public void setPersonZiRankView(PersonZiRankView personZiRankView) {
        mPersonZiRankView = personZiRankView;
    }
}
