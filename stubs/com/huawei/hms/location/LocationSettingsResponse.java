// Stand-in for Huawei HMS location (com.huawei.hms.location.LocationSettingsResponse), not served by any registry: only what this app calls.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    private final LocationSettingsStates states = new LocationSettingsStates();

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
