// Stand-in for the map SDK's init options (com.lk.mapsdk.base.mapapi.initializer.InitializerOptions), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.mapapi.initializer;

import com.lk.mapsdk.base.mapapi.model.CoordType;

public class InitializerOptions {
    private CoordType coordType = CoordType.GCJ02;
    private boolean httpsEnable = true;

    public void setCoordType(CoordType coordType) {
        this.coordType = coordType;
    }

    public CoordType getCoordType() {
        return coordType;
    }

    public void setHttpsEnable(boolean httpsEnable) {
        this.httpsEnable = httpsEnable;
    }

    public boolean isHttpsEnable() {
        return httpsEnable;
    }
}
