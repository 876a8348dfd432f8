// Stand-in for the map SDK's camera change (com.lk.mapsdk.map.mapapi.camera.MapStatusUpdate), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.camera;

/**
 * A change of the camera: either a whole new status or a new zoom level.
 */
public final class MapStatusUpdate {
    private final MapStatus status;
    private final Double zoom;

    MapStatusUpdate(MapStatus status, Double zoom) {
        this.status = status;
        this.zoom = zoom;
    }

    public MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        MapStatus.Builder builder = new MapStatus.Builder(current);
        if (zoom != null) {
            builder.zoomLevel(zoom.doubleValue());
        }
        return builder.build();
    }
}
