/*
 * A single eagerly created instance holds the session's in-memory state: user, points asset,
 * access token, system and team membership, role and extra roles. JeUserUtil reads and writes
 * these fields and uses preferences as the persistent copy. Nothing here touches storage.
 */
package com.lanreren.libshare.user;

import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.model.BeanUserAsset;

import java.util.ArrayList;
import java.util.List;

public class UserCache {

    private static UserCache sInstance = new UserCache();

    private BeanUserAsset mUserAsset;
    private BeanUser mUser;
    private BeanSystem mMyRegiment;
    private BeanTeam mMyPlatoon;
    private String mMultiTeamIds;
    private long mPlatoonLeaderId;
    private int mRole;
    /**
     * Set to true only by setMyPlatoon and reset by invalidRegimentAndPlatoon. It lets a missing
     * team mean "none" instead of "unknown".
     */
    private boolean mSystemTeamFetched;
    /**
     * A null value means no extra roles. The list is created on the first addExtraRole call.
     */
    private List<Integer> mExtraRoles;
    private String mAccessToken;

    private UserCache() {
        mSystemTeamFetched = false;
        // The role starts as UNKNOWN, but after invalidRegimentAndPlatoon or clear it becomes
        // USER_ROLE_USER.
        mRole = UserConstants.USER_ROLE_UNKNOWN;
    }

    public static UserCache getInstance() {
        return sInstance;
    }

    /**
     * Empties memory only. The preference copies remain until JeUserUtil.clear runs.
     */
    public void clear() {
        mUserAsset = null;
        mUser = null;
        mAccessToken = null;
        invalidRegimentAndPlatoon();
    }

    public void invalidRegimentAndPlatoon() {
        mMyRegiment = null;
        mMyPlatoon = null;
        mMultiTeamIds = null;
        mSystemTeamFetched = false;
        mRole = UserConstants.USER_ROLE_USER;
        mExtraRoles = null;
        mPlatoonLeaderId = 0;
    }

    public BeanUserAsset getUserAsset() {
        return mUserAsset;
    }

    public void setUserAsset(BeanUserAsset userAsset) {
        mUserAsset = userAsset;
    }

    public BeanUser getUser() {
        return mUser;
    }

    public void setUser(BeanUser user) {
        mUser = user;
    }

    public BeanSystem getMyRegiment() {
        return mMyRegiment;
    }

    public BeanTeam getMyPlatoon() {
        return mMyPlatoon;
    }

    public void setMyRegiment(BeanSystem myRegiment) {
        mMyRegiment = myRegiment;
    }

    public void setMyPlatoon(BeanTeam myPlatoon) {
        mMyPlatoon = myPlatoon;
        mSystemTeamFetched = true;
    }

    public String getMultiTeamIds() {
        return mMultiTeamIds;
    }

    public void setMultiTeamIds(String multiTeamIds) {
        mMultiTeamIds = multiTeamIds;
    }

    public int getRole() {
        return mRole;
    }

    public void setRole(int role) {
        mRole = role;
    }

    public long getPlatoonLeaderId() {
        return mPlatoonLeaderId;
    }

    public void setPlatoonLeaderId(long platoonLeaderId) {
        mPlatoonLeaderId = platoonLeaderId;
    }

    public boolean isSystemTeamFetched() {
        return mSystemTeamFetched;
    }

    /**
     * May return null. Otherwise it returns the live list, not a copy.
     */
    public List<Integer> getExtraRole() {
        return mExtraRoles;
    }

    public void clearExtraRole() {
        mExtraRoles = null;
    }

    public void addExtraRole(int extraRole) {
        if(mExtraRoles == null) {
            mExtraRoles = new ArrayList<>();
        }
        mExtraRoles.add(extraRole);
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }
}
