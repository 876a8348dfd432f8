package com.lanreren.jianyi.location;

import android.content.Context;

/**
 * The location service the older application creates at start; it keeps the application context.
 */
public class LocationService {

    private final Context mContext;

    public LocationService(Context context) {
        // Keeps the application context, so holding this service does not keep an Activity alive.
        mContext = context.getApplicationContext();
    }
}
