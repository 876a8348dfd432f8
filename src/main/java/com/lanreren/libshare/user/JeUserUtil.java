/*
 * Keeps the signed-in user's session state (profile, access and refresh tokens, client id, points
 * and last sign-in day, and system/team membership) in two places. It writes each value both to
 * the in-memory UserCache singleton and to app preferences, stored as strings or JSON via Gson.
 * Reads check the cache first and fall back to preferences, so values survive a process restart.
 * System and team ids come from the cache when it has them; otherwise a RolePresenter request is
 * started and the answer arrives later through a callback.
 */
package com.lanreren.libshare.user;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.callback.JeCallback2;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.UserRole1View;

import java.util.Calendar;

public class JeUserUtil {

    public static boolean hasLogin() {
        return getUser() != null;
    }

    /**
     * Reads the cache, then the "Person_Info" JSON. A user parsed from preferences is not stored
     * back in UserCache, so each call parses it again until saveUser runs. Parsing does refresh
     * the extra roles.
     */
    public static BeanUser getUser(Context context) {
        BeanUser user = UserCache.getInstance().getUser();
        if (user == null) {
            String s = PrefUtils.getString(context, "Person_Info", "");
            if (!TextUtils.isEmpty(s)) {
                user = new Gson().fromJson(s, new TypeToken<BeanUser>() {
                }.getType());
                updateExtraRole(user.getIdentityType());
            }
        }
        return user;
    }

