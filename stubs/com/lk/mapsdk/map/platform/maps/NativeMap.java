// Stand-in for the map SDK's map engine (com.lk.mapsdk.map.platform.maps.NativeMap), not served by any registry: only the projection the SDK's files call.
package com.lk.mapsdk.map.platform.maps;

import android.graphics.PointF;

import com.lk.mapsdk.base.mapapi.model.LatLng;

/**
 * No map is rendered here. This keeps the camera centre and zoom and the view size, and converts
 * between coordinates and view pixels with the Web Mercator projection (512 dp tiles at zoom 0, as
 * vector map engines use); rotation and tilt are not applied.
 */
public class NativeMap {
    public static final double MAX_LATITUDE = 85.05112877980659;
    private static final double TILE_SIZE = 512;

    private final float density;
    private int width;
    private int height;
    private double centerLat;
    private double centerLng;
    private double zoom;

    public NativeMap(float density) {
        this.density = density > 0 ? density : 1f;
    }

    public void setViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCamera(LatLng center, double zoom) {
        if (center != null) {
            this.centerLat = center.getLatitude();
            this.centerLng = center.getLongitude();
        }
        this.zoom = zoom;
    }

    public PointF pixelForLatLng(LatLng latLng) {
        double world = worldSize();
        double x = mercatorX(latLng.getLongitude()) * world - mercatorX(centerLng) * world;
        double y = mercatorY(latLng.getLatitude()) * world - mercatorY(centerLat) * world;
        return new PointF((float) (x + width / 2.0), (float) (y + height / 2.0));
    }

    public LatLng latLngForPixel(PointF pixel) {
        double world = worldSize();
        double mx = mercatorX(centerLng) + (pixel.x - width / 2.0) / world;
        double my = mercatorY(centerLat) + (pixel.y - height / 2.0) / world;
        double lng = mx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }

    private double worldSize() {
        return TILE_SIZE * density * Math.pow(2, zoom);
    }

    private static double mercatorX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double mercatorY(double lat) {
        double clamped = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat));
        double rad = Math.toRadians(clamped);
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2;
    }
}
