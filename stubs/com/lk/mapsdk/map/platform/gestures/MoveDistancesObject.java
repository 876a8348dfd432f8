// Stand-in for the map SDK's drag step (com.lk.mapsdk.map.platform.gestures.MoveDistancesObject), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.platform.gestures;

/**
 * The pixels a drag moved since its last event.
 */
public class MoveDistancesObject {
    private final float distanceXSinceLast;
    private final float distanceYSinceLast;

    public MoveDistancesObject(float distanceXSinceLast, float distanceYSinceLast) {
        this.distanceXSinceLast = distanceXSinceLast;
        this.distanceYSinceLast = distanceYSinceLast;
    }

    public float getDistanceXSinceLast() {
        return distanceXSinceLast;
    }

    public float getDistanceYSinceLast() {
        return distanceYSinceLast;
    }
}
