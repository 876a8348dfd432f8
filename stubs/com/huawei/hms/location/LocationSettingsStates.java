// Stand-in for Huawei HMS location (com.huawei.hms.location.LocationSettingsStates), not served by any registry: only what this app calls.
package com.huawei.hms.location;

/**
 * No location service runs here, so neither the device nor the HMS location is usable.
 */
public class LocationSettingsStates {

    public boolean isLocationUsable() {
        return false;
    }

    public boolean isHMSLocationUsable() {
        return false;
    }
}
