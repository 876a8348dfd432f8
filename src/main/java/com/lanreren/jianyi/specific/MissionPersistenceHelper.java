/*
 * Keeps the mission game state in one shared instance: today's task list, the game id, local and
 * server copies of mission info, a remaining-experience counter, dialog flags, and the wear and
 * suit state for the shop. Tasks are cached in a field and mirrored as Gson JSON through
 * PrefUtils. getTasks reloads them lazily and drops a list whose first task's day is not today's
 * date string. A completed task is recorded in sDataCache by markOnTaskCompleted, then read by
 * updateTaskOnCompletedOne, localUpdateExpIfPossible and the isGetTask checks, which decide
 * whether to refetch tasks. clear() removes the keys in KEYS and resets the fields.
 */
package com.lanreren.jianyi.specific;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.db.WearDaoUtil;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.localmodel.BeanWearAssociation;
import com.lanreren.jianyi.model.BeanMissionInfo;
import com.lanreren.jianyi.model.BeanMissionTask;
import com.lanreren.jianyi.model.BeanMissionTasksCompleted;
import com.lanreren.jianyi.model.BeanRespMissionTaskCompleted;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MissionPersistenceHelper {

    private static final String TASKS_KEY = "game_tasks";
    private static final String GAME_ID_KEY = "game_id";


    private static final String LOCAL_INFO_KEY = "game_local_Info";
    private static final String SERVER_INFO_KEY = "game_server_info";

    private static final String MISSION_DATA_INVALID = "mission_data_invalid";

    // stage end dialog display
    private static final String DATE_STAGE_END_SHOWED = "date_stage_end_showed";

    /**
     * Every preference key that clear() removes; "is_show_game_dev" and "wear_version_count", read
     * further down, are not in this list and are left in place.
     */
    private static final String[] KEYS = new String[]{
            LOCAL_INFO_KEY,
            SERVER_INFO_KEY,
            TASKS_KEY,
            GAME_ID_KEY,
            MISSION_DATA_INVALID,
            DATE_STAGE_END_SHOWED
    };


    /**
     * Null means not loaded yet or discarded; getTasks then tries the stored JSON again.
     */
    private List<BeanMissionTask> mTasks;
    /**
     * Zero means not read yet; getGameId then falls back to the stored value.
     */
    private int mGameId;
    /**
     * Held only in memory, in the form "day:count"; written by updateRemainExpCnt and parsed by
     * getRemainExpCnt.
     */
    private String mRemainExpCntStr;
    private boolean mShowDlgIfStageEnd = true;

    private boolean mShowDevAlert = true;

    private long mStageEndId = 0L;
    // 当前关卡累计经验值
    private int mStageTotalExp = 0;

    private boolean mIsSelfExpress = true;



    private MissionPersistenceHelper() {
    }

    public long mWearFetchTime;

    /**
     * Returns the instance that sInstance creates eagerly when the class is initialized.
     */
    public static MissionPersistenceHelper getInstance() {
        return sInstance;
    }

    /**
     * With a null list this clears the cache and the stored key. Otherwise the server's completed
     * list sets the task days and states before saving.
     */
    public void saveTasks(List<BeanMissionTask> tasks, BeanMissionTasksCompleted missionTasksCompleted) {
        if (tasks == null) {
            saveTasks(null);
            return;
        }

        mTasks = tasks;
        if (mTasks.size() > 0 && missionTasksCompleted != null) {
            // This must run before updateTaskAfterCompletedList, because its getTasks call drops
            // the list unless the first task's day equals today's date string. The server's task
            // date is used as that day.
            mTasks.get(0).setDay(missionTasksCompleted.getTaskDate());
        }
        // A null completed list makes this clear both mTasks and the stored key, so the given
        // tasks are not kept.
        updateTaskAfterCompletedList(missionTasksCompleted);
    }

    /**
     * Replaces the cache and writes it as JSON, or removes the key for null; task days are left as
     * they are.
     */
    public void saveTasks(List<BeanMissionTask> tasks) {
        mTasks = tasks;
        if (tasks == null) {
            PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), TASKS_KEY);
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(tasks);
            PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), TASKS_KEY, json);
        }
    }

    // 判断当天的任务是否全部完成
    public boolean isTodayTasksCompleted() {
        // Null or empty results, including a list dropped as stale by getTasks, count as not
        // completed. Otherwise every task must have going state 1.
        boolean isAllCompleted = false;

        List<BeanMissionTask> missionTasks = getTasks();
        if (missionTasks != null && !missionTasks.isEmpty()) {
            isAllCompleted = true;
            for (BeanMissionTask missionTask : missionTasks) {
                if ( 1 != missionTask.getGoingState() ) {
                    isAllCompleted = false;
                    break;
                }
            }
        }

        return isAllCompleted;
    }

    /**
     * Lazily parses the stored JSON once. A parse failure is logged and yields null. Only the
     * first task's day is checked for staleness.
     */
    public List<BeanMissionTask> getTasks() {
        if (mTasks == null) {
            try {
                Gson gson = new Gson();
                String json = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), TASKS_KEY, null);
                if (!TextUtils.isEmpty(json)) {
                    // The anonymous TypeToken subclass keeps the generic element type so Gson
                    // builds BeanMissionTask objects.
                    mTasks = gson.fromJson(json, new TypeToken<List<BeanMissionTask>>() {
                    }.getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
                mTasks = null;
            }
        }

        // 任务不是今天的则丢弃
        if (mTasks != null && mTasks.size() > 0
                && !TimeFormatUtil.getNowDateString().equals( mTasks.get(0).getDay() )) {
            // Only the field is cleared. The stale JSON stays stored, so later calls parse it and
            // drop it again until the next save overwrites it.
            mTasks = null;
        }


        return mTasks;
    }

    /****
     *
     * 在收到服务器返回的任务完成列表后执行
     *
     */
    public void updateTaskAfterCompletedList( BeanMissionTasksCompleted missionTasksCompleted ) {
        List<BeanMissionTask> tasks = getTasks();

        // A missing task list or completed list clears both the cache and the stored key.
        if (tasks == null || missionTasksCompleted == null) {
            mTasks = null;
            PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), TASKS_KEY);
        } else {

            // With no ids, the tasks are saved again unchanged, and their days are not updated
            // either.
            if (!TextUtils.isEmpty( missionTasksCompleted.getGameTaskIds() )) {
                // Ids are comma-separated, for example "3,7" gives [3, 7]. A piece that is not a
                // plain long makes Long.parseLong throw NumberFormatException out of this method.
                String[] completedTaskIds = missionTasksCompleted.getGameTaskIds().split(",");

                //数据转换
                List<Long> completedTasks = new ArrayList<>();
                for (String completedStr : completedTaskIds) {
                    completedTasks.add(Long.parseLong(completedStr));
                }

                String date = missionTasksCompleted.getTaskDate();

                for (BeanMissionTask t : tasks) {
                    // Every task gets the server date, so getTasks keeps the list only while that
                    // date matches today.
                    t.setDay(date);

                    if (completedTasks.contains( t.getId() )) {
                        // State 1 is the value isTodayTasksCompleted checks for. Tasks missing
                        // from the id list keep their current state.
                        t.setGoingState( 1 );
                    }
                }
            }

            saveTasks(tasks);
        }
    }

    /***
     *
     *  刚完成一个任务，需要在本地标记任务状态为已完成
     *
     */
    public void updateTaskOnCompletedOne(){

        // Reads the just-completed task from sDataCache. A check-in or challenge task also sets
        // the persisted invalid flag, so the isGetTask checks ask for a refetch.
        List<BeanMissionTask> tasks = getTasks();
        // Zero stands for no just-completed task, so no task is marked in that case.
        long completedTaskId = 0;
        if (TheMainContext.getInstance().sDataCache.getJustMissionTaskCompleted()  != null) {
            completedTaskId = TheMainContext.getInstance().sDataCache.getJustMissionTaskCompleted().getTaskId();
            Boolean isAuto = isGetTasksOnJustCompletedOne();
            if (isAuto != null && isAuto) {
                //标记任务和信息数据失效
                markMissionDataInvalid();
            }
        }

        if (tasks != null && completedTaskId != 0) {
            for (int i = 0; i < tasks.size(); i++) {

                // Only the first task with the matching id is marked.
                if (completedTaskId == tasks.get(i).getId()) {
                    tasks.get(i).setGoingState( 1 );
                    break;
                }
            }
        }

        // Saves even when tasks is null, which removes the stored key.
        saveTasks( tasks );
    }


    public int getGameId() {
        if (mGameId != 0) {
            return mGameId;
        } else {
            // A stored value of 0 becomes 1 here. That 1 is cached only in the field, so
            // isGetTaskOnEntry, which reads the preference directly, still sees 0.
            mGameId = PrefUtils.getInt(TheAppContext.getInstance().getApplicationContext(), GAME_ID_KEY, 0);
            if (mGameId == 0) {
                mGameId = 1;
            }
        }
        return mGameId;
    }

    public void saveGameId(int gameId) {
        mGameId = gameId;
        PrefUtils.setInt(TheAppContext.getInstance().getApplicationContext(), GAME_ID_KEY, mGameId);
    }



    public BeanMissionInfo getLocalInfo(){
        try {
            // A failure while reading or casting the stored bean is logged and yields null, the
            // same as when nothing is stored.
            return (BeanMissionInfo) PrefUtils.getBean(TheAppContext.getInstance().getApplicationContext(),
                    LOCAL_INFO_KEY, BeanMissionInfo.class );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BeanMissionInfo getServerInfo(){
        try {
            return (BeanMissionInfo) PrefUtils.getBean( TheAppContext.getInstance().getApplicationContext(),
                    SERVER_INFO_KEY, BeanMissionInfo.class );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /****
     *
     * 存储，并判断是否需要清除其中的服务器信息缓存
     *
     *
     */
    public void saveInfoOnGetFromServer( BeanMissionInfo serverInfo,
                                         BeanMissionInfo localInfo ){

        // A null argument falls back to the stored local copy.
        if (localInfo == null) {
            localInfo = getLocalInfo();
        }

        // serverInfo must be non-null. The server copy is kept apart only when it is for the same
        // game and ahead of the local copy. Example: local stage experience 40 and server 55 keep
        // both, with the server copy under SERVER_INFO_KEY.
        boolean isUse = localInfo != null && localInfo.getGameId() == serverInfo.getGameId()
                && (serverInfo.getStageExpValue() > localInfo.getStageExpValue()
                || serverInfo.getCurLevelNum() > localInfo.getCurLevelNum());

        if (isUse) {
            saveMissionInfo( serverInfo, false );
        } else {
            // In every other case the server data replaces the local copy, and any older server
            // copy is removed.
            saveMissionInfo( serverInfo, true );

            PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), SERVER_INFO_KEY);
        }
    }

    public void saveMissionInfo(BeanMissionInfo info, boolean isForLocal){

        String key;
        if (isForLocal) {
            key = LOCAL_INFO_KEY;
        } else {
            key = SERVER_INFO_KEY;
        }

        // Stamps today's date on the caller's object itself before storing it, so info must not be
        // null.
        info.setSaveDay(TimeFormatUtil.getNowDateString());
        PrefUtils.saveBean(TheAppContext.getInstance().getApplicationContext(), key, info);
    }


    /****
     *
     * 增加（或减少）经验值，并存储到本地
     *
     */
    public BeanMissionInfo addExp(BeanMissionInfo info, int expValueToAdd){
        // Zero returns at once, without saving.
        if ( expValueToAdd == 0 ) {
            return info;
        }

        int levelTotalExpValue; // 关内经验值
        int stageTotalExpValue; // 关卡经验值

        if ( expValueToAdd > 0 ) {

            // Gains are capped at the totals. Example: level 80 of 100 plus 30 gives min(100, 110)
            // = 100; stage 380 of 1000 plus 30 gives 410.
            levelTotalExpValue = Math.min(info.getLevelTotalExp(), info.getLevelExpValue() + expValueToAdd);
            stageTotalExpValue = Math.min(info.getStageTotalExp(), info.getStageExpValue() + expValueToAdd);

        } else {

            // Losses stop at 0. Example: level 30 minus 50 gives 0.
            levelTotalExpValue = Math.max(0, info.getLevelExpValue() + expValueToAdd);
            stageTotalExpValue = Math.max(0, info.getStageExpValue() + expValueToAdd);

        }

        info.setLevelExpValue(levelTotalExpValue);
        info.setStageExpValue(stageTotalExpValue);

        // The passed object is changed in place and stored as the local copy.
        saveMissionInfo(info, true);

        return info;
    }


    /****
     * 确定经验值变化后存储到本地，并清除服务器信息缓存
     *
     */
    public void saveInfoOnDetermineExpChange(BeanMissionInfo info){
        // The local copy becomes the only stored version, because the server copy is removed.
        saveMissionInfo( info, true );
        PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), SERVER_INFO_KEY);
    }

    /*********
     *
     * 标记任务已完成
     *
     */
    public void markOnTaskCompleted(BeanRespMissionTaskCompleted missionTaskCompleted){
        // In-progress task data is cleared first. The response is then recorded for
        // updateTaskOnCompletedOne, localUpdateExpIfPossible and isGetTasksOnJustCompletedOne to
        // read.
        TheMainContext.getInstance().sDataCache.clearGameDoingTaskData();
        TheMainContext.getInstance().sDataCache.setJustMissionTaskCompleted(missionTaskCompleted);
    }


    public void clearMarkOnTaskCompleted(){
        TheMainContext.getInstance().sDataCache.setJustMissionTaskCompleted(null);
    }

    /**********
     *
     * 标记正在进行的 “局内” 游戏和任务
     *
     *
     */
    public void markDoingTask(BeanMissionTask task){
        // Copies the task's game id, id, module type and name into sDataCache as the task in
        // progress.
        TheMainContext.getInstance().sDataCache.setGameId(task.getGameId());
        TheMainContext.getInstance().sDataCache.setGameTaskId(task.getId());
        TheMainContext.getInstance().sDataCache.setCurGameTaskType(task.getModuleType());
        TheMainContext.getInstance().sDataCache.setCurTaskName(task.getName());
    }


    // 清除进行中的任务数据及相关标记
    public void clearOnEntry() {
        TheMainContext.getInstance().sDataCache.clearGameDoingTaskData();
        clearMarkOnTaskCompleted();
        clearMissionDataInvalid();
    }


    public void markMissionDataInvalid() {
        // Stored through PrefUtils, so the flag stays set until clearMissionDataInvalid or
        // clearOnEntry resets it.
        PrefUtils.setBoolean(TheAppContext.getInstance().getApplicationContext(), MISSION_DATA_INVALID, true);
    }


    public void clearMissionDataInvalid() {
        PrefUtils.setBoolean(TheAppContext.getInstance().getApplicationContext(), MISSION_DATA_INVALID, false);
    }


    /***
     *
     * 本地直接更新经验数据
     *
     */
    public BeanMissionInfo localUpdateExpIfPossible(){
        BeanMissionInfo newInfo = null;

        // Returns null when the stage has ended, when there is no just-completed task, when that
        // task is a check-in or challenge, or when there is no local info.
        BeanRespMissionTaskCompleted done = TheMainContext.getInstance().sDataCache.getJustMissionTaskCompleted();
        BeanMissionInfo info = getLocalInfo();

        Boolean isAuto = isGetTasksOnJustCompletedOne();

        if (info != null && JeGameUtil.isStageEnd(info)) {
            return null;
        }

        // isAuto is null whenever done is null, so done is non-null past this check.
        if (isAuto == null || isAuto || info == null) {
            return null;
        }

        int newExpValue = info.getLevelExpValue() + done.getExpAward();
        // The update applies only while the level total is not reached. Example: 90 of 100 with
        // award 5 gives a clone at 95 and stage plus 5. With award 10 it reaches 100, and null is
        // returned.
        if ( newExpValue < info.getLevelTotalExp()) {
            try {
                // Works on a clone, so the stored local info is left unchanged.
                newInfo = info.clone();
                newInfo.setLevelExpValue( newExpValue );
                newInfo.setStageExpValue( newInfo.getStageExpValue() + done.getExpAward() );

            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                newInfo = null;
            }
        }

        return newInfo;
    }

    /**
     * Returns null when there is no just-completed task or it has no module type. Otherwise it
     * returns whether that type completes automatically.
     */
    public Boolean isGetTasksOnJustCompletedOne() {
        if (TheMainContext.getInstance().sDataCache.getJustMissionTaskCompleted() == null) {
            return null;
        }

        String justCompletedType = TheMainContext.getInstance().sDataCache.getJustMissionTaskCompleted().getModuleType();
        if (justCompletedType == null) {
            return null;
        }

        return isTaskCompleteAuto(justCompletedType);
    }


    public boolean isGetTaskOnEntry(){
        // Reads the stored id directly. Without a positive stored game id no fetch is requested,
        // whatever the other flags say.
        if ( PrefUtils.getInt( TheAppContext.getInstance().getApplicationContext(), GAME_ID_KEY, 0) <= 0 ) {
            return false;
        }

        boolean invalid = isMissionDataInvalid();
        if (!invalid) {
            Boolean b = isGetTasksOnJustCompletedOne();
            if (b != null) {
                invalid = b;
            }
        }

        // The getTasks call may also lazily load or drop the cached tasks.
        return invalid || getTasks() == null;
    }


    /**
     * Same rule as isGetTaskOnEntry, but without the game-id check or the missing-tasks case.
     */
    public boolean isGetTaskAfterCompleteOne() {
        boolean getTasks = isMissionDataInvalid();
        if (!getTasks) {
            Boolean b = isGetTasksOnJustCompletedOne();
            if (b != null) {
                getTasks = b;
            }
        }

        return getTasks;
    }

    private boolean isMissionDataInvalid() {
        return PrefUtils.getBoolean(TheAppContext.getInstance().getApplicationContext(), MISSION_DATA_INVALID, false);
    }


    // 签到和挑战类任务
    private boolean isTaskCompleteAuto(String taskModuleType) {
        // An exact, case-sensitive match on the module type.
        List<String> autoCompletedTaskList = new ArrayList<>(Arrays.asList( new String[]{"checkIn", "challenge"} ));
        return autoCompletedTaskList.contains(taskModuleType);
    }




    public int getRemainExpCnt() {
        // Gives -1 when nothing is stored, the day is not today, or parsing fails. Example:
        // "<today>:3" gives 3.
        int remain = -1;
        if (mRemainExpCntStr != null) {
            try {
                String split[] = mRemainExpCntStr.split(":");
                String day =  split[0];
                if (TimeFormatUtil.getNowDateString().equals(day)) {
                    remain = Integer.parseInt(split[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return remain;
    }


    public void updateRemainExpCnt( int ver, boolean forcePutDay ) {
        String day = null;

        // The old day prefix is kept unless forcePutDay is set. A count stored on an earlier day
        // stays tagged with that day, so getRemainExpCnt keeps returning -1 for it.
        if (!forcePutDay && mRemainExpCntStr != null) {
            try {
                String split[] = mRemainExpCntStr.split(":");
                day = split[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (day == null) {
            day = TimeFormatUtil.getNowDateString();
        }

        mRemainExpCntStr = day + ":" + ver;
    }


    public void setShowDlgIfStageEnd(boolean showDlgIfStageEnd) {
        this.mShowDlgIfStageEnd = showDlgIfStageEnd;
    }


    public boolean checkIsShowStageEndDlg( boolean isStageEnd ) {
        if (!isStageEnd) {
            return false;
        }
        // The flag matters only when the stage has ended.
        return mShowDlgIfStageEnd;
    }



    public void setShowDevAlert(boolean showDevAlert) {
        this.mShowDevAlert = showDevAlert;
    }

    public boolean checkIsShowDevAlert() {
        // Once this is false, from the setter or the stored "is_show_game_dev" value, it stays
        // false without reading the preference again until setShowDevAlert(true).
        if ( mShowDevAlert ) {
            mShowDevAlert = PrefUtils.getBoolean(TheAppContext.getInstance().getApplicationContext(),
                    "is_show_game_dev", true);
        }
        return mShowDevAlert;
    }

    public long getStageEndId() {
        return mStageEndId;
    }

    public void setStageEndId(long stageEndId) {
        this.mStageEndId = stageEndId;
    }

    public int getStageTotalExp() {
        return mStageTotalExp;
    }

    public void setStageTotalExp(int stageTotalExp) {
        this.mStageTotalExp = stageTotalExp;
    }

    public boolean isSelfExpress() {
        return mIsSelfExpress;
    }

    public void setSelfExpress(boolean selfExpress) {
        this.mIsSelfExpress = selfExpress;
    }



    /*** -----------------------------------------------------------------------------------------------
     *
     *
     *  商城相关
     *
     *
     *
     */
    /***
     *
     *
     * ver 大于本地版本时返回 null
     *
     */
    public List<BeanWear> getWearList(int ver) {
        // A ver of 0 or less skips the version check. Otherwise any ver above the stored local
        // version returns null.
        if (ver > 0) {

            int[] wearLocalVersionAndCnt = getWearLocalVersionAndCnt();

            if (ver > wearLocalVersionAndCnt[0]) {
                return null;
            }
        }

        LinkedHashMap<Integer, BeanWear> wearMap = MissionPersistenceHelper.getInstance().getWearsMap();
        if (wearMap != null) {
            // Returns a new list of the map values in insertion order, or null while the map is
            // unset.
            return new ArrayList<>(wearMap.values());
        }

        return null;
    }


    public List<BeanSuit> getSuitList(int ver) {

        if (ver > 0) {

            int[] wearLocalVersionAndCnt = getWearLocalVersionAndCnt();

            if (ver > wearLocalVersionAndCnt[0]) {

                return null;
            }
        }

        List<BeanSuit> modelList = null;

        LinkedHashMap<Integer, BeanSuit> modelMap = getInstance().getSuitsMap();
        // Unlike getWearList, an empty suit map also yields null.
        if (modelMap != null && !modelMap.isEmpty()) {
            modelList = new ArrayList<>(modelMap.values());
        }

        if (modelList != null) {
            return modelList;
        }
        return null;
    }



    private int[] getWearLocalVersionAndCnt(){

        // Stored as "version:count". A missing value gives {0, 0}, so any positive ver makes the
        // list getters return null. A malformed value throws out to the caller.
        String wearVerCntStr = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(),
                "wear_version_count", null);

        int[] res;
        if (TextUtils.isEmpty(wearVerCntStr)) {
            res = new int[]{0, 0};
        } else {
            String[] split = wearVerCntStr.split(":");
            res = new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};
        }

        return res;
    }


    ////// 单例
    private static final MissionPersistenceHelper sInstance = new MissionPersistenceHelper();

    //全部装扮，解析后
    private LinkedHashMap<Integer, BeanWear> mWearsMap;
    /**
     * Lazily loaded through WearDaoUtil on first access. A null result is tried again on the next
     * call.
     */
    private Map<String, BeanWear> mRawWearMap; //以产品ID为键
    /**
     * Loaded lazily the same way as mRawWearMap.
     */
    private Map<String, BeanWearAssociation> mMatchMap;

    public LinkedHashMap<Integer, BeanWear> getWearsMap() {
        return mWearsMap;
    }

    public void setWearsMap(LinkedHashMap<Integer, BeanWear> wearsMap) {
        this.mWearsMap = wearsMap;
    }


    public Map<String, BeanWear> getRawWearMap() {
        if (mRawWearMap == null) {
            mRawWearMap = WearDaoUtil.getLocalResWearMap();
        }
        return mRawWearMap;
    }

    public void setRawWearMap(Map<String, BeanWear> rawWearMap) {
        this.mRawWearMap = rawWearMap;
    }

    public Map<String, BeanWearAssociation> getMatchMap() {
        if (mMatchMap == null) {
            mMatchMap = WearDaoUtil.getLocalWearMatchMap();
        }
        return mMatchMap;
    }

    public void setMatchMap(Map<String, BeanWearAssociation> matchMap) {
        this.mMatchMap = matchMap;
    }


    private LinkedHashMap<Integer, BeanSuit> mSuitsMap;

    public LinkedHashMap<Integer, BeanSuit> getSuitsMap() {
        return mSuitsMap;
    }

    public void setSuitsMap(LinkedHashMap<Integer, BeanSuit> suitsMap) {
        this.mSuitsMap = suitsMap;
    }


    private List<BeanWear> mMyWears;
    @Deprecated
    private List<BeanSuit> mMySuits;

    public List<BeanWear> getMyWears() {
        return mMyWears;
    }

    public void setMyWears(List<BeanWear> myWears) {
        this.mMyWears = myWears;
    }

    public List<BeanSuit> getMySuits() {
        return mMySuits;
    }

    public void setMySuits(List<BeanSuit> mySuits) {
        this.mMySuits = mySuits;
    }


    /**
     * One worn item per category key. The current suit and this map are kept exclusive by the
     * setters and changeCurWear.
     */
    private Map<Integer, BeanWear> mCurWearsMap = new HashMap<>();
    @Deprecated
    private BeanSuit mCurSuit;

    public Map<Integer, BeanWear> getCurWearsMap() {
        return mCurWearsMap;
    }

    public void setCurWearsMap(Map<Integer, BeanWear> curWearsMap) {
        this.mCurWearsMap = curWearsMap;
        // curWearsMap must not be null. A non-empty map drops the current suit.
        if (curWearsMap.size() > 0 ) {
            mCurSuit = null;
        }
    }

    public BeanSuit getCurSuit() {
        return mCurSuit;
    }

    public void setCurSuit(BeanSuit curSuit) {
        this.mCurSuit = curSuit;
        if (curSuit != null) {
            // Empties the current map object in place, which may be the map passed earlier to
            // setCurWearsMap.
            mCurWearsMap.clear();
        }
    }

    /***
     *
     *
     *   切换当前穿戴，返回被替换下的装扮
     *
     */
    public BeanWear changeCurWear( BeanWear changeTo, boolean isWear ) {
        BeanWear beDoffed = null;

        // Wearing puts the item in its category slot and turns off the previous occupant, which is
        // returned. Example: wearing hat B while hat A is worn returns A.
        if ( isWear ) {
            changeTo.setCurWear(true);
            beDoffed = mCurWearsMap.get( changeTo.getCategory() );
            if (beDoffed != null) {
                beDoffed.setCurWear(false);
            }

            mCurWearsMap.put( changeTo.getCategory(), changeTo );

        } else {
            changeTo.setCurWear(false);
            // Taking off empties the category slot whichever item was in it, and returns null.
            mCurWearsMap.remove( changeTo.getCategory() );
        }

        mCurSuit = null;

        return beDoffed;
    }

    public void addOwnWear( BeanWear beAdd, boolean isUpdatePreview) {
        beAdd.setOwned(true);

        // A new owned item is put at the front of the loaded list. If the list is null or already
        // holds the item, only the owned flag changes.
        if (!isUpdatePreview && mMyWears != null && !mMyWears.contains(beAdd)) {
            mMyWears.add(0, beAdd);
            return;
        }

        // In preview mode, mSuitsMap must be set. The item's web id is added once to the owned
        // parts of each suit that contains it.
        if (isUpdatePreview) {
            int idInWeb = beAdd.getIdInWeb();
            for (BeanSuit suit : mSuitsMap.values()) {
                if (suit.getPartIdList().contains(idInWeb) && !suit.getOwnedPartIdList().contains(idInWeb)) {
                    suit.getOwnedPartIdList().add(idInWeb);
                }
            }
        }
    }

    public void removeOwnWear(BeanWear beDeled) {
        beDeled.setOwned(false);

        // Boxed so that List.remove picks remove(Object) and removes the value, not the element at
        // that index.
        Integer idInWeb = beDeled.getIdInWeb();

        // mMyWears and mSuitsMap must both be set here.
        mMyWears.remove(beDeled);
        for (BeanSuit suit : mSuitsMap.values()) {
            if (suit.getPartIdList().contains(idInWeb)) {
                suit.getOwnedPartIdList().remove(idInWeb);
            }
        }
    }

    public void addOwnSuit(BeanSuit ownItem) {
        ownItem.setOwned(true);
        // Suits are added at the end, and only when the list is loaded and does not already hold
        // the suit.
        if (mMySuits != null && !mMySuits.contains(ownItem)) {
            mMySuits.add(ownItem);
        }
    }


    private float mRecycleRate;

    public float getRecycleRate() {
        return mRecycleRate;
    }

    public void setRecycleRate(float recycleRate) {
        this.mRecycleRate = recycleRate;
    }



    public BeanWear findRawByProductId( String proId ) {
        // Triggers the lazy load of the raw wear map.
        return getInstance().getRawWearMap().get(proId);
    }

    public BeanWear findWearByProductId( String proId ) {
        if (mWearsMap != null) {
            // A linear scan that returns the first wear whose product id equals proId.
            for ( BeanWear wear : mWearsMap.values() ) {
                if (wear.getProductId().equals(proId)) {
                    return wear;
                }

            }
        }

        return null;
    }


    public void clear() {
        // Only the keys in KEYS are removed. mShowDevAlert and mWearFetchTime keep their values.
        for (String key : KEYS) {
            PrefUtils.clearKey( TheAppContext.getInstance().getApplicationContext(), key);
        }

        mTasks = null;
        mGameId = 0;

        mRemainExpCntStr = null;

        mShowDlgIfStageEnd = true;
        mStageEndId = 0L;
        mStageTotalExp = 0;

        mIsSelfExpress = true;

        mCurWearsMap.clear();
        mCurSuit = null;

        mWearsMap = null;
        mRawWearMap = null;
        mMatchMap = null;
        mSuitsMap = null;
        mMyWears = null;
        mMySuits = null;

        mRecycleRate = 0;


        // Runs after the keys are removed, so the invalid flag is written again, as false.
        clearOnEntry();
    }



}
