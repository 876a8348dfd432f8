// Stand-in for the Baidu map SDK initialiser (com.baidu.mapapi.SDKInitializer), not served by any registry: only what this app calls.
package com.baidu.mapapi;

import android.content.Context;

/**
 * No Baidu map is drawn here; initialising and choosing the coordinate type do nothing.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
