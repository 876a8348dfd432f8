// Stand-in for Huawei HMS location (com.huawei.hms.location.LocationCallback), not served by any registry: only what this app calls.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
