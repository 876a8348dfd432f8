/*
 * Loads gift lists from the server through WeightGadgetModel, parses each JSON reply with Gson
 * into paged BeanWeightGadget lists, and passes the results to whichever view callback was given
 * or set. One shared request path, getGadgetsConcernPerson, turns boolean flags into server query
 * types. The other list methods wrap it with adapter callbacks. The home query chains two requests
 * and fills three lists that both callbacks capture. A static cache and a static timestamp are
 * shared by every presenter instance and cut down repeat requests. Exchanging a gift deducts
 * points, then either posts an event or sends a chat gift message with retries.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.jianyi.ui.chat.presenter.MyChatPresenter;
import com.lanreren.jianyi.ui.chat.view.MyChatView;
import com.lanreren.jianyi.ui.weight.model.WeightGadgetModel;
import com.lanreren.jianyi.ui.weight.view.GadgetInfoHomeView;
import com.lanreren.jianyi.ui.weight.view.GadgetSaleView;
import com.lanreren.jianyi.ui.weight.view.GadgetsConcernView;
import com.lanreren.jianyi.ui.weight.view.GadgetsOfPersonView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePointsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼物
 */
public class GadgetPresenter extends BasePresenter {

    /**
     * One Gson instance parses every response in this presenter; each parse supplies its own
     * TypeToken for the target generic type.
     */
    final Gson gson = new Gson();
    private GadgetSaleView mGadgetSaleView;
    private GadgetInfoHomeView mGadgetInfoHomeView;
    private GadgetsOfPersonView mGadgetsOfPersonView;
    private GadgetsConcernView mGadgetsConcernView;
    private WeightGadgetModel mGadgetModel;

    public GadgetPresenter() {
        mGadgetModel = new WeightGadgetModel();
    }

    /**
     * Cache of the current user's gifts, shared by all instances. getGadgetsOfMe sets it only
     * after a successful fetch, and invalidMyPresentsCache clears it.
     */
    private static List<BeanWeightGadget> sPresentsOfMe;

    /**
     * Also resets the home throttle timestamp, so the next getGadgetsInfoInHome call queries the
     * server even without refresh.
     */
    public static void invalidMyPresentsCache() {
        sPresentsOfMe = null;
        sLastQueryAnimTime = 0;
    }

    /**
     * A null callback falls back to the view set through setGadgetsOfPersonView.
     */
    public void getGadgetsOfMe(int pageNumber, int pageSize, boolean refresh, GadgetsOfPersonView callback) {
        if (callback == null) {
            callback = mGadgetsOfPersonView;
        }
        // A cache hit answers at once with code CODE_FROM_MEMORY, page 1 of 1 and dataCount 0. It
        // ignores pageNumber and pageSize and sends no request.
        if (!refresh && sPresentsOfMe != null) {
            callback.onGetGadgetsOfMe(true, JeConstants.CODE_FROM_MEMORY, "", sPresentsOfMe, 1, 1, 0);
            return;
        }
        final GadgetsOfPersonView finalCallback = callback;
        // Reuses the per-person query with the current client id; the adapter turns
        // onGetGadgetsOfPerson into onGetGadgetsOfMe for the caller.
        getGadgetsOfPerson(pageNumber, pageSize, getClientIdLong(), new GadgetsOfPersonView() {
            @Override
            public void onGetGadgetsOfPerson(boolean success, int code, String msg, long id, List<BeanWeightGadget> list, int pageNumber, int pageCount, int dataCount) {
                if (success) {
                    // Whichever page was fetched is cached before the isOut check, so the cache
                    // fills even when the caller's view has gone.
                    sPresentsOfMe = list;
                }
                if (isOut(finalCallback)) {
                    return;
                }
                finalCallback.onGetGadgetsOfMe(success, code, msg, list, pageNumber, pageCount, dataCount);
            }

            // Required by the interface; this adapter only receives onGetGadgetsOfPerson.
            @Override
            public void onGetGadgetsOfMe(boolean success, int code, String msg, List<BeanWeightGadget> list, int pageNumber, int pageCount, int dataCount) {
            }
        });
    }

