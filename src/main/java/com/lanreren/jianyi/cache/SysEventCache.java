/*
 * Holds system event state in memory in an eagerly created singleton: an invite code that lapses
 * five minutes after it is set, a PK flag and a spark-entry flag.
 */
package com.lanreren.jianyi.cache;

/**
 * 保存一些系统事件状态
 */
public class SysEventCache
{
    public static SysEventCache getInstance()
    {
        return instance;
    }

    private static final SysEventCache instance = new SysEventCache();

    private SysEventCache(){

    }

    //邀请绑定相关
    private Integer mInviteEventCode = null;
    /**
     * Zero means nothing has been set yet, so getInviteEventCode returns null until
     * setInviteEventCode stamps the time.
     */
    private long mTimeInviteCodeSave = 0;

    private Boolean mIsMePking = false;

    public boolean mIsShowSparkEntry;

    /**
     * The invite save time and mIsShowSparkEntry are not reset here.
     */
    public void clear()
    {
        this.mInviteEventCode = null;
        this.mIsMePking = false;
    }

    public Integer getInviteEventCode()
    {
        // 5*60*1000 = 300000 ms, so a code set at t ms reads back until t+300000 and is null after
        // that. Expiry clears the field, so later reads stay null until the next set.
        if((System.currentTimeMillis() - mTimeInviteCodeSave) > 5 * 60 * 1000)
        {
            mInviteEventCode = null;
        }
        return mInviteEventCode;
    }

    public void setInviteEventCode(Integer inviteEventCode)
    {
        this.mInviteEventCode = inviteEventCode;
        mTimeInviteCodeSave = System.currentTimeMillis();
    }

    public Boolean getmIsMePking()
    {
        return mIsMePking;
    }

    public void setmIsMePking(Boolean mIsMePking)
    {
        this.mIsMePking = mIsMePking;
    }
}
