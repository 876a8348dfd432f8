/*
 * Keeps app state in memory in an eagerly created singleton: a column lecture course with an
 * eight-day lifetime, the identifiers of the game task in progress, and the last completed
 * mission-task response. Nothing is written to storage, so all of it is lost with the process.
 * Each group has its own reset: clear() for the course, clearGameDoingTaskData() for the game
 * task, and the setter alone for the completed-task response.
 */
package com.lanreren.jianyi.cache;

import com.lanreren.jianyi.model.BeanLiuCourseInfo;
import com.lanreren.jianyi.model.BeanRespMissionTaskCompleted;

public class AppDataCache
{
    public static AppDataCache getInstance()
    {
        return instance;
    }

    private static final AppDataCache instance = new AppDataCache();

    private BeanLiuCourseInfo mLiuCourseInfo;
    private long mColumnLiuSaveTime;
    private BeanRespMissionTaskCompleted mJustMissionTaskCompleted;

    private AppDataCache(){}

    /**
     * Resets only the column course and its timestamp; the game task fields and the completed-task
     * response keep their values.
     */
    public void clear()
    {
        clearColumnLiuCourse();
    }

    /**
     * 清除进行中的游戏任务状态
     */
    public void clearGameDoingTaskData()
    {
        //当前正在进行的游戏任务
        this.mGameId = 0;
        this.mGameTaskId = 0;
        this.mCurGameTaskType = null;
        this.mCurTaskName = null;
    }

    public void saveColumnLiuCourse(BeanLiuCourseInfo liuCourseInfo)
    {
        mLiuCourseInfo = liuCourseInfo;
        // The save time in milliseconds starts the eight-day lifetime that getColumnLiuIdInfo
        // checks; saving again, even the same object, restarts it.
        mColumnLiuSaveTime = System.currentTimeMillis();
    }

    /**
     * 专栏讲座 八天过期
     */
    public BeanLiuCourseInfo getColumnLiuIdInfo()
    {
        if(mLiuCourseInfo == null)
        {
            return null;
        }
        else
        {
            // Elapsed milliseconds are truncated to whole seconds and compared with 8*24*60*60 =
            // 691200. A course saved exactly 691200 seconds ago is still returned, but one saved
            // 691201 seconds ago yields null. Expiry only hides the value here; the field still
            // holds it.
            boolean expire = (System.currentTimeMillis() - mColumnLiuSaveTime) / 1000 > 8 * 24 * 60 * 60;
            return expire ? null : mLiuCourseInfo;
        }
    }

    private void clearColumnLiuCourse()
    {
        this.mLiuCourseInfo = null;
        this.mColumnLiuSaveTime = 0L;
    }

    //==============================进行中的游戏任务信息 开始==============================//
    private int mGameId;
    /**
     * Zero, like mGameId, is the value clearGameDoingTaskData leaves behind.
     */
    private long mGameTaskId;
    private String mCurGameTaskType; //当前正在进行的任务类型
    private String mCurTaskName; //当前正在进行的任务名

    public int getGameId()
    {
        return mGameId;
    }

    public void setGameId(int gameId)
    {
        this.mGameId = gameId;
    }

    public long getGameTaskId()
    {
        return mGameTaskId;
    }

    public void setGameTaskId(long gameTaskId)
    {
        this.mGameTaskId = gameTaskId;
    }

    public String getCurGameTaskType()
    {
        return mCurGameTaskType;
    }

    public void setCurGameTaskType(String curGameTaskType)
    {
        this.mCurGameTaskType = curGameTaskType;
    }

    public String getCurTaskName()
    {
        return mCurTaskName;
    }

    public void setCurTaskName(String curTaskName)
    {
        this.mCurTaskName = curTaskName;
    }
    //==============================进行中的游戏任务信息 结束==============================//

    public BeanRespMissionTaskCompleted getJustMissionTaskCompleted()
    {
        return mJustMissionTaskCompleted;
    }

    public void setJustMissionTaskCompleted(BeanRespMissionTaskCompleted justMissionTaskCompleted)
    {
        this.mJustMissionTaskCompleted = justMissionTaskCompleted;
    }
}