    public void getGadgetsOfPerson(int pageNumber, int pageSize, long otherId, GadgetsOfPersonView callback) {
        if (callback == null) {
            callback = mGadgetsOfPersonView;
        }
        final GadgetsOfPersonView finalCallback = callback;
        // With donorId 0 and flags forShowAnim false, showByGroup true, onlyClearAnim false, the
        // query goes out as groupType 1 and showType 0.
        getGadgetsConcernPerson(pageNumber, pageSize, otherId, 0, false, true, false, new GadgetsConcernView() {
            @Override
            public void onGetGadgetsConcernPerson(boolean success, int code, String msg,
                                                  long ownerId, long donorId,
                                                  boolean forShowAnim, boolean showByGroup,
                                                  List<BeanWeightGadget> list, int pageNumber, int pageCount, int dataCount) {
                if (isOut(finalCallback)) {
                    return;
                }
                finalCallback.onGetGadgetsOfPerson(success, code, msg, ownerId, list, pageNumber, pageCount, dataCount);
            }
        });
    }

    /**
     * Time in milliseconds of the last home query that was not skipped; zero means no query yet or
     * an invalidated cache.
     */
    private static long sLastQueryAnimTime;

    /**
     * Flags true, false, true map to showType 2 with groupType 0, which the home query uses to
     * mark received gifts as read. The reply is ignored.
     */
    public void clearGadgetsAnimFromServer() {
        getGadgetsConcernPerson(1, 10, JeUserUtil.getClientIdLong(), 0, true, false, true, new GadgetsConcernView() {
            @Override
            public void onGetGadgetsConcernPerson(boolean success, int code, String msg, long ownerId, long donorId, boolean forShowAnim, boolean showByGroup, List<BeanWeightGadget> list, int pageNumber, int pageCount, int dataCount) {
            }
        });
    }

