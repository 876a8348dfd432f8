// Stand-in for the map SDK's initialiser (com.lk.mapsdk.base.mapapi.initializer.SDKInitializer), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.mapapi.initializer;

import android.content.Context;

import com.lk.mapsdk.base.platform.mapapi.initializer.SDKInitializerImpl;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;

public class SDKInitializer {

    public static void initialization(Context context, InitializerOptions options) {
        SDKInitializerImpl.initialization(context, options == null ? new InitializerOptions() : options);
    }

    public static void setLogEnable(boolean enable) {
        LKMapSDKLog.setLogEnable(enable);
    }
}
