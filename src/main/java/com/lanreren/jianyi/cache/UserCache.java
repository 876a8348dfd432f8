package com.lanreren.jianyi.cache;

import com.lanreren.jianyi.model.User;
import com.lanreren.libshare.model.BeanUserAsset;

/**
 * In-memory copy of the signed-in user and the user's assets; JeUserUtil keeps the stored copies.
 */
public class UserCache {

    private static final UserCache INSTANCE = new UserCache();

    /**
     * Volatile so every thread reads the latest value. The two fields are set separately, so a
     * reader may pair a new user with an old asset.
     */
    private volatile User mUser;
    private volatile BeanUserAsset mUserAsset;

    private UserCache() {
    }

    public static UserCache getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public BeanUserAsset getUserAsset() {
        return mUserAsset;
    }

    public void setUserAsset(BeanUserAsset userAsset) {
        mUserAsset = userAsset;
    }
}
