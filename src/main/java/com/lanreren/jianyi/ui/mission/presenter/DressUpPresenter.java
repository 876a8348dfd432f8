/*
 * Runs the dress-up screen's network work. Each public request method sends one call through
 * MissionModel and parses the JSON reply with Gson into a BeanResponse. Where an action changes
 * what is owned or worn, it updates the shared MissionPersistenceHelper singleton and posts
 * EventBus events, then reports to the view interface set for that kind of result. initAndGetWears
 * instead builds a helper DressUpPresenter whose views chain four requests: wear versions, the
 * player's wear info, all wears, then suits. It posts one combined result to the
 * InitGetWearListView and can stop early when cached wears are fresh enough.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.aspect.GameAspect;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.converter.GameConverter;
import com.lanreren.jianyi.db.WearDaoUtil;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.localmodel.BeanWearAssociation;
import com.lanreren.jianyi.model.BeanGameWearVersion;
import com.lanreren.jianyi.model.BeanMyWearInfo;
import com.lanreren.jianyi.model.BeanMyWearListWrap;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.jianyi.model.BeanWearSizeInfo;
import com.lanreren.jianyi.model.BeanWearWeb;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.model.MissionModel;
import com.lanreren.jianyi.ui.mission.view.DressUpView;
import com.lanreren.jianyi.ui.mission.view.InitGetWearListView;
import com.lanreren.jianyi.ui.mission.view.MyWearView;
import com.lanreren.jianyi.ui.mission.view.RecycleWearView;
import com.lanreren.jianyi.ui.mission.view.SuitComposeView;
import com.lanreren.jianyi.ui.mission.view.SuitListView;
import com.lanreren.jianyi.ui.mission.view.WearListView;
import com.lanreren.jianyi.ui.mission.view.WearVersionView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JePointsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on the inherited addCall, isOut, requestSuccess, getPageList, getErrorCode and
 * getErrorMsg in every request method. Each view field starts null and is filled only by its
 * setter.
 */
public class DressUpPresenter extends BasePresenter {

    /**
     * getSexStr maps sex codes 0, 1 and 2 to these strings, which become the gender filter in the
     * wear and suit list requests.
     */
    public static final String SEX_ALL = "all";
    public static final String SEX_MALE = "male";
    public static final String SEX_FEMALE = "female";

    /**
     * One parser shared by every callback of this instance, used with a TypeToken built for each
     * reply shape.
     */
    final Gson gson = new Gson();

    /**
     * Sends every server request; each method here hands it a ModelCallback that parses and routes
     * the reply.
     */
    private MissionModel mMissionModel = new MissionModel();
    /**
     * Receives wear put-on/take-off, suit use and exchange results. Several callbacks update
     * persistence and post events before checking this view, so that state changes even when the
     * view is gone.
     */
    private DressUpView mDressUpView;
    private WearListView mWearListView;
    private MyWearView mMyWearView;
    private WearVersionView mWearVersionView;
    /**
     * Target of the combined initAndGetWears result. Every step of that chain checks this field of
     * the outer presenter, not a field of the helper presenter.
     */
    private InitGetWearListView mInitGetWearListView;
    private SuitListView mSuitListView;
    private SuitComposeView mSuitComposeView;
    private RecycleWearView mRecycleWearView;

