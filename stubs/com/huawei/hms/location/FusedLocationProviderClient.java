// Stand-in for Huawei HMS location (com.huawei.hms.location.FusedLocationProviderClient), not served by any registry: only what this app calls.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * No location service runs here: a request is accepted, and its callback is told once, on the
 * given looper, that no fix is available (a result without a location).
 */
public class FusedLocationProviderClient {
    private final Set<LocationCallback> active = new HashSet<>();

    FusedLocationProviderClient(Context context) {
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        active.add(callback);
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (active.contains(callback)) {
                    callback.onLocationResult(new LocationResult(new ArrayList<Location>()));
                }
            }
        });
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        active.remove(callback);
        return Task.forResult(null);
    }
}
