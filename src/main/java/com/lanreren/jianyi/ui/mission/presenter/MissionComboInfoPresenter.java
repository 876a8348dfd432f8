/*
 * Loads a player's mission state in several chained steps and delivers it to a
 * MissionComboInfoView. Four sub-presenters each report back to this object through the view
 * interfaces it implements. A public entry point sets mLoadMode and resets mTryCnt. The chain then
 * runs, depending on mode, through the day task list and its detail, join info, level info for the
 * next and current level, stage total exp and stage end id from config, and finally wear data.
 * Each step retries while the network is connected, and mServerInfo gathers fields from every step
 * until doOnEnd hands it to the view.
 */
package com.lanreren.jianyi.ui.mission.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.aspect.GameAspect;
import com.lanreren.jianyi.common.NetWorkUtil;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.model.BeanMissionLevelInfo;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.model.BeanMissionTasksCompleted;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.view.InitGetWearListView;
import com.lanreren.jianyi.ui.mission.view.MissionComboInfoView;
import com.lanreren.jianyi.ui.mission.view.MissionDayTaskView;
import com.lanreren.jianyi.ui.mission.view.MissionLevelInfoView;
import com.lanreren.jianyi.ui.mission.view.MissionQueryView;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;

import java.util.List;

public class MissionComboInfoPresenter extends BasePresenter implements
        MissionQueryView, MissionLevelInfoView, ConfigView, MissionDayTaskView {

    /**
     * Its join info result arrives in onGetMissionJoinInfo.
     */
    private MissionQueryPresenter mMissionJoinPresenter;
    private MissionLevelInfoPresenter mLevelInfoPresenter;
    private ConfigPresenter mConfigPresenter;
    private MissionTaskPresenter mTaskPresenter;
    private Context mContext;
    /**
     * mServerInfo is the record being assembled for the view; mLocalInfo is the persisted copy
     * from an earlier load, used to skip level lookups and to detect a stage change.
     */
    private BeanMissionInfo mServerInfo, mLocalInfo;
    /**
     * Holds one of the MODE_ constants. It picks whether the run ends in onExpGet or onTasksGet,
     * and whether a task failure ends the run or falls through to join info.
     */
    private int mLoadMode;
    /**
     * One counter shared by every step; each step sets it to 0 before its first request, so every
     * request gets its own retries.
     */
    private int mTryCnt = 0;
    /**
     * A failing request is tried at most three times: the first call plus two retries while
     * mTryCnt is 0 and then 1.
     */
    private static final int NUM_MAX_RETRY_CNT = 2;
    private static final int MODE_ENTRY_INIT = 1;
    private static final int MODE_AFTER_COMPLETE_ONE = 2;
    private static final int MODE_TASK_LIST = 3;
    /**
     * Set only when entry skips the task check. onGetMissionJoinInfo may then run the check once,
     * and clears the flag so the second pass goes on to level info.
     */
    private boolean mCheckTaskDirty = false;
    /**
     * Starts from persistence and is replaced by the game id of each successful join info.
     */
    private int mGameId;
    /**
     * Keeps the fetched list until onGetDayTasksDetail arrives, so list and completion detail are
     * saved together.
     */
    private List<BeanMissionTask> mTaskList;

    private MissionComboInfoView mComboInfoView;

    /**
     * Every sub-presenter reports to this object, so all request results come back through the
     * callbacks below.
     */
    public MissionComboInfoPresenter(Context context) {
        mContext = context;
        mMissionJoinPresenter = new MissionQueryPresenter();
        mMissionJoinPresenter.setMissionQueryView(this);
        mLevelInfoPresenter = new MissionLevelInfoPresenter();
        mLevelInfoPresenter.setMissionLevelInfoView(this);
        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);
        mTaskPresenter = new MissionTaskPresenter();
        mTaskPresenter.setMissionDayTaskView(this);
        mGameId = MissionPersistenceHelper.getInstance().getGameId();
    }

    /**
     * Starts with the task list, or goes straight to join info and leaves the task check pending.
     * The persistence flags after the branch are set right away, before any callback has run.
     */
    public void getInfoForEntry() {
        mLoadMode = MODE_ENTRY_INIT;
        mTryCnt = 0;
        boolean getTaskOnEntry = MissionPersistenceHelper.getInstance().isGetTaskOnEntry();
        // Cleared again in the final success callback inside doOnEnd.
        GameAspect.getInstance().setExpectSpringActCheck(true);
        if (getTaskOnEntry) {
            checkTaskList();
        } else {
            mCheckTaskDirty = true;
            mMissionJoinPresenter.getMissionJoinInfo(mGameId);
        }

        MissionPersistenceHelper.getInstance().clearOnEntry();
        MissionPersistenceHelper.getInstance().setShowDlgIfStageEnd(true);
        MissionPersistenceHelper.getInstance().setShowDevAlert(true);
    }

    /**
     * When tasks need no refresh, persistence may update exp locally. A non-null result skips
     * every server request and goes straight to the final step.
     */
    public void getInfoForCompletedOne() {
        mLoadMode = MODE_AFTER_COMPLETE_ONE;
        mTryCnt = 0;
        boolean getTaskAfterCompleteOne = MissionPersistenceHelper.getInstance().isGetTaskAfterCompleteOne();
        if (!getTaskAfterCompleteOne) {
            BeanMissionInfo info = MissionPersistenceHelper.getInstance().localUpdateExpIfPossible();
            if (info != null) {
                mServerInfo = info;
                doOnEnd(false, true, 0, "");
            } else {
                mMissionJoinPresenter.getMissionJoinInfo(mGameId);
            }
        } else {
            checkTaskList();
        }

        MissionPersistenceHelper.getInstance().clearOnEntry();
    }

    /**
     * The tasks page fetches list and detail only and ends in onTasksGet.
     */
    public void getInfoForTasksPage() {
        mLoadMode = MODE_TASK_LIST;
        mTryCnt = 0;
        mTaskPresenter.getDayTaskList(mGameId);
    }

    /**
     * Used by the entry and after-complete paths; the result lands in onGetDayTaskList.
     */
    private void checkTaskList() {
        mTaskPresenter.getDayTaskList(mGameId, true);
    }

    /**
     * Clamps the stage held in the remark to mEggMaxAvailableStage, so remark "7" with a max of 5
     * becomes "5". In actor-test config a nonzero debug actor overrides stage and props num. The
     * remark must be an integer string, or parseInt throws.
     */
    private void checkStageEnd() {
        String remark;
        if (mServerInfo == null) {
            return;
        }
        if (Integer.parseInt(mServerInfo.getRemark()) > ManiModuleConfig.getInstance().mEggMaxAvailableStage) {
            int stage = ManiModuleConfig.getInstance().mEggMaxAvailableStage;
            remark = "" + stage;
            mServerInfo.setRemark(remark);
        }
        if (ManiModuleConfig.getInstance().mIsActorTest) {
            int actor = PrefUtils.getInt(mContext, "wear_debug_actor", 0);
            if (actor != 0) {
                int[] sp = JeGameUtil.getStageAndSexByActor(actor);
                int stage = sp[0];
                int propsNum = sp[1];
                remark = "" + stage;
                mServerInfo.setRemark(remark);
                mServerInfo.setPropsNum(propsNum);
            }
        }
    }

    /**
     * CODE_NO_DATA ends the run in the not-registered state. Success adopts the bean and then runs
     * the pending task check, reuses cached level data or requests level info. Failure retries the
     * join request.
     */
    @Override
    public void onGetMissionJoinInfo(boolean success, int code, String message,
                                     BeanMissionInfo bean) {
        if (isOut() || mComboInfoView == null) {
            return;
        }

        if (success || code == JeConstants.CODE_NO_DATA) {
            if (code == JeConstants.CODE_NO_DATA) {
                doOnEnd(true, true, code, message);
            } else {
                mServerInfo = bean;
                checkStageEnd();
                mGameId = bean.getGameId();
                MissionPersistenceHelper.getInstance().saveGameId(mGameId);
                mComboInfoView.updateProgress(0.5F);
                mLocalInfo = MissionPersistenceHelper.getInstance().getLocalInfo();
                // Example: in entry mode with the check pending, local stage exp 100 and server
                // exp 120 fetch the task list. The task detail handler then requests join info
                // again, and with the flag cleared that second pass continues below.
                boolean goTask = (mCheckTaskDirty && mLocalInfo != null && mLoadMode == MODE_ENTRY_INIT && mServerInfo.getStageExpValue() > mLocalInfo.getStageExpValue());
                if (goTask) {
                    mCheckTaskDirty = false;
                    checkTaskList();
                } else {
                    boolean needGetLevelInfo = true;
                    if (mLocalInfo != null) {
                        // onLevelExpGet overwrites this when persistence holds a positive total.
                        mServerInfo.setStageTotalExp(mLocalInfo.getStageTotalExp());
                    }
                    // Cached level numbers and names are reused only for the same game, with both
                    // level ids unchanged and both cached numbers set, since -1 marks an unknown
                    // number.
                    if (mLocalInfo != null
                            && mLocalInfo.getGameId() == mServerInfo.getGameId()
                            && bean.getNextLevelId() == mLocalInfo.getNextLevelId()
                            && mLocalInfo.getNextLevelNum() > -1
                            && bean.getCurrentLevelId() == mLocalInfo.getCurrentLevelId()
                            && mLocalInfo.getCurLevelNum() > -1) {
                        needGetLevelInfo = false;
                        mServerInfo.setLevelTotalExp(mLocalInfo.getLevelTotalExp());
                        mServerInfo.setNextLevelNum(mLocalInfo.getNextLevelNum());
                        mServerInfo.setNextLevelName(mLocalInfo.getNextLevelName());
                        mServerInfo.setCurLevelNum(mLocalInfo.getCurLevelNum());
                        mServerInfo.setCurLevelName(mLocalInfo.getCurLevelName());
                    }
                    if (needGetLevelInfo) {
                        mTryCnt = 0;
                        // The next level is requested first; onGetLevelInfo then fills in the
                        // current level.
                        mLevelInfoPresenter.getGameLevelInfoById(mGameId, mServerInfo.getNextLevelId());
                    }  else {
                        onLevelExpGet();
                    }
                }
            }
        } else {
            // mTryCnt was reset by the entry point, so join info gets up to two retries here.
            if (NetWorkUtil.isNetworkConnected(mContext) && mTryCnt < NUM_MAX_RETRY_CNT) {
                ++mTryCnt;
                mMissionJoinPresenter.getMissionJoinInfo(mGameId);
            } else {
                doOnEnd(false, false, code, message);
            }
        }
    }

    /**
     * Used by the normal paths, so the server info is saved.
     */
    private void doOnEnd(boolean notRegisterd, boolean success, int code,
                         String message) {
        doOnEnd(notRegisterd, success, code, message, false);
    }

    /**
     * Final step of every run. Failure reports to the callback matching mLoadMode. Success in task
     * mode reports the persisted tasks. In other modes it saves the info, fetches wears if none
     * are cached, then runs the spring suit check before onExpGet.
     */
    private void doOnEnd(boolean notRegisterd, boolean success, int code,
                         String message, boolean skipSave) {
        if (notRegisterd) {
            mComboInfoView.updateProgress(1.0F);
            mComboInfoView.onNotRegister(mGameId);
        } else {
            if (!success) {
                if (mLoadMode == MODE_ENTRY_INIT
                        || mLoadMode == MODE_AFTER_COMPLETE_ONE) {
                    mComboInfoView.onExpGet(false, code, message, null);
                } else if (mLoadMode == MODE_TASK_LIST) {
                    mComboInfoView.onTasksGet(false, code, message, null);
                }
                return;
            }

            // Applied again here because the local-update path and the cached-task path skip
            // onGetMissionJoinInfo.
            checkStageEnd();

            if (mLoadMode == MODE_TASK_LIST) {
                mComboInfoView.updateProgress(1.0F);
                List<BeanMissionTask> tasks = MissionPersistenceHelper.getInstance().getTasks();
                // When no tasks are persisted, the run ends as a failure with a fixed user-facing
                // message about the phone time instead of the server message.
                if (tasks == null) {
                    message = "手机时间不准确, 请调整时间";
                }
                mComboInfoView.onTasksGet(tasks != null, code, message, tasks);
            } else {
                // skipSave is true only when getWearInfo calls back in, so the save and the stage
                // comparison from the first pass are not repeated.
                if (!skipSave) {
                    MissionPersistenceHelper.getInstance().saveInfoOnGetFromServer(mServerInfo, mLocalInfo);
                    boolean reset = false;
                    if (mServerInfo != null && mLocalInfo != null) {
                        // Example: local remark "2" and server remark "3" mean the stage changed,
                        // so the wears map is cleared and the branch below downloads wears for
                        // stage 3.
                        reset = (Integer.parseInt(mServerInfo.getRemark()) != Integer.parseInt(mLocalInfo.getRemark()));
                    }
                    if (reset) {
                        MissionPersistenceHelper.getInstance().setWearsMap(null);
                    }
                }

                // A successful download calls this method again with skipSave set.
                if (MissionPersistenceHelper.getInstance().getWearsMap() == null) {
                    getWearInfo(mGameId, Integer.parseInt(mServerInfo.getRemark()), mServerInfo.getPropsNum());
                } else {
                    // The anonymous callback needs an effectively final copy, since message may
                    // have been reassigned above.
                    final String theMsg = message;
                    GameAspect.getInstance().checkAndSetOfSpringSuit(mServerInfo, new JeCallback(){
                        @Override
                        public void onResult(Object data) {
                            GameAspect.getInstance().setExpectSpringActCheck(false);
                            JeLog.e("hello", "end CurWearsToDress: " + new Gson().toJson(MissionPersistenceHelper.getInstance().getCurWearsMap()));
                            mComboInfoView.updateProgress(1.0F);
                            mComboInfoView.onExpGet(true, code, theMsg, mServerInfo);
                        }
                    });
                }
            }
        }
    }

    /**
     * Each call makes a new DressUpPresenter with its own result listener. The first request
     * passes actor 0 and needProps in the fourth position. Retries reuse the actor, stage and sex
     * values the callback reports. Success ends the run through doOnEnd with skipSave true.
     */
    private void getWearInfo(int gameId, int stage, int needProps) {
        final DressUpPresenter dressUpPresenter = new DressUpPresenter();
        dressUpPresenter.setInitGetWearListView(new InitGetWearListView() {
            @Override
            public void onGetAllWears(boolean success, int code, String msg, int page, int maxPage, int actor, int stage, int sex,
                                      List<BeanWear> beanWears) {
                if (success && beanWears != null) {
                    doOnEnd(false, true, code, msg, true);
                } else {
                    // retries always use the game id this request was started with
                    if (NetWorkUtil.isNetworkConnected(mContext) && mTryCnt < NUM_MAX_RETRY_CNT) {
                        ++mTryCnt;
                        dressUpPresenter.initAndGetWears(gameId, actor, stage, sex);
                    } else {
                        doOnEnd(false, false, code, msg, true);
                    }
                }
            }

            // Left empty because only wears are requested here.
            @Override
            public void onGetAllSuits(boolean success, int code, String msg, int gameId, int type, String unavailableSuits,
                                      int curSuitId, List<BeanSuit> beanSuits) {

            }
        });
        // Resets the shared counter so the wear download gets its own two retries.
        mTryCnt = 0;
        dressUpPresenter.initAndGetWears(gameId, 0, stage, needProps);
    }

    /**
     * Runs once for the next level and, when needed, once more for the current level. The outer
     * branch is taken on success, when offline, or once retries run out. Any other failure retries
     * with the gameId and levelId the callback reports.
     */
    @Override
    public void onGetLevelInfo(boolean success, int code, String message,
                               int gameId, long levelId, BeanMissionLevelInfo bean) {
        if (isOut() || mComboInfoView == null) {
            return;
        }

        if (success
                || !NetWorkUtil.isNetworkConnected(mContext)
                || mTryCnt >= NUM_MAX_RETRY_CNT) {
            if (success) {
                // Tells which request this reply answers by comparing levelId with the ids in
                // mServerInfo. When current and next ids are equal, one lookup fills both.
                if (levelId == mServerInfo.getNextLevelId()) {
                    mServerInfo.setLevelTotalExp(bean.getStandardExp());
                    mServerInfo.setNextLevelNum(bean.getLevel());
                    mServerInfo.setNextLevelName(bean.getGradeName());
                    if (mServerInfo.getCurrentLevelId() == mServerInfo.getNextLevelId()) {
                        mServerInfo.setCurLevelNum(mServerInfo.getNextLevelNum());
                        mServerInfo.setCurLevelName(mServerInfo.getNextLevelName());
                        onLevelExpGet();
                    } else {
                        boolean needGetLevel = true;
                        // Before a second request, cached data is tried: the local current level
                        // if its id is unchanged, or else the local next level. For example, local
                        // next id 12 matching server current id 12 means the player moved up one
                        // level.
                        if (mLocalInfo != null && mLocalInfo.getGameId() == mServerInfo.getGameId()) {
                            if (mLocalInfo.getCurLevelNum() > -1
                                    && mLocalInfo.getCurrentLevelId() == mServerInfo.getCurrentLevelId()) {
                                needGetLevel = false;
                                mServerInfo.setCurLevelNum(mLocalInfo.getCurLevelNum());
                                mServerInfo.setCurLevelName(mLocalInfo.getCurLevelName());
                            } else if (mLocalInfo.getNextLevelNum() > -1
                                    && mLocalInfo.getNextLevelId() == mServerInfo.getCurrentLevelId()) {
                                needGetLevel = false;
                                mServerInfo.setCurLevelNum(mLocalInfo.getNextLevelNum());
                                mServerInfo.setCurLevelName(mLocalInfo.getNextLevelName());
                            }
                        }
                        if (needGetLevel) {
                            mTryCnt = 0;
                            mLevelInfoPresenter.getGameLevelInfoById(mGameId, mServerInfo.getCurrentLevelId());
                            // Progress moves from 0.5 after join info to 0.7 here, then 0.8 or 0.9
                            // for config, and 1.0 at the end.
                            mComboInfoView.updateProgress(0.7F);
                        } else {
                            onLevelExpGet();
                        }
                    }
                } else {
                    // Reply to the current-level request made in the branch above.
                    if (levelId == mServerInfo.getCurrentLevelId()) {
                        mServerInfo.setCurLevelNum(bean.getLevel());
                        mServerInfo.setCurLevelName(bean.getGradeName());
                        onLevelExpGet();
                    }
                }
            } else {
                doOnEnd(false, false, code, message);
            }
        } else {
            ++mTryCnt;
            mLevelInfoPresenter.getGameLevelInfoById(gameId, levelId);
        }
    }

    /**
     * Fills stage total exp and stage end id, preferring persisted positive values. Both cached
     * ends the run at once; only the total cached fetches eggGameLevelId; neither fetches this
     * game's stage exp key, whose handler then continues the chain.
     */
    private void onLevelExpGet() {
        int totalStageExp = MissionPersistenceHelper.getInstance().getStageTotalExp();
        if (totalStageExp > 0) {
            mServerInfo.setStageTotalExp(totalStageExp);
            long stageEndId = MissionPersistenceHelper.getInstance().getStageEndId();
            if (stageEndId > 0) {
                mServerInfo.setStageEndLevelId(stageEndId);
                doOnEnd(false, true, 0, "");
            } else {
                mComboInfoView.updateProgress(0.8F);
                mTryCnt = 0;
                mConfigPresenter.getConfigWhat("eggGameLevelId");
            }
        } else {
            mComboInfoView.updateProgress(0.8F);
            mTryCnt = 0;
            mConfigPresenter.getConfigWhat(JeGameUtil.getGameStageExpKey(mGameId));
        }
    }

    /**
     * Dispatches on the key that was requested. Values are parsed as int or long, so a non-numeric
     * value throws. Parsed values are persisted so later loads skip these requests. Failure
     * retries the same key.
     */
    @Override
    public void onGetConfigWhat(boolean success, int code, String msg,
                                String key, String value) {
        if (isOut() || mComboInfoView == null) {
            return;
        }

        if (success) {
            if (key.equals(JeGameUtil.getGameStageExpKey(mGameId))) {
                int stageTotal = Integer.parseInt(value);
                MissionPersistenceHelper.getInstance().setStageTotalExp(stageTotal);
                mServerInfo.setStageTotalExp(stageTotal);
                long stageEndId = MissionPersistenceHelper.getInstance().getStageEndId();
                if (stageEndId > 0) {
                    mServerInfo.setStageEndLevelId(stageEndId);
                    doOnEnd(false, true, code, msg);
                } else {
                    mComboInfoView.updateProgress(0.9F);
                    mTryCnt = 0;
                    mConfigPresenter.getConfigWhat("eggGameLevelId");
                }
            } else if (key.equals("eggGameLevelId")) {
                long stageEndId = Long.parseLong(value);
                MissionPersistenceHelper.getInstance().setStageEndId(stageEndId);
                mServerInfo.setStageEndLevelId(stageEndId);
                doOnEnd(false, true, code, msg);
            }
        } else {
            if (NetWorkUtil.isNetworkConnected(mContext) && mTryCnt < NUM_MAX_RETRY_CNT) {
                ++mTryCnt;
                mConfigPresenter.getConfigWhat(key);
            } else {
                doOnEnd(false, false, code, msg);
            }
        }
    }

    /**
     * A cached list finishes the run at once in any mode. A fresh list is kept and its completion
     * detail requested. On failure only the tasks page ends; other modes go on to join info, so a
     * task error does not block the exp load.
     */
    @Override
    public void onGetDayTaskList(boolean success, int code, String message, boolean fromCache, List<BeanMissionTask> list) {
        if (isOut() || mComboInfoView == null) {
            return;
        }

        if (success) {
            if (fromCache) {
                doOnEnd(false, true, code, message);
            } else {
                mTaskList = list;
                mTaskPresenter.getDayTasksDetail(mGameId);
            }
        } else {
            if (mLoadMode == MODE_TASK_LIST) {
                doOnEnd(false, false, code, message);
            } else {
                mTryCnt = 0;
                mMissionJoinPresenter.getMissionJoinInfo(mGameId);
            }
        }
    }

    /**
     * Saves the tasks together with their completion detail, or saves null on failure.
     * CODE_NO_DATA first initializes today's tasks, and onInitDayTasks then requests the list
     * again. Otherwise the tasks page finishes and other modes continue to join info.
     */
    @Override
    public void onGetDayTasksDetail(boolean success, int code, String msg, BeanMissionTasksCompleted beanCompleted) {
        if (isOut() || mComboInfoView == null) {
            return;
        }

        if (success) {
            MissionPersistenceHelper.getInstance().saveTasks(mTaskList, beanCompleted);
        } else {
            MissionPersistenceHelper.getInstance().saveTasks(null);
        }
        if (!success && code == JeConstants.CODE_NO_DATA) {
            mTryCnt = 0;
            mTaskPresenter.initTodayGameTasks(mGameId);

        } else {
            if (mLoadMode == MODE_TASK_LIST) {
                doOnEnd(false, success, code, msg);
            } else {
                mTryCnt = 0;
                mMissionJoinPresenter.getMissionJoinInfo(mGameId);
            }
        }
    }

    /**
     * Success fetches the list again, so the chain passes back through onGetDayTaskList and
     * onGetDayTasksDetail. Failure ends the run in every mode.
     */
    @Override
    public void onInitDayTasks(boolean success, int code, String msg, Object o) {
        if (isOut() || mComboInfoView == null) {
            return;
        }

        if (success) {
            mTryCnt = 0;
            mTaskPresenter.getDayTaskList(mGameId, true);
        } else {
            doOnEnd(false, false, code, msg);
        }
    }

    /**
     * Must be set before any load, because every callback returns early while the view is null.
     */
    public void setComboInfoView(MissionComboInfoView comboInfoView) {
        mComboInfoView = comboInfoView;
    }

}
