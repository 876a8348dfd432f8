/*
 * Holds two values in memory in an eagerly created singleton: a trace save time, whose unit is set
 * by callers, and whether audio may be sent. clear() zeros the time but leaves the audio flag as
 * it was.
 */
package com.lanreren.jianyi.cache;

public class DreamCache
{
    public static DreamCache getInstance()
    {
        return instance;
    }

    private static final DreamCache instance = new DreamCache();

    private long mTraceSaveTime;
    private boolean mCanSendAudio = false;

    private DreamCache(){

    }

    public void clear()
    {
        mTraceSaveTime = 0L;
    }

    public long getTraceSaveTime()
    {
        return mTraceSaveTime;
    }

    public void setTraceSaveTime(long traceSaveTime)
    {
        this.mTraceSaveTime = traceSaveTime;
    }

    public boolean isCanSendAudio()
    {
        return mCanSendAudio;
    }

    public void setCanSendAudio(boolean canSendAudio)
    {
        this.mCanSendAudio = canSendAudio;
    }
}
