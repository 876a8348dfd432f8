/*
 * Keeps the logged-in user's profile, tokens, client id and points/sign-in asset in
 * SharedPreferences via PrefUtils, with UserCache as an in-memory layer in front. Reads check
 * UserCache first and fall back to JSON stored with Gson, and writes update both. saveLoginInfo is
 * the login entry point: it stores the token and then the user, and saveUser also refreshes the
 * points in the asset. clear removes every preference key this class writes.
 */
package com.lanreren.jianyi.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.jianyi.cache.UserCache;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.jianyi.model.BeanLoginData;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.jianyi.model.User;

import java.util.Calendar;

public class JeUserUtil {
    /**
     * Counts as logged in when a user is found in UserCache or in preferences; tokens are not
     * checked.
     */
    public static boolean hasLogin() {
        return getUser() != null;
    }

    /**
     * A user parsed from preferences is not put back into UserCache, so every cache miss parses
     * the JSON again.
     */
    public static User getUser(Context context) {

        User person = UserCache.getInstance().getUser();
        if (person == null) {
            String json = PrefUtils.getString(context, "Person_Info", "");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                person = gson.fromJson(json, new TypeToken<User>() {
                }.getType());
            }
        }
        return person;
    }

    /**
     * The asset's points are set from the user's integral before the user is cached and persisted.
     * A non-integer integral string throws NumberFormatException before anything is saved. The
     * user's id, as text, becomes the stored client id.
     */
    public static void saveUser(User user) {
        BeanUserAsset userAsset = getUserAsset();
        if(userAsset==null) {
            userAsset = new BeanUserAsset();
        }
        userAsset.setPoints(Integer.parseInt(user.getIntegral()));
        saveUserAsset(userAsset);
        UserCache.getInstance().setUser(user);
        saveClient(user.getId()+"");
        PrefUtils.setString(TheAppContext.getContext(), "Person_Info", new Gson().toJson(user));
    }

    public static User getUser() {

        return getUser(TheAppContext.getContext());
    }

    public static void saveLoginInfo(BeanLoginData data) {
        saveToken(data.getToken());
        saveUser(data.getUser());
    }

    /**
     * The save time is stored next to the access and refresh tokens.
     */
    public static void saveToken(BeanLoginToken token) {
        PrefUtils.setString(TheAppContext.getContext(), "eutoken", token.getAccess_token());
        PrefUtils.setString(TheAppContext.getContext(), "refresh_eutoken", token.getRefresh_token());
        PrefUtils.setLong(TheAppContext.getContext(), "time_token_refresh", System.currentTimeMillis());
    }

    public static void saveClient(String clientId) {
        PrefUtils.setString(TheAppContext.getContext(), "clientId", clientId);
    }

    /**
     * Returns true for any certification status other than "normal". A null status throws.
     */
    public static boolean isUserIdentified(User user) {
        if (user == null) {
            return false;
        }
        return !user.getCertificationStatus().equals("normal");
    }

    public static String getClientId() {
        // Defaults to "0" when no user has been saved.
        return PrefUtils.getString(TheAppContext.getContext(), "clientId", "0");
    }

    public static String getAccessToken() {
        return PrefUtils.getString(TheAppContext.getContext(), "eutoken", "");
    }

    public static String getLastDaySign() {
        BeanUserAsset userAsset = getUserAsset();
        if (userAsset!=null) {
            return userAsset.getLastDaySigned();
        }
        return null;
    }

    /**
     * Only month and day are stored, without padding; month 3, day 5 gives "3-5".
     */
    public static void saveLastDaySign(int year, int month, int day) {
        BeanUserAsset userAsset = getUserAsset();
        if(userAsset==null) {
            userAsset = new BeanUserAsset();
        }
        userAsset.setLastDaySigned(month +"-"+ day);
        saveUserAsset(userAsset);
    }

    public static void saveTodaySigned() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to pass the calendar month.
        saveLastDaySign(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        );
    }

    public static BeanUserAsset getUserAsset() {
        BeanUserAsset userAsset = UserCache.getInstance().getUserAsset();
        if (userAsset == null) {
            // Unlike getUser, a parsed asset is put back into UserCache.
            String json = PrefUtils.getString(TheAppContext.getContext(), "user_asset", null);
            if (!TextUtils.isEmpty(json)) {
                userAsset = new Gson().fromJson(json, BeanUserAsset.class);
                UserCache.getInstance().setUserAsset(userAsset);
            }
        }
        return userAsset;
    }

    public static void saveUserAsset(BeanUserAsset asset) {
        UserCache.getInstance().setUserAsset(asset);
        PrefUtils.setString(TheAppContext.getContext(), "user_asset", new Gson().toJson(asset));
    }

    /**
     * Needs an existing asset, such as the one saveUser creates; otherwise getUserAsset returns
     * null and this throws.
     */
    public static void addPoints(int points) {
        BeanUserAsset userAsset = getUserAsset();
        userAsset.setPoints(userAsset.getPoints()+points);
        saveUserAsset(userAsset);
    }

    public static void subtractPoints(int points) {
        BeanUserAsset userAsset = getUserAsset();
        userAsset.setPoints(userAsset.getPoints()-points);
        saveUserAsset(userAsset);
    }

    /**
     * Only preference keys are removed here; the Authorization header and the UserCache objects
     * are not reset by this method.
     */
    public static void clear() {
        PrefUtils.clearKey(TheAppContext.getContext(), "Person_Info");
        PrefUtils.clearKey(TheAppContext.getContext(), "clientId");
        PrefUtils.clearKey(TheAppContext.getContext(), "eutoken");
        PrefUtils.clearKey(TheAppContext.getContext(), "refresh_eutoken");
        PrefUtils.clearKey(TheAppContext.getContext(), "time_token_refresh");
        PrefUtils.clearKey(TheAppContext.getContext(), "user_asset");
    }
}
