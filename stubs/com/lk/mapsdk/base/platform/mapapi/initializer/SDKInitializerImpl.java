// Stand-in for the map SDK's initialiser state (com.lk.mapsdk.base.platform.mapapi.initializer.SDKInitializerImpl), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.initializer;

import android.content.Context;

import com.lk.mapsdk.base.mapapi.initializer.InitializerOptions;
import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.permission.PermissionManager;
import com.lk.mapsdk.base.platform.mapapi.util.PhoneInfo;

/**
 * Keeps the application context and the coordinate type chosen at start, fills the phone info that
 * every request carries, and asks for the access token.
 */
public class SDKInitializerImpl {
    private static Context sContext;
    private static CoordType sCoordType = CoordType.GCJ02;

    public static void initialization(Context context, InitializerOptions options) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sCoordType = options.getCoordType() == null ? CoordType.GCJ02 : options.getCoordType();
        LKNetworkEnv.setHttpsEnable(options.isHttpsEnable());
        PhoneInfo.init(sContext);
        PermissionManager.getInstance().permissionCheck();
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }

    public static Context getContext() {
        return sContext;
    }
}