    /**
     * Writes the points first, then the cache, extra roles, client id and JSON profile.
     * Integer.parseInt throws unless the integral string is a plain decimal integer, and in that
     * case nothing is saved.
     */
    public static void saveUser(BeanUser user) {
        BeanUserAsset userAsset = getUserAsset();
        if(userAsset == null) {
            userAsset = new BeanUserAsset();
        }
        userAsset.setPoints(Integer.parseInt(user.getIntegral()));
        saveUserAsset(userAsset);

        UserCache.getInstance().setUser(user);
        updateExtraRole(user.getIdentityType());
        saveClient("" + user.getId());
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "Person_Info", new Gson().toJson(user));
    }

    /**
     * Rebuilds the extra-role list from a comma-separated string. For "user,facilitator" the list
     * holds one TEAM_AID entry. An empty string leaves the list null.
     */
    private static void updateExtraRole(String identityType) {
        UserCache.getInstance().clearExtraRole();
        if(TextUtils.isEmpty(identityType)) {
            return;
        }
        // The split does not trim, so " facilitator" with a leading space does not match.
        // "facilitator" written twice adds TEAM_AID twice.
        String[] extraRoles = identityType.split(",");
        for(String role : extraRoles) {
            if("facilitator".equals(role)) {
                UserCache.getInstance().addExtraRole(UserConstants.USER_EXTRA_ROLE_TEAM_AID);
            }
        }
    }

    public static BeanUser getUser() {
        return getUser(TheAppContext.getInstance().getApplicationContext());
    }

    public static void saveLoginInfo(BeanLoginData beanLoginData) {
        saveToken(beanLoginData.getToken());
        saveUser(beanLoginData.getUser());
    }

    /**
     * Also records when the token was saved, in milliseconds since the epoch, under
     * "time_token_refresh". The refresh token goes only to preferences, never to the cache.
     */
    public static void saveToken(BeanLoginToken token) {
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "eutoken", token.getAccess_token());
        UserCache.getInstance().setAccessToken(token.getAccess_token());
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "refresh_eutoken", token.getRefresh_token());
        PrefUtils.setLong(TheAppContext.getInstance().getApplicationContext(), "time_token_refresh", System.currentTimeMillis());
    }

    public static void saveClient(String uid) {
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "clientId", uid);
    }

    public static boolean isVip() {
        return false;
    }

    public static boolean isUserIdentified(BeanUser user) {
        if(user == null) {
            return false;
        }
        // Only the exact string "success" counts as identified. A null certification status throws
        // here.
        return user.getCertificationStatus().equals("success");
    }

    /**
     * Changes only the object that getUser returns and writes nothing to preferences. When the
     * cache is empty, that object is a freshly parsed copy.
     */
    @Deprecated
    public static void setUserIdentified(boolean identified) {
        String status = identified ? "success" : "normal";
        getUser().setCertificationStatus(status);
    }

    public static String getClientId() {
        // Defaults to "0", so getClientIdLong returns 0 when no client id has been saved.
        return PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "clientId", "0");
    }

    public static long getClientIdLong() {
        return Long.parseLong(getClientId());
    }

    /**
     * A token found in preferences is not copied into the cache. The result is "" when no token
     * exists anywhere.
     */
    public static String getAccessToken() {
        String accessToken = UserCache.getInstance().getAccessToken();
        if(accessToken != null) {
            return accessToken;
        }
        return PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "eutoken", "");
    }

    /**
     * Removes only the preference keys. Values held in UserCache stay until UserCache.clear runs.
     */
    public static void clear() {
        PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), "Person_Info");
        PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), "clientId");
        PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), "eutoken");
        PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), "refresh_eutoken");
        PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), "time_token_refresh");
        PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), "user_asset");
    }

    public static String getLastDaySign() {
        BeanUserAsset userAsset = getUserAsset();
        return userAsset != null ? userAsset.getLastDaySigned() : null;
    }

    public static void saveLastDaySign(int year, int month, int day) {
        BeanUserAsset userAsset = getUserAsset();
        if(userAsset == null) {
            userAsset = new BeanUserAsset();
        }
        // Stores only month and day, so the year argument is unused. 5 March of any year becomes
        // "3-5", and the same date in two years reads back as equal.
        userAsset.setLastDaySigned(month + "-" + day);
        saveUserAsset(userAsset);
    }

    public static void saveTodaySigned() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 turns March (2) into 3.
        saveLastDaySign(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public static BeanUserAsset getUserAsset() {
        BeanUserAsset asset = UserCache.getInstance().getUserAsset();
        if(asset == null) {
            String s = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "user_asset", null);
            if(!TextUtils.isEmpty(s)) {
                // The parsed asset is stored in the cache, so later calls skip parsing.
                asset = new Gson().fromJson(s, BeanUserAsset.class);
                UserCache.getInstance().setUserAsset(asset);
            }
        }
        return asset;
    }

    public static void saveUserAsset(BeanUserAsset userAsset) {
        UserCache.getInstance().setUserAsset(userAsset);
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "user_asset", new Gson().toJson(userAsset));
    }

    public static void addPoints(int points) {
        BeanUserAsset asset = getUserAsset();
        if(asset == null) {
            asset = new BeanUserAsset();
        }
        asset.setPoints(asset.getPoints() + points);
        saveUserAsset(asset);
    }

    /**
     * Unlike addPoints, this needs an asset to exist already, because there is no null check.
     * Points can go negative: 5 - 8 = -3.
     */
    public static void subtractPoints(int pointsCost) {
        BeanUserAsset asset = getUserAsset();
        asset.setPoints(asset.getPoints() - pointsCost);
        saveUserAsset(asset);
    }

    /**
     * Returns the team id at index 1 when both ids are already known, otherwise null. The callback
     * receives the team id either right away or after the fetch finishes.
     */
    public static Long getTeamId(boolean fetchFromDataIfNeed, final JeCallback callback) {
        long[] result = getSystemAndTeamId(fetchFromDataIfNeed, new JeCallback2() {
            @Override
            public void onResult(Object o, Object o2) {
                if (callback != null) {
                    callback.onResult(o2);
                }
            }
        });
        if (result != null) {
            return result[1];
        }
        return null;
    }

    public static Long getSystemId(boolean fetchFromDataIfNeed, final JeCallback callback) {
        long[] result = getSystemAndTeamId(fetchFromDataIfNeed, new JeCallback2() {
            @Override
            public void onResult(Object o, Object o2) {
                if (callback != null) {
                    callback.onResult(o);
                }
            }
        });
        if (result != null) {
            return result[0];
        }
        return null;
    }

    /**
     * Returns {systemId, teamId} when both are known and a fetch is not needed. Every other path
     * returns null, and results then come only through the callback.
     */
    public static long[] getSystemAndTeamId(boolean fetchFromDataIfNeed, final JeCallback2 callback) {
        // null means "not known yet", 0 means "fetched but none"
        Long myRegimentId = null;
        BeanSystem myRegiment = UserCache.getInstance().getMyRegiment();
        if (myRegiment != null) {
            myRegimentId = Long.valueOf(myRegiment.getId());
        } else {
            // The fetched flag tells "no system" (0) apart from "not loaded yet" (null).
            if (UserCache.getInstance().isSystemTeamFetched()) {
                myRegimentId = 0L;
            }
        }
        Long myPlatoonId = null;
        BeanTeam myPlatoon = UserCache.getInstance().getMyPlatoon();
        if (myPlatoon != null) {
            myPlatoonId = Long.valueOf(myPlatoon.getId());
        } else {
            if (UserCache.getInstance().isSystemTeamFetched()) {
                myPlatoonId = 0L;
            }
        }

        // Here the callback runs synchronously, before the array is returned.
        if (myRegimentId != null && myPlatoonId != null) {
            long[] result = new long[]{
                    myRegimentId.longValue(), myPlatoonId
            };
            if (callback != null) {
                callback.onResult(myRegimentId, myPlatoonId);
            }
            return result;
        }

        // Without fetchFromDataIfNeed, unknown ids give null and the callback is never called.
        if (fetchFromDataIfNeed) {
            RolePresenter presenter = new RolePresenter();
            presenter.setUserRole1View(new UserRole1View() {
                @Override
                public void onGetUserSystemRole(boolean b, int i, String s, BeanSystemsPageList beanSystemsPageList) {

                }

                @Override
                public void onGetUserTeamRole(boolean b, int i, String s, BeanTeam beanTeam) {

                }

                @Override
                public void onGetUserSystemAndTeam(boolean b, int i, String s, BeanSystemTeam beanSystemTeam) {
                    if (b && beanSystemTeam != null) {
                        // setMyPlatoon marks membership as fetched even when the team is null, so
                        // later calls report 0 without fetching.
                        UserCache.getInstance().setMyRegiment(beanSystemTeam.getSystem());
                        UserCache.getInstance().setMyPlatoon(beanSystemTeam.getTeam());
                    }
                    if (callback != null) {
                        Long regimentId = null;
                        Long platoonId = null;
                        // On failure both ids reach the callback as null. On success a missing
                        // system or team becomes 0.
                        if (b) {
                            if (beanSystemTeam.getSystem() != null) {
                                regimentId = (long) beanSystemTeam.getSystem().getId();
                            } else {
                                regimentId = 0L;
                            }
                            if (beanSystemTeam.getTeam() != null) {
                                platoonId = beanSystemTeam.getTeam().getId();
                            } else {
                                platoonId = 0L;
                            }
                        }
                        callback.onResult(regimentId, platoonId);
                    }
                }
            });
            presenter.getUserSystemAndTeam();
        }

        return null;
    }
}
