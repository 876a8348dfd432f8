/*
 * Holds one process-wide list of system challenges in an eagerly created singleton; getSysActs
 * returns whatever the last setSysActs call stored, or null before any call.
 */
package com.lanreren.jianyi.cache;

import com.lanreren.jianyi.model.BeanJeSysChallenge;

import java.util.List;

public class ActCache
{
    private static ActCache sInstance = new ActCache();
    private ActCache()
    {
    }

    public static ActCache getInstance()
    {
        return sInstance;
    }

    private List<BeanJeSysChallenge> mSysActs;

    public List<BeanJeSysChallenge> getSysActs()
    {
        return mSysActs;
    }

    public void setSysActs(List<BeanJeSysChallenge> sysActs)
    {
        this.mSysActs = sysActs;
    }
}
