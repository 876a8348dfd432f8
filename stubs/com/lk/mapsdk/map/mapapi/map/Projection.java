// Stand-in for the map SDK's projection (com.lk.mapsdk.map.mapapi.map.Projection), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.platform.maps.NativeMap;

/**
 * Converts between coordinates and the map view's pixels for the current camera.
 */
public class Projection {
    private final NativeMap nativeMap;

    Projection(NativeMap nativeMap) {
        this.nativeMap = nativeMap;
    }

    public LatLng fromScreenLocation(Point point) {
        return nativeMap.latLngForPixel(new PointF(point.x, point.y));
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = nativeMap.pixelForLatLng(latLng);
        return new Point(Math.round(p.x), Math.round(p.y));
    }
}
