// Stand-in for the map SDK's GeoJSON point (com.lk.mapsdk.map.platform.geojson.Point), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.platform.geojson;

public class Point implements Geometry {
    private final double longitude;
    private final double latitude;

    private Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(longitude, latitude);
    }

    public double longitude() {
        return longitude;
    }

    public double latitude() {
        return latitude;
    }
}
