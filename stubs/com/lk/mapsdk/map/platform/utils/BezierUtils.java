// Stand-in for the map SDK's arc helper (com.lk.mapsdk.map.platform.utils.BezierUtils), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.platform.utils;

import android.graphics.PointF;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.platform.maps.NativeMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Points of a quadratic Bezier arc between two coordinates, drawn in screen space: the control
 * point sits off the middle of the chord, perpendicular to it, at radian times half the chord.
 */
public class BezierUtils {
    private static final int SEGMENTS = 50;

    public static List<LatLng> arcPoint(NativeMap nativeMap, LatLng start, LatLng end, float radian) {
        if (nativeMap == null || start == null || end == null) {
            return null;
        }
        PointF p0 = nativeMap.pixelForLatLng(start);
        PointF p2 = nativeMap.pixelForLatLng(end);
        float mx = (p0.x + p2.x) / 2f;
        float my = (p0.y + p2.y) / 2f;
        float dx = p2.x - p0.x;
        float dy = p2.y - p0.y;
        float cx = mx - dy / 2f * radian;
        float cy = my + dx / 2f * radian;
        List<LatLng> points = new ArrayList<>(SEGMENTS + 1);
        for (int i = 0; i <= SEGMENTS; i++) {
            float t = i / (float) SEGMENTS;
            float u = 1 - t;
            float x = u * u * p0.x + 2 * u * t * cx + t * t * p2.x;
            float y = u * u * p0.y + 2 * u * t * cy + t * t * p2.y;
            points.add(nativeMap.latLngForPixel(new PointF(x, y)));
        }
        return points;
    }
}