    /**
     * Loads the full wardrobe state and reports it once to mInitGetWearListView. A memory hit
     * returns at once. Otherwise the chain runs versions, then wear info, then all wears, then
     * suits. The first failure at any step ends the chain with a failure report whose page is 1
     * and maxPage is 0.
     */
    public void initAndGetWears(int gameId, int curWearActorId, int useStage, int useSex) {
        long now = System.currentTimeMillis();
        // 300000 ms is five minutes since the last full wear fetch; within that window the cached
        // list under key 0 is used without any request.
        boolean canUseMem = now - MissionPersistenceHelper.getInstance().mWearFetchTime < 300000L;
        if (canUseMem) {
            List<BeanWear> wears = MissionPersistenceHelper.getInstance().getWearList(0);
            // A null list means the cache is empty despite a recent fetch time, so the network
            // chain runs instead.
            if (wears != null) {
                afterWearInitGet(true, JeConstants.CODE_FROM_MEMORY, "", 1, 1, curWearActorId, useStage, useSex, wears, null);
                return;
            }
        }

        // A separate presenter whose view slots are filled with the chain's own callbacks, so the
        // caller's view fields on this presenter are left untouched.
        DressUpPresenter dressUpPresenter = new DressUpPresenter();

        // Single-element arrays act as mutable holders: the anonymous callbacks below must capture
        // effectively final locals, yet each step fills values that later steps read.
        final List<Integer>[] ownedWears = new List[]{null};
        final List<Integer>[] curWears = new List[]{null};
        final List<Integer>[] curSuitIds = new List[]{null};
        final List<Integer>[] myComposeSuitIds = new List[]{null};
        final LinkedHashMap<Integer, BeanWear>[] wearsMap = new LinkedHashMap[]{null};

        dressUpPresenter.setWearVersionView(new WearVersionView() {
            @Override
            public void onWearVersionList(boolean success, int code, String msg, List<BeanGameWearVersion> versions) {
                // When the outer view is gone, the chain stops here and no further request is
                // made.
                if (isOut(mInitGetWearListView)) {
                    return;
                }
                if (success) {
                    boolean ok = false;
                    if (versions.size() > 0) {
                        // A second, longer window of 28800000 ms (eight hours) lets the
                        // version-keyed list be reused, but only if the server returned at least
                        // one version.
                        boolean canUseDisk = System.currentTimeMillis() - MissionPersistenceHelper.getInstance().mWearFetchTime < 28800000L;
                        if (canUseDisk) {
                            // The first version's id is the lookup key; if no list is stored under
                            // it, ok stays false and the full fetch continues.
                            int newestVersionId = versions.get(0).getId();
                            List<BeanWear> wears = MissionPersistenceHelper.getInstance().getWearList(newestVersionId);
                            if (wears != null) {
                                ok = true;
                                // These two ones fill the page and maxPage arguments of
                                // afterWearInitGet, matching the cache path above.
                                int fixedStage = 1;
                                int fixedSex = 1;
                                afterWearInitGet(true, JeConstants.CODE_FROM_MEMORY, "", fixedStage, fixedSex, curWearActorId, useStage, useSex, wears, null);
                            }
                        }
                    }
                    // Reached on a successful version reply with no usable cached list, whether
                    // from an empty version list, a stale fetch time or a cache miss.
                    if (!ok) {
                        dressUpPresenter.getMyWearInfo(gameId);
                    }
                } else {
                    int errPage = 1;
                    int errMaxPage = 0;
                    afterWearInitGet(false, code, msg, errPage, errMaxPage, curWearActorId, useStage, useSex, null, null);
                }
            }

            @Override
            public void onGetVersionDetail(boolean success, int code, String msg, int versionId) {
                // do nothing
            }
        });
        dressUpPresenter.setMyWearView(new MyWearView() {
            @Override
            public void onGetMyWearInfo(boolean success, int code, String msg, BeanMyWearInfo myUsedWearInfo) {
                if (isOut(mInitGetWearListView)) {
                    return;
                }
                if (success) {
                    // The four id lists are parsed from the reply and kept in the holders. Owned
                    // wears and owned composed suits drive ownership marking later, while used
                    // wears and used suits mark what is currently on.
                    ownedWears[0] = JeGameUtil.parseListInt(myUsedWearInfo.getGamePropIds());
                    curWears[0] = JeGameUtil.parseListInt(myUsedWearInfo.getUsedPropIds());
                    myComposeSuitIds[0] = JeGameUtil.parseListInt(myUsedWearInfo.getGamePropComposeIds());
                    curSuitIds[0] = JeGameUtil.parseListInt(myUsedWearInfo.getUsedPropComposeIds());

                    // Only the first used suit id counts; an empty list passes null to the
                    // activity check.
                    Integer suitId = curSuitIds[0].isEmpty() ? null : curSuitIds[0].get(0);
                    GameAspect.getInstance().checkSpringActivity(suitId);

                    // update the curActorStage
                    int fixedStage = GameAspect.getInstance().getSpringActActorStage(useStage);
                    // Page 1 with page size 1000 fetches the whole catalogue in one request, so no
                    // further pages are requested.
                    dressUpPresenter.getAllWears(gameId, curWearActorId, fixedStage, useSex, 1, 1000);
                } else {
                    int errPage = 1;
                    int errMaxPage = 0;
                    afterWearInitGet(false, code, msg, errPage, errMaxPage, curWearActorId, useStage, useSex, null, null);
                }
            }

            @Override
            public void onGetMyWearList(boolean success, int code, String msg, List<BeanWear> wears, List<BeanWear> usedWears) {
            }
        });
        dressUpPresenter.setWearListView(new WearListView() {
            @Override
            public void onGetAllWears(boolean success, int code, String msg, int page, int maxPage,
                                      int actorId, int stage, int sex, List<BeanWearWeb> wears) {

                if (isOut(mInitGetWearListView)) {
                    return;
                }
                if (success) {

                    // Merges the web list with the owned ids into a map keyed by integer wear id.
                    // The curWears lookup below relies on that key, and the map is then stored as
                    // the shared wear map.
                    wearsMap[0] = WearDaoUtil.adaptListFromWeb(ownedWears[0], wears);

                    MissionPersistenceHelper.getInstance().setWearsMap(wearsMap[0]);

                    Map<String, BeanWearAssociation> matchMap = WearDaoUtil.getLocalWearMatchMap();
                    MissionPersistenceHelper.getInstance().setMatchMap(matchMap);
                    // With this config flag set, every wear in the map is marked owned regardless
                    // of ownedWears.
                    if (ManiModuleConfig.getInstance().mIsWearsAllAvailable) {
                        for (Map.Entry<Integer, BeanWear> entry : wearsMap[0].entrySet()) {
                            entry.getValue().setOwned(true);
                        }
                    }

                    // record the fetch time
                    MissionPersistenceHelper.getInstance().mWearFetchTime = System.currentTimeMillis();

                    // mark current worn wears, keyed by category
                    Map<Integer, BeanWear> curMap = new HashMap<>();
                    for (Integer id : curWears[0]) {
                        BeanWear wear = wearsMap[0].get(id);
                        if (wear != null) {
                            wear.setCurWear(true);
                            curMap.put(wear.getCategory(), wear);
                        }
                    }

                    // validate current worn wears
                    Map<Integer, BeanWear> oldCurWearsMap = MissionPersistenceHelper.getInstance().getCurWearsMap();
                    // The actor is derived from the requested sex and stage and decides which
                    // wears validateCurWears accepts.
                    int actor = JeGameUtil.getActor(useSex, useStage);
                    validateCurWears(gameId, actor, oldCurWearsMap, curMap);

                    // Stored after validation, so the persisted worn map holds only wears
                    // JeGameUtil.isValidWear accepts for this actor.
                    MissionPersistenceHelper.getInstance().setCurWearsMap(curMap);
                    Log.e("hello", "curMap: " + new Gson().toJson(curMap));

                    // Last request in the chain; its reply is handled by the SuitListView set just
                    // below.
                    dressUpPresenter.getSuitList(gameId, useStage, useSex, 1, 1000);
                } else {
                    int errPage = 1;
                    int errMaxPage = 0;
                    // Uses the actorId echoed back by getAllWears, which matches curWearActorId
                    // passed in above.
                    afterWearInitGet(false, code, msg, errPage, errMaxPage, actorId, useStage, useSex, null, null);
                }
            }
        });
        dressUpPresenter.setSuitListView(new SuitListView() {
            @Override
            public void onGetAllSuits(boolean success, int code, String msg, int page, int maxPage,
                                      int stage, int sex, List<BeanSuit> suits) {
                if (isOut(mInitGetWearListView)) {
                    return;
                }

                if (success) {
                    // Fills the suit beans from the wear map, owned wear ids and owned composed
                    // suit ids before they are indexed.
                    GameConverter.fillInSuits(wearsMap[0], ownedWears[0], myComposeSuitIds[0], suits);

                    // Keyed by each suit's web id in server order; a repeated id keeps its first
                    // position but its last bean.
                    LinkedHashMap<Integer, BeanSuit> suitsMap = new LinkedHashMap<>();
                    for (BeanSuit suit : suits) {
                        suitsMap.put(suit.getIdInWeb(), suit);
                    }

                    MissionPersistenceHelper.getInstance().setSuitsMap(suitsMap);

                    // The first used suit id becomes the current suit. If no suit has that id,
                    // setCurSuit receives null.
                    if (curSuitIds[0] != null && !curSuitIds[0].isEmpty()) {
                        int curSuitId = curSuitIds[0].get(0);
                        BeanSuit curSuit = suitsMap.get(curSuitId);
                        MissionPersistenceHelper.getInstance().setCurSuit(curSuit);
                    }

                    // Clearing both lists makes getMyWearList fetch from the web next time instead
                    // of serving a list built before this refresh.
                    MissionPersistenceHelper.getInstance().setMySuits(null);
                    MissionPersistenceHelper.getInstance().setMyWears(null);
                    int usedActorId = curWearActorId;
                    int usedStage = useStage;
                    int usedSex = useSex;
                    int usedPage = 1;
                    int usedMaxPage = 1;
                    // The reported list comes from the persistence helper's key-0 list rather than
                    // the raw reply. The suits argument is handed over too.
                    afterWearInitGet(true, code, msg, usedPage, usedMaxPage, usedActorId, usedStage, usedSex, MissionPersistenceHelper.getInstance().getWearList(0), suits);
                } else {
                    int errPage = 1;
                    int errMaxPage = 0;

                    afterWearInitGet(false, code, msg, errPage, errMaxPage, curWearActorId, useStage, useSex, null, null);
                }
            }
        });
        dressUpPresenter.getWearVersions(gameId);
    }