    /**
     * 获取服饰和首页漂浮物
     */
    public void getGadgetsInfoInHome(boolean refresh) {
        // Throttle of 10 minutes. For example, a call 5 minutes after the last one with refresh
        // false returns without any callback. The timestamp is stamped before the request
        // completes, so a failed query also starts the wait.
        if (!refresh && System.currentTimeMillis() - sLastQueryAnimTime < 600000) {// 10 * 60 * 1000 毫秒
            return;
        }
        sLastQueryAnimTime = System.currentTimeMillis();

        // These three lists are filled across two requests in sequence and handed to the view
        // together at the end.
        final List<BeanWeightGadget> incomeMsgList = new ArrayList<>();
        final List<BeanWeightGadget> animList = new ArrayList<>();
        final List<BeanWeightGadget> ownedShowList = new ArrayList<>();

        // Second stage of the home query. It reports success true in both branches, so on a failed
        // owned-list fetch the view still gets the received lists, with ownedShowList left empty.
        final GadgetsOfPersonView presentsOfMeCallback = new GadgetsOfPersonView() {
            @Override
            public void onGetGadgetsOfPerson(boolean success, int code, String msg, long id, List<BeanWeightGadget> list, int pageNumber, int pageCount, int dataCount) {
            }

            @Override
            public void onGetGadgetsOfMe(boolean success, int code, String msg, List<BeanWeightGadget> list, int pageNumber, int pageCount, int dataCount) {
                if (isOut(mGadgetInfoHomeView)) {
                    return;
                }

                if (success) {
                    ownedShowList.addAll(list);
                    mGadgetInfoHomeView.onGetGadgetsInfoInHome(true, code, msg, incomeMsgList, animList, ownedShowList);
                } else {
                    mGadgetInfoHomeView.onGetGadgetsInfoInHome(true, code, msg, incomeMsgList, animList, ownedShowList);
                }
            }
        };

        // First stage, fetching received gifts for the current user: flags true, false, false map
        // to showType 0 and groupType 0.
        getGadgetsConcernPerson(1, 10, getClientIdLong(), 0, true, false, false, new GadgetsConcernView() {
            @Override
            public void onGetGadgetsConcernPerson(boolean success, int code, String msg, long ownerId,
                                                  long donorId, boolean forShowAnim, boolean showByGroup,
                                                  List<BeanWeightGadget> list, int pageNumber, int pageCount, int dataCount) {
                if (isOut(mGadgetInfoHomeView)) {
                    return;
                }

                if (success) {
                    incomeMsgList.addAll(list);
                    // Only the first item whose is_dress_up is false becomes the animation, so
                    // animList holds at most one entry.
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isIs_dress_up()) {
                            animList.add(list.get(i));
                            break;
                        }
                    }

                    boolean refreshMine = refresh;
                    // When there is an animation to show, the server is told to mark it read, and
                    // the owned list is refetched past the cache because a new gift may have
                    // arrived.
                    if (!animList.isEmpty()) {
                        // 标记已读
                        clearGadgetsAnimFromServer();
                        refreshMine = true;
                    }
                    // The home view is only notified from presentsOfMeCallback, after this chained
                    // request returns or is served from the cache.
                    getGadgetsOfMe(1, 10, refreshMine, presentsOfMeCallback);
                } else {
                    // On failure the owned-list fetch is skipped and the view receives null lists.
                    mGadgetInfoHomeView.onGetGadgetsInfoInHome(false, code, msg, null, null, null);
                }
            }
        });
    }

    /**
     * Maps the flags to server parameters. groupType is 1 only when grouping is asked for without
     * animation. onlyClearAnim overrides both values to showType 2 and groupType 0. A null
     * callback falls back to mGadgetsConcernView.
     */
    private void getGadgetsConcernPerson(int pageNumber, int pageSize, long ownerId, long donorId, boolean forShowAnim, boolean showByGroup, boolean onlyClearAnim, GadgetsConcernView callback) {
        if (callback == null) {
            callback = mGadgetsConcernView;
        }
        final GadgetsConcernView finalCallback = callback;
        int groupType = 0;
        if (!forShowAnim && showByGroup) {
            groupType = 1;
        }
        int showType = 0;
        if (onlyClearAnim) {
            showType = 2;
            groupType = 0;
        }
        // The echoed ownerId, donorId and flags let one callback type serve several kinds of
        // query.
        addCall(mGadgetModel.getGadgetsConcernPerson(pageNumber, pageSize, showType, groupType, ownerId, donorId, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(finalCallback)) {
                    return;
                }
                // An anonymous TypeToken subclass keeps the nested generic type, so Gson can build
                // BeanResponse<BeanPage<BeanWeightGadget>> rather than raw maps.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanWeightGadget>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWeightGadget>> json = gson.fromJson(resultState.getContent(), type);
                // On success, page and data counts come from json.getData(). On a server-side
                // error, the list is null and both counts are zero.
                if (requestSuccess(json)) {
                    List<BeanWeightGadget> list = getPageList(json);
                    finalCallback.onGetGadgetsConcernPerson(true, json.getCode(), json.getMessage(),
                            ownerId, donorId, forShowAnim, showByGroup, list, pageNumber, json.getData().getPageCount(), json.getData().getDataCount());
                } else {
                    finalCallback.onGetGadgetsConcernPerson(false, json.getCode(), json.getMessage(),
                            ownerId, donorId, forShowAnim, showByGroup, null, pageNumber, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(finalCallback)) {
                    return;
                }
                // A transport failure carries the error code and message taken from resultState
                // instead of a parsed body.
                finalCallback.onGetGadgetsConcernPerson(false, getErrorCode(resultState), getErrorMsg(resultState),
                        ownerId, donorId, forShowAnim, showByGroup, null, pageNumber, 0, 0);
            }
        }));
    }

    /**
     * 获取礼物
     *
     * @param pageNumber 分页页码
     * @param pageSize   每页大小
     */
    public void getGadgetsSale(final int pageNumber, int pageSize) {
        // Results go to mGadgetSaleView, which must be set first. pageNumber is echoed back so the
        // view knows which page arrived.
        addCall(mGadgetModel.getGadgetsSale(pageNumber, pageSize, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mGadgetSaleView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanWeightGadget>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWeightGadget>> json = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(json)) {
                    List<BeanWeightGadget> list = getPageList(json);
                    mGadgetSaleView.onGetGadgetsSale(true, json.getCode(), json.getMessage(), list, pageNumber, json.getData().getPageCount(), json.getData().getDataCount());
                } else {
                    mGadgetSaleView.onGetGadgetsSale(false, json.getCode(), json.getMessage(), null, pageNumber, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mGadgetSaleView)) {
                    return;
                }
                mGadgetSaleView.onGetGadgetsSale(false, getErrorCode(resultState), getErrorMsg(resultState), null, pageNumber, 0, 0);
            }
        }));
    }

    /**
     * 兑换礼物
     */
    public void exchangeGadget(final long id, final String pdCode, final String pdName, final String pdImg, long uidGet, final int pos, final int points) {
        // The current user always pays. uidGet may equal uidExpense when users exchange for
        // themselves.
        final long uidExpense = getClientIdLong();

        addCall(mGadgetModel.exchangeGadget(id, uidExpense, uidGet, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The response data is not used; only the success check matters here.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> json = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(json)) {
                    // Runs without an isOut check, so the point deduction and gift message still
                    // happen if the view has closed.
                    afterBuyGadget(id, pdCode, pdName, pdImg, uidExpense, uidGet, pos, points);
                } else {
                    if (isOut(mGadgetSaleView)) {
                        return;
                    }
                    mGadgetSaleView.onExchangeGadget(false, json.getCode(), json.getMessage(), id, uidExpense, uidGet, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mGadgetSaleView)) {
                    return;
                }
                mGadgetSaleView.onExchangeGadget(false, getErrorCode(resultState), getErrorMsg(resultState), id, uidExpense, uidGet, pos);
            }
        }));
    }

    /**
     * 发送聊天记录, 为自己兑换则不发消息
     */
    private void afterBuyGadget(final long id, final String pdCode, final String pdName, final String pdImg, final long uidExpense, final long uidGet, final int pos, final int points) {
        // Deducts the price passed in by the caller from the locally held points; the server
        // result is not read for this.
        JePointsUtil.subtractPoints(points);
        // A self-exchange posts EVENT_TYPE_WEIGHT_BUY_PRESENT for other listeners and reports
        // success at once without sending a chat message.
        if (uidGet == uidExpense) {
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_WEIGHT_BUY_PRESENT, null));
            if (isOut(mGadgetSaleView)) {
                return;
            }
            mGadgetSaleView.onExchangeGadget(true, 0, "", id, uidExpense, uidGet, pos);
            return;
        }

        // A one-element array lets the anonymous view below change the retry count.
        final int[] tryCnt = {0};

        final BeanChatGift gift = new BeanChatGift(0, "give", "wtgift", pdCode, pdName, pdImg, 0);
        final MyChatPresenter chatPresenter;
        // A separate chat presenter is made for each purchase; of its callbacks only
        // onSendChatToOne does anything.
        chatPresenter = new MyChatPresenter();
        chatPresenter.setMyChatView(new MyChatView() {
            @Override
            public void onGetChatContentItems(boolean success, int code, String msg, long chatId, List<BeanChatItem> list, int pageNumber, int pageCount, int dataCount) {
            }

            @Override
            public void onGetChatOfTwo(boolean success, int code, String msg, BeanChatOfTwo bean, long myClientId, long targetClientId) {
            }

            @Override
            public void onGetSendToMeChatList(boolean success, int code, String msg, List<BeanChatOne> list, int pageNumber, int pageCount, int dataCount) {
            }

            @Override
            public void onSendChatToOne(boolean success, int code, String msg, BeanChatItem beanChat, String tip, Object extra) {
                // Once the sale view is gone, no more retries are sent.
                if (isOut(mGadgetSaleView)) {
                    return;
                }
                // 失败时重试
                if (!success && tryCnt[0]++ < 2) {
                    // Tracing the counter: the first failure checks 0<2 and retries, the second
                    // checks 1<2 and retries, the third checks 2<2 and stops, so there are at most
                    // three sends in all.
                    chatPresenter.sendChatPresent(uidGet, gift);
                } else {
                    // The exchange is reported as successful whether or not the message got
                    // through, since the points were already spent.
                    mGadgetSaleView.onExchangeGadget(true, 0, "", id, uidExpense, uidGet, pos);
                }
            }

            @Override
            public void onDeleteChatOne(boolean success, int code, String msg, long chatId, int pos) {
                // 不响应
            }
        });
        // The first send; any retries are started from onSendChatToOne.
        chatPresenter.sendChatPresent(uidGet, gift);
    }

    /**
     * The setters hold the views that receive results. Methods whose callback argument is null
     * fall back to these, so they must be set before such calls.
     */
    public void setGadgetSaleView(GadgetSaleView gadgetSaleView) {
        mGadgetSaleView = gadgetSaleView;
    }

    public void setGadgetInfoHomeView(GadgetInfoHomeView v) {
        mGadgetInfoHomeView = v;
    }

    public void setGadgetsOfPersonView(GadgetsOfPersonView v) {
        mGadgetsOfPersonView = v;
    }

    public void setGadgetsConcernView(GadgetsConcernView v) {
        mGadgetsConcernView = v;
    }
}
