// Stand-in for the map SDK's distance utility (com.lk.mapsdk.util.mapapi.DistanceUtil), not served by any registry: only what this app calls.
package com.lk.mapsdk.util.mapapi;

import com.lk.mapsdk.base.mapapi.model.LatLng;

/**
 * Distances in metres on a sphere of radius 6378137 m.
 */
public class DistanceUtil {
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Great-circle (haversine) distance; -1 when a point is missing.
     */
    public static double getDistanceBetween2Points(LatLng p1, LatLng p2) {
        if (p1 == null || p2 == null) {
            return -1;
        }
        double lat1 = Math.toRadians(p1.getLatitude());
        double lat2 = Math.toRadians(p2.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(p2.getLongitude() - p1.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Distance from the point to the nearest point of the segment, found in a local plane
     * (equirectangular at the point's latitude), which holds for segments of map scale.
     */
    public static double getDistanceBetweenPointToLineSegment(LatLng point, LatLng start, LatLng end) {
        if (point == null || start == null || end == null) {
            return -1;
        }
        double cosLat = Math.cos(Math.toRadians(point.getLatitude()));
        double ax = (start.getLongitude() - point.getLongitude()) * cosLat;
        double ay = start.getLatitude() - point.getLatitude();
        double bx = (end.getLongitude() - point.getLongitude()) * cosLat;
        double by = end.getLatitude() - point.getLatitude();
        double dx = bx - ax;
        double dy = by - ay;
        double lenSq = dx * dx + dy * dy;
        double t = lenSq == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / lenSq));
        double nearestLat = start.getLatitude() + t * (end.getLatitude() - start.getLatitude());
        double nearestLng = start.getLongitude() + t * (end.getLongitude() - start.getLongitude());
        return getDistanceBetween2Points(point, new LatLng(nearestLat, nearestLng));
    }
}
