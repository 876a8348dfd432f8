// Stand-in for Huawei HMS location (com.huawei.hms.location.SettingsClient), not served by any registry: only what this app calls.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;

/**
 * Answers a settings check with states saying that no location is usable.
 */
public class SettingsClient {

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forResult(new LocationSettingsResponse());
    }
}
