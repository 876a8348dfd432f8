// Stand-in for the map SDK's camera change factory (com.lk.mapsdk.map.mapapi.camera.MapStatusUpdateFactory), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.camera;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate buildUpdateByMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null);
    }

    public static MapStatusUpdate buildUpdateByZoomLevel(int zoom) {
        return new MapStatusUpdate(null, (double) zoom);
    }
}