    /**
     * Logs, one line per wear in the shared wear map, the product id followed by its width, height
     * and offsets as JSON.
     */
    public void printSizeInfo() {
        LinkedHashMap<Integer, BeanWear> wearsMap = MissionPersistenceHelper.getInstance().getWearsMap();
        StringBuilder sb = new StringBuilder();
        Gson gson = new Gson();
        for (BeanWear wear : wearsMap.values()) {
            BeanWearSizeInfo sizeInfo = new BeanWearSizeInfo();
            sizeInfo.setWidth(wear.getWidth());
            sizeInfo.setHeight(wear.getHeight());
            sizeInfo.setLeftOffset(wear.getLeftOffset());
            sizeInfo.setTopOffset(wear.getTopOffset());
            sb.append(wear.getProductId() + ": " + gson.toJson(sizeInfo) + "\n");
        }
        Log.e("hello", sb.toString());
    }

    /**
     * Hands the result to the main looper through the app handler, so view code runs on that
     * thread whatever thread the reply arrived on. The view field is read when the runnable runs,
     * and a null view drops the result.
     */
    private void afterWearInitGet(final boolean isSuccess, final int code, final String msg, final int page, final int maxPage, int actorId, int stage, final int sex, final List<BeanWear> wears, final List<BeanSuit> suits) {


        // Plain copies of the two non-final parameters for use inside the runnable.
        final int fixedActor = actorId;
        final int fixedStage = stage;

        TheAppContext.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                if (mInitGetWearListView != null) {
                    if (isSuccess) {
                        // Only successful loads let GameAspect adjust the worn wears for its
                        // activity, and this runs before the view is told.
                        GameAspect.getInstance().changeCurWearsInSpringAct(sex, fixedStage);
                    }

                    mInitGetWearListView.onGetAllWears(isSuccess, code, msg, page, maxPage, fixedActor, fixedStage, sex, wears);
                }
            }
        });
    }

    /**
     * Gathers every worn wear, from both the old and the new map, that JeGameUtil.isValidWear
     * rejects for the actor. Each one is taken off on the server and removed by category from both
     * maps, which the caller then stores.
     */
    private void validateCurWears(int gameId, int actor, Map<Integer, BeanWear> oldCurWearsMap, Map<Integer, BeanWear> curWearsMap) {

        List<BeanWear> invalidWears = new ArrayList<>();

        for (BeanWear wear : oldCurWearsMap.values()) {
            if (!JeGameUtil.isValidWear(actor, wear)) {
                invalidWears.add(wear);
            }
        }
        for (BeanWear wear : curWearsMap.values()) {
            if (!JeGameUtil.isValidWear(actor, wear)) {
                invalidWears.add(wear);
            }
        }

        if (!invalidWears.isEmpty()) {
            // A presenter with no views set, so these take-off requests report nowhere. With
            // mDressUpView null, the festival check in notUseWear does not return and the request
            // is still sent.
            DressUpPresenter dressUpPresenter = new DressUpPresenter();
            for (BeanWear wear : invalidWears) {
                // Wears with web id 0 are only removed locally; no server call is made for them.
                if (wear.getIdInWeb() != 0) {
                    // needOffWith is false, so taking off an invalid wear never cascades to its
                    // linked wears.
                    dressUpPresenter.notUseWear(gameId, wear.getIdInWeb(), wear, false);
                }
                // Removal is by category, so any wear of that category in either map is dropped,
                // not only this bean.
                oldCurWearsMap.remove(wear.getCategory());
                curWearsMap.remove(wear.getCategory());
            }
        }
    }

    /**
     * Requests one page of the wear catalogue filtered by actor, stage (sent as a string) and
     * gender from getSexStr, and reports it to mWearListView. The page number is echoed back; on
     * success maxPage is the server's page count.
     */
    public void getAllWears(int gameId, final int actorId, final int stageId, int sex, int pn, int ps) {
        String gender = getSexStr(sex);
        final int curSex = sex;
        // The two null arguments leave those filters unset in the request.
        addCall(mMissionModel.getAllWears(gameId, actorId, null, null, stageId + "", gender, pn, ps, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWearListView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<BeanPage<BeanWearWeb>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWearWeb>> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    List<BeanWearWeb> wears = getPageList(response);
                    // actorId, stageId and curSex are echoed from the request so the receiver can
                    // tell which filter the list belongs to.
                    mWearListView.onGetAllWears(true, response.getCode(), response.getMessage(), pn, response.getData().getPageCount(), actorId, stageId, curSex, wears);
                } else {
                    mWearListView.onGetAllWears(false, response.getCode(), response.getMessage(), pn, 0, actorId, stageId, curSex, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWearListView)) {
                    return;
                }
                mWearListView.onGetAllWears(false, getErrorCode(result), getErrorMsg(result), pn, ps, actorId, stageId, curSex, null);
            }
        }));
    }

    /**
     * Fetches the player's owned and used wear and suit ids; on success the raw BeanMyWearInfo
     * goes to mMyWearView, otherwise null data with the code and message.
     */
    public void getMyWearInfo(int gameId) {
        addCall(mMissionModel.getMyWearInfo(gameId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mMyWearView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<BeanMyWearInfo>>() {
                }.getType();
                BeanResponse<BeanMyWearInfo> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    mMyWearView.onGetMyWearInfo(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mMyWearView.onGetMyWearInfo(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mMyWearView)) {
                    return;
                }
                mMyWearView.onGetMyWearInfo(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    /**
     * Puts on a whole suit. A reply with CODE_WEAR_USED_ALREADY counts as success, so the current
     * suit is stored and the change event is sent either way.
     */
    public void useWearSuit(int gameId, final int suitId, final BeanSuit suit) {
        addCall(mMissionModel.useWearSuit(gameId, suitId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                Type beanResponseType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response) || response.getCode() == JeConstants.CODE_WEAR_USED_ALREADY) {
                    // Persistence and the EventBus post happen before the view check, so other
                    // screens update even when this view is gone.
                    MissionPersistenceHelper.getInstance().setCurSuit(suit);
                    // The suit id travels as a string in this event.
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_CHANGE_TO_SUIT, suitId + ""));
                    if (isOut(mDressUpView)) {
                        return;
                    }
                    // The last true marks the result as putting the suit on; notUseWearSuit sends
                    // false through the same callback.
                    mDressUpView.onUseSuit(true, response.getCode(), response.getMessage(), suitId, true);
                } else {
                    if (isOut(mDressUpView)) {
                        return;
                    }
                    mDressUpView.onUseSuit(false, response.getCode(), response.getMessage(), suitId, true);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mDressUpView)) {
                    return;
                }
                mDressUpView.onUseSuit(false, getErrorCode(result), getErrorMsg(result), suitId, true);
            }
        }));
    }

    /**
     * Takes off a suit and reports through onUseSuit with the last argument false. Unlike
     * useWearSuit, it changes no persisted state and posts no event.
     */
    public void notUseWearSuit(int gameId, final int suitId) {
        addCall(mMissionModel.notUseWearSuit(gameId, suitId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mDressUpView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    mDressUpView.onUseSuit(true, response.getCode(), response.getMessage(), suitId, false);
                } else {
                    mDressUpView.onUseSuit(false, response.getCode(), response.getMessage(), suitId, false);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mDressUpView)) {
                    return;
                }
                mDressUpView.onUseSuit(false, getErrorCode(result), getErrorMsg(result), suitId, false);
            }
        }));
    }

    /**
     * Puts on one wear. During the festival suit activity it is refused at once with code -2 and
     * GameAspect's message, and no request is sent.
     */
    public void useWear(int gameId, final int wearId, final BeanWear wear, final int changeWay) {
        if (GameAspect.getInstance().isInSpringFestivalSuitAct()) {
            mDressUpView.onUseWear(false, -2, GameAspect.getInstance().getBlockForSpringActMsg(), wear, true, changeWay);
            return;
        }

        // check if this wear needs prerequisites
        Map<String, BeanWearAssociation> matchMap = WearDaoUtil.getLocalWearMatchMap();
        Map<Integer, BeanWear> curWearsMap = MissionPersistenceHelper.getInstance().getCurWearsMap();

        BeanWearAssociation association = matchMap.get(wear.getProductId());
        List<String> prerequisites = null;
        if (association != null) {
            prerequisites = association.getPrerequisites();
            if (prerequisites != null && !prerequisites.isEmpty()) {
                boolean hasPrerequisite = false;
                // Example: prerequisites ["A", "B"] and worn product ids {"B", "C"}; the loop
                // stops at "B" and the request goes ahead.
                for (BeanWear wear1 : curWearsMap.values()) {
                    if (prerequisites.contains(wear1.getProductId())) {
                        hasPrerequisite = true;
                        break;
                    }
                }
                if (!hasPrerequisite) {
                    if (isOut(mDressUpView)) {
                        return;
                    }
                    // When getWearPrerequisiteString returns null, the missing prerequisite is
                    // ignored and the request is sent anyway.
                    String msg = JeGameUtil.getWearPrerequisiteString("\u9700\u8981\u5148\u7a7f\u4e0a", wear.getProductId());
                    if (msg != null) {
                        mDressUpView.onUseWear(false, JeConstants.CODE_INPUT_ERROR, msg, wear, true, changeWay);
                        return;
                    }
                }
            }
        }

        addCall(mMissionModel.useWear(gameId, wearId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mDressUpView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), beanResponseType);
                // With every wear made available by config, any server reply is forced to code 0
                // and treated as success.
                if (ManiModuleConfig.getInstance().mIsWearsAllAvailable) {
                    response.setCode(0);
                }
                if (requestSuccess(response) || response.getCode() == JeConstants.CODE_WEAR_USED_ALREADY) {
                    // changeCurWear returns the wear this one replaces, or null; its web id, or 0,
                    // is sent as the second value of the put-on/off event.
                    BeanWear oldWear = MissionPersistenceHelper.getInstance().changeCurWear(wear, true);
                    // Two events: one with the wear id and how it was changed, one with the new
                    // and old ids.
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_CHANGE_TO_WEAR, wearId, changeWay));
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_WEAR_PUT_ONOFF_CHANGE, wearId, oldWear == null ? 0 : oldWear.getIdInWeb()));

                    mDressUpView.onUseWear(true, response.getCode(), response.getMessage(), wear, true, changeWay);
                } else {
                    mDressUpView.onUseWear(false, response.getCode(), response.getMessage(), wear, true, changeWay);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mDressUpView)) {
                    return;
                }
                mDressUpView.onUseWear(false, getErrorCode(result), getErrorMsg(result), wear, true, changeWay);
            }
        }));
    }

    /**
     * Public take-off always checks the association rules for linked wears to remove with it.
     */
    public void notUseWear(int gameId, final int wearId, final BeanWear wear) {
        notUseWear(gameId, wearId, wear, true);
    }

    /**
     * Takes off one wear. When needOffWith is set, at least one linked worn wear is taken off
     * after the server confirms. The festival block returns only when a view is set; without one,
     * the request is still sent.
     */
    private void notUseWear(int gameId, final int wearId, final BeanWear wear, boolean needOffWith) {
        if (GameAspect.getInstance().isInSpringFestivalSuitAct()) {
            if (mDressUpView != null) {
                mDressUpView.onUseWear(false, -2, GameAspect.getInstance().getBlockForSpringActMsg(), wear, false, 0);
                return;
            }
        }

        // check if this wear needs off together
        final List<BeanWear> offList = new ArrayList<>();

        // The off-with list holds product ids of wears that must come off together with this one.
        if (needOffWith) {
            Map<String, BeanWearAssociation> matchMap = WearDaoUtil.getLocalWearMatchMap();
            Map<Integer, BeanWear> curWearsMap = MissionPersistenceHelper.getInstance().getCurWearsMap();

            BeanWearAssociation association = matchMap.get(wear.getProductId());
            List<String> offWithList = null;
            if (association != null) {
                offWithList = association.getOffWithList();
                if (offWithList != null && !offWithList.isEmpty()) {
                    for (BeanWear wear1 : curWearsMap.values()) {
                        if (offWithList.contains(wear1.getProductId())) {
                            offList.add(wear1);
                            // The loop stops at the first match, so at most one linked wear is
                            // queued even if several are worn.
                            break;
                        }
                    }
                }
            }
        }

        addCall(mMissionModel.notUseWear(gameId, wearId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mDressUpView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), beanResponseType);
                if (ManiModuleConfig.getInstance().mIsWearsAllAvailable) {
                    response.setCode(0);
                }
                if (requestSuccess(response)) {
                    // Only confirmed take-offs change the stored worn state;
                    // CODE_WEAR_USED_ALREADY is not accepted here as it is when putting on.
                    MissionPersistenceHelper.getInstance().changeCurWear(wear, false);
                    // Put-on/off event with 0 as the new id and this wear as the removed one.
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_WEAR_PUT_ONOFF_CHANGE, 0, wearId));

                    mDressUpView.onUseWear(true, response.getCode(), response.getMessage(), wear, false, 0);

                    if (!offList.isEmpty()) {
                        for (BeanWear wear : offList) {
                            // Linked wears are taken off with needOffWith false, so the cascade
                            // goes one level and cannot loop back.
                            notUseWear(gameId, wear.getIdInWeb(), wear, false);
                        }
                    }
                } else {
                    mDressUpView.onUseWear(false, response.getCode(), response.getMessage(), wear, false, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mDressUpView)) {
                    return;
                }
                mDressUpView.onUseWear(false, getErrorCode(result), getErrorMsg(result), wear, false, 0);
            }
        }));
    }

    /**
     * Buys a wear with points; isSuitPart is passed through to addOwnWear. Blocked during the
     * festival suit activity with code -2.
     */
    public void exchangeForWear(int gameId, final int wearId, final BeanWear wear, boolean isSuitPart) {
        if (GameAspect.getInstance().isInSpringFestivalSuitAct()) {
            mDressUpView.onExchangeWear(false, -2, GameAspect.getInstance().getBlockForSpringActMsg(), wearId);
            return;
        }

        addCall(mMissionModel.exchangeForWear(gameId, wearId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                Type beanResponseType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), beanResponseType);
                // A repeat purchase counts as success only when the code is
                // CODE_ORNAMENT_BOUGHT_ALREADY and the message contains this fixed text; the code
                // alone is not enough.
                boolean isAlreadyExchanged = response.getCode() == JeConstants.CODE_ORNAMENT_BOUGHT_ALREADY
                        && response.getMessage() != null
                        && response.getMessage().contains("已兑换");

                if (requestSuccess(response) || isAlreadyExchanged) {
                    // Ownership and the bought event are recorded before the view check, so they
                    // happen even if the view is gone.
                    MissionPersistenceHelper.getInstance().addOwnWear(wear, isSuitPart);
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_WEAR_BOUGHT, wear.getIdInWeb() + ""));

                    // Points and remaining stock are reduced only for a fresh purchase. For
                    // example, an item priced 200 subtracts 200 points and one unit of stock once,
                    // never again on a repeat reply.
                    if (!isAlreadyExchanged) {
                        JePointsUtil.subtractPoints(wear.getPromotionPrice());
                        JeGameUtil.addWearRemainCnt(wear, -1);
                    }
                    if (isOut(mDressUpView)) {
                        return;
                    }
                    mDressUpView.onExchangeWear(true, response.getCode(), response.getMessage(), wearId);
                } else {
                    // A sold-out reply sets the bean's remaining inventory to 0 and posts an event
                    // so lists can refresh it.
                    if (response.getCode() == JeConstants.CODE_ORNAMENT_SOLD_OUT) {
                        // remain inventories are 0, so refresh
                        wear.setRemainInventory(0);
                        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_WEAR_SOLD_OUT, wear.getIdInWeb() + ""));
                    }

                    if (isOut(mDressUpView)) {
                        return;
                    }
                    mDressUpView.onExchangeWear(false, response.getCode(), response.getMessage(), wearId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mDressUpView)) {
                    return;
                }
                mDressUpView.onExchangeWear(false, getErrorCode(result), getErrorMsg(result), wearId);
            }
        }));
    }

    /**
     * Requests the first page of wear versions with page size 5. In initAndGetWears only the first
     * entry of that page is used as the cache key.
     */
    public void getWearVersions(int gameId) {
        addCall(mMissionModel.getWearVersions(gameId, 1, 5, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWearVersionView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<BeanPage<BeanGameWearVersion>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanGameWearVersion>> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    List<BeanGameWearVersion> versions = getPageList(response);
                    mWearVersionView.onWearVersionList(true, response.getCode(), response.getMessage(), versions);
                } else {
                    mWearVersionView.onWearVersionList(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWearVersionView)) {
                    return;
                }
                mWearVersionView.onWearVersionList(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    /**
     * Asks the server about one version and reports only success and the version id; the reply
     * data is not kept.
     */
    public void getWearVersionDetail(final int versionId) {
        addCall(mMissionModel.getWearVersionDetail(versionId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mWearVersionView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    mWearVersionView.onGetVersionDetail(true, response.getCode(), response.getMessage(), versionId);
                } else {
                    mWearVersionView.onGetVersionDetail(false, response.getCode(), response.getMessage(), versionId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mWearVersionView)) {
                    return;
                }
                mWearVersionView.onGetVersionDetail(false, getErrorCode(result), getErrorMsg(result), versionId);
            }
        }));
    }

    /**
     * Requests suits for one stage (sent as a string) and gender. The null argument leaves that
     * filter unset, and page 1 and maxPage 1 are always reported whatever pn was.
     */
    public void getSuitList(int gameId, final int usedStage, final int usedSex, int pn, int ps) {
        String gender = getSexStr(usedSex);
        addCall(mMissionModel.getSuitList(gameId, null, "" + usedStage, gender, pn, ps, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSuitListView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<BeanPage<BeanSuit>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSuit>> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    List<BeanSuit> suits = getPageList(response);
                    mSuitListView.onGetAllSuits(true, response.getCode(), response.getMessage(), 1, 1, usedStage, usedSex, suits);
                } else {
                    mSuitListView.onGetAllSuits(false, response.getCode(), response.getMessage(), 1, 1, usedStage, usedSex, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSuitListView)) {
                    return;
                }
                mSuitListView.onGetAllSuits(false, getErrorCode(result), getErrorMsg(result), 1, 1, usedStage, usedSex, null);
            }
        }));
    }

    /**
     * Composes a suit; pos is echoed to the view. The suit is added to the owned suits only on
     * success.
     */
    public void composeSuit(int gameId, final int suitId, final int pos, final BeanSuit suit) {
        addCall(mMissionModel.composeSuit(gameId, suitId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSuitComposeView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    MissionPersistenceHelper.getInstance().addOwnSuit(suit);
                    mSuitComposeView.onComposeSuit(true, response.getCode(), response.getMessage(), suitId, pos);
                } else {
                    mSuitComposeView.onComposeSuit(false, response.getCode(), response.getMessage(), suitId, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSuitComposeView)) {
                    return;
                }
                mSuitComposeView.onComposeSuit(false, getErrorCode(result), getErrorMsg(result), suitId, pos);
            }
        }));
    }

    /**
     * Returns the cached owned wears at once, on the caller's thread, with CODE_FROM_MEMORY. A
     * null cache, as set by initAndGetWears, triggers a web fetch whose result comes back later
     * through the handler.
     */
    public void getMyWearList(int gameId) {

        List<BeanWear> wears = MissionPersistenceHelper.getInstance().getMyWears();
        if (wears != null) {
            mMyWearView.onGetMyWearList(true, JeConstants.CODE_FROM_MEMORY, "ok", wears, null);
        } else {
            getMyWearListFromWeb(gameId);
        }
    }

    /**
     * Fetches the owned wears and converts the web beans with the shared wear map and the raw wear
     * map. It caches the result for getMyWearList and delivers it on the app handler's thread.
     */
    public void getMyWearListFromWeb(int gameId) {
        addCall(mMissionModel.getMyWearList(gameId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mMyWearView)) {
                    return;
                }
                Type beanResponseType = new TypeToken<BeanResponse<BeanMyWearListWrap>>() {
                }.getType();
                final BeanResponse<BeanMyWearListWrap> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    List<BeanWearWeb> props = response.getData().getProps();
                    response.getData().getUsedProps();
                    Map<String, BeanWear> map = MissionPersistenceHelper.getInstance().getRawWearMap();
                    // Conversion depends on the wear map built by initAndGetWears, so that load
                    // must have run first for entries to resolve.
                    final List<BeanWear> wears = GameConverter.convertMyListWebBeanToDb(props, MissionPersistenceHelper.getInstance().getWearsMap(), map);
                    MissionPersistenceHelper.getInstance().setMyWears(wears);

                    // isOut is checked before posting; the runnable itself calls mMyWearView as it
                    // stands when it runs.
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mMyWearView.onGetMyWearList(true, response.getCode(), response.getMessage(), wears, null);
                        }
                    });
                } else {
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mMyWearView.onGetMyWearList(false, response.getCode(), response.getMessage(), null, null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final NetworkHttpTool.ResultState result) {
                if (isOut(mMyWearView)) {
                    return;
                }

                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mMyWearView.onGetMyWearList(false, getErrorCode(result), getErrorMsg(result), null, null);
                    }
                });
            }
        }));
    }

    /**
     * Recycles an owned wear for points. The reply's data is the number of points earned.
     */
    public void recycleWear(int gameId, final BeanWear wear, final int pos) {
        addCall(mMissionModel.recycleWear(gameId, wear.getIdInWeb(), new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                Type beanResponseType = new TypeToken<BeanResponse<Double>>() {
                }.getType();
                BeanResponse<Double> response = gson.fromJson(result.getContent(), beanResponseType);
                if (requestSuccess(response)) {
                    // Local ownership, the recycled event and the points balance are updated
                    // before the view check, so they hold even if the view is gone.
                    MissionPersistenceHelper.getInstance().removeOwnWear(wear);
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_WEAR_RECYCLED, wear.getIdInWeb(), null));
                    // The Double is truncated, not rounded: 12.9 becomes 12 points.
                    int points = response.getData().intValue();
                    JePointsUtil.addPoints(points);

                    if (isOut(mRecycleWearView)) {
                        return;
                    }

                    mRecycleWearView.onRecycleView(true, response.getCode(), response.getMessage(), points, wear.getIdInWeb(), pos);
                } else {
                    if (isOut(mRecycleWearView)) {
                        return;
                    }
                    mRecycleWearView.onRecycleView(false, response.getCode(), response.getMessage(), 0, wear.getIdInWeb(), pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mRecycleWearView)) {
                    return;
                }
                mRecycleWearView.onRecycleView(false, getErrorCode(result), getErrorMsg(result), 0, wear.getIdInWeb(), pos);
            }
        }));
    }

    public void setDressUpView(DressUpView dressUpView) {
        this.mDressUpView = dressUpView;
    }

    public void setWearListView(WearListView wearListView) {
        this.mWearListView = wearListView;
    }

    public void setMyWearView(MyWearView myWearView) {
        this.mMyWearView = myWearView;
    }

    public void setWearVersionView(WearVersionView whView) {
        this.mWearVersionView = whView;
    }

    public void setInitGetWearListView(InitGetWearListView view) {
        this.mInitGetWearListView = view;
    }

    public void setSuitListView(SuitListView suitListView) {
        this.mSuitListView = suitListView;
    }

    public void setSuitComposeView(SuitComposeView v) {
        this.mSuitComposeView = v;
    }

    public void setRecycleWearView(RecycleWearView v) {
        this.mRecycleWearView = v;
    }

    /**
     * Maps 0 to all, 1 to male and 2 to female. Any other code yields null, which the list
     * requests pass on as the gender.
     */
    private String getSexStr(int sex) {
        String sexStr = null;
        switch (sex) {
            case 0:
                sexStr = SEX_ALL;
                break;
            case 1:
                sexStr = SEX_MALE;
                break;
            case 2:
                sexStr = SEX_FEMALE;
                break;
        }
        return sexStr;
    }
}
