// Stand-in for the map SDK's access-token keeper (com.lk.mapsdk.base.platform.mapapi.permission.PermissionManager), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.permission;

import android.text.TextUtils;

import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKJsonRequest;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetWorkCallback;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetWorkError;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKRequest;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;

import org.json.JSONObject;

/**
 * Holds the access token the searches send. permissionCheck asks the token service (a POST with
 * basic credentials to the permission URL, on the configured search host) and keeps the
 * "access_token" of its JSON answer.
 */
public class PermissionManager {
    private static final PermissionManager sInstance = new PermissionManager();

    private volatile String permissionToken;

    public static PermissionManager getInstance() {
        return sInstance;
    }

    public String getPermissionToken() {
        return permissionToken;
    }

    public void permissionCheck() {
        try {
            LKJsonRequest request = new LKJsonRequest(LKNetworkEnv.getPermissionCheckUrlDomain(), LKRequest.METHOD_POST, true);
            request.doPost(new LKNetWorkCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    String token = data.optString("access_token", null);
                    if (!TextUtils.isEmpty(token)) {
                        permissionToken = token;
                    }
                }

                @Override
                public void onFailed(LKNetWorkError error) {
                    LKMapSDKLog.dforce("PermissionManager", "permission check failed: " + error.getState());
                }
            });
        } catch (Exception e) {
            LKMapSDKLog.dforce("PermissionManager", "permission check failed", e);
        }
    }
}
