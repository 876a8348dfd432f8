/*
 * Static helpers over the LK map SDK: converting between screen points and coordinates, toggling
 * gestures and on-map controls, moving the camera, splitting area codes, converting coordinate
 * systems and measuring distance. The three status methods read the map's current MapStatus and
 * edit a copy through MapStatus.Builder, so a zoom or coordinate passed as zero keeps its present
 * value. The methods share no state; each acts only on the map or view it is given.
 */
package com.lanreren.libshare.map;

import android.graphics.Point;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.mapapi.camera.MapStatus;
import com.lk.mapsdk.map.mapapi.camera.MapStatusUpdateFactory;
import com.lk.mapsdk.map.mapapi.map.LKMap;
import com.lk.mapsdk.map.mapapi.map.MapView;
import com.lk.mapsdk.map.mapapi.map.Projection;
import com.lk.mapsdk.map.mapapi.map.UiSettings;
import com.lk.mapsdk.util.mapapi.CoordinateConverter;
import com.lk.mapsdk.util.mapapi.DistanceUtil;

public class JeLkMapUtil {
    /**
     * Every point goes through the same Projection, so the array matches the arguments in order
     * and length; passing no points gives an empty array.
     */
    public static LatLng[] screenPointToLatLng(LKMap lkMap, Point... points) {
        LatLng[] latLngs = new LatLng[points.length];
        Projection projection = lkMap.getProjection();
        for (int i = 0; i < points.length; i++) {
            LatLng latLng = projection.fromScreenLocation(points[i]);
            latLngs[i] = latLng;
        }

        return latLngs;
    }

    public static Point latLngToScreenPoint(LKMap lkMap, LatLng latLng) {
        Projection projection = lkMap.getProjection();
        Point point = projection.toScreenLocation(latLng);
        return point;
    }

    /**
     * Turns off every gesture in one call; setGestureEnable can switch them back on one by one.
     */
    public static void disableGesture(LKMap lkMap) {
        UiSettings uiSettings = lkMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(false);
    }

    public static void setGestureEnable(LKMap lkMap,
                                      boolean zoom, boolean scroll, boolean overlooking, boolean rotate, boolean doubleTap) {
        UiSettings uiSettings = lkMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(zoom);
        uiSettings.setScrollGesturesEnabled(scroll);
        uiSettings.setOverlookingGesturesEnabled(overlooking);
        uiSettings.setRotateGesturesEnabled(rotate);
        uiSettings.setDoubleTapGesturesEnabled(doubleTap);
    }

    /**
     * The position goes straight to setLogoGravity, and the margins are passed in left, top,
     * right, bottom order.
     */
    public static void setLogPosAndPadding(MapView mapView, int position, int left, int top, int right, int bottom) {
        mapView.setLogoGravity(position);
        mapView.setLogoMargins(left, top, right, bottom);
    }

    /**
     * showRelocationBtn controls the compass view; the other two flags control the scale bar and
     * the zoom controls.
     */
    public static void setMapUi(MapView mapView, LKMap lkMap,
                                boolean showRelocationBtn, boolean showScaleBar, boolean showZoomCtrl) {
        mapView.showScaleBarView(showScaleBar);
        mapView.showZoomControls(showZoomCtrl);
        mapView.showCompassView(showRelocationBtn);
    }

    /**
     * 设置地图缩放等级
     * @param lkMap 地图
     * @param level 缩放等级
     * @param duration 动画执行时间
     */
    public static void setMapToZoomLevel(LKMap lkMap, int level, int duration) {
        // A zero or negative duration jumps at once; any positive value animates over that
        // duration.
        if (duration <= 0) {
            lkMap.setMapStatus(MapStatusUpdateFactory.buildUpdateByZoomLevel(level));
        } else {
            lkMap.animateMapStatus(MapStatusUpdateFactory.buildUpdateByZoomLevel(level), duration);
        }
    }

    /**
     * Animates from the current status to one with the given zoom and target. For example, zoomLv
     * 0 with latitude 31.2 and longitude 121.5 pans without zooming. If the map reports no status,
     * nothing happens.
     */
    public static void animateMapStatus(LKMap lkMap,
                                        double latitude, double longitude, float zoomLv,
                                        int duration) {
        LatLng latLng = new LatLng(latitude, longitude);
        try {
            MapStatus mapStatus = lkMap.getMapStatus();
            if (mapStatus != null) {
                MapStatus.Builder builder = new MapStatus.Builder(mapStatus);
                // Zero means keep: the builder starts from the current status, so only nonzero
                // values overwrite it.
                if (zoomLv != 0) builder.zoom(zoomLv);
                // Both coordinates must be nonzero to move the target; a zero in either one leaves
                // the current centre.
                if (latitude != 0 && longitude != 0) builder.target(latLng);
                MapStatus status = builder.build();
                lkMap.animateMapStatus(MapStatusUpdateFactory.buildUpdateByMapStatus(status), duration);
            }
        } catch (NumberFormatException nfe) {
            throw new IllegalArgumentException("lk map update status input number error");
        }

    }

    /**
     * Uses the same zero-means-keep rules and null-status skip as animateMapStatus, but applies
     * the change without animation.
     */
    public static void updateMapStatus(LKMap lkMap,
                                       double latitude, double longitude, float zoomLv) {
        LatLng latLng = new LatLng(latitude, longitude);
        try {
            MapStatus mapStatus = lkMap.getMapStatus();
            if (mapStatus != null) {
                MapStatus.Builder builder = new MapStatus.Builder(mapStatus);
                if (zoomLv != 0) builder.zoom(zoomLv);
                if (latitude != 0 && longitude != 0) builder.target(latLng);
                MapStatus status = builder.build();
                lkMap.setMapStatus(MapStatusUpdateFactory.buildUpdateByMapStatus(status));
            }
        } catch (NumberFormatException nfe) {
            throw new IllegalArgumentException("baidu map update status input number error");
        }
    }

    /**
     * Unlike the two methods above, this one still applies when the map has no status, starting
     * from an empty builder. It always writes rotate and overlook, so passing zero for them resets
     * them.
     */
    public static void setMapStatus(LKMap lkMap,
                                    double latitude, double longitude, float zoomLv,
                                    float rotate, float overlook, int minZoom, int maxZoom) {
        LatLng latLng = new LatLng(latitude, longitude);
        // The zoom limits change only when both are nonzero, and they are set before the new
        // status is applied.
        if (minZoom != 0 && maxZoom != 0) {
            lkMap.setMaxAndMinZoomLevel(minZoom, maxZoom);
        }
        try {
            MapStatus mapStatus = lkMap.getMapStatus();
            MapStatus.Builder builder;
            if (mapStatus == null) {
                builder = new MapStatus.Builder();
            } else {
                builder = new MapStatus.Builder(mapStatus);
            }

            if (zoomLv != 0) builder.zoom(zoomLv);
            if (latitude != 0 && longitude != 0) builder.target(latLng);

            builder.rotate(rotate);
            builder.overlook(overlook);
            MapStatus status = builder.build();
            lkMap.setMapStatus(MapStatusUpdateFactory.buildUpdateByMapStatus(status));
        } catch (NumberFormatException nfe) {
            throw new IllegalArgumentException("lk map update status input number error");
        }
    }

    /**
     * Splits an area code into three levels by truncating digits. For example, 110105 gives
     * {110000, 110100, 110105}, and 0 returns {0, 0, 0}.
     */
    public static int[] parseAddressCode(int areaCode) {
        int[] code = {0, 0, 0};
        if (areaCode == 0) return code;

        try {
            // 省份
            code[0] = (areaCode / 10000) * 10000;
            // Drops the last two digits: 110105 / 100 = 1101, and 1101 * 100 = 110100.
            code[1] = (areaCode / 100) * 100;
            code[2] = areaCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 百度经纬度坐标转国测局坐标
     */
    public static LatLng bdConvertToGcj02(LatLng bdLatLng) {
        LatLng gcj02Latlng = CoordinateConverter.convert(bdLatLng, CoordType.BD09, CoordType.GCJ02);
        return gcj02Latlng;
    }

    /**
     * WGS84坐标转国测局坐标
     */
    public static LatLng wgs84ConvertToGcj02(LatLng wgs84Latlng) {
        LatLng gcj02Latlng = CoordinateConverter.convert(wgs84Latlng, CoordType.WGS84, CoordType.GCJ02);
        return gcj02Latlng;
    }

    /**
     * 计算两个经纬度之间的距离
     */
    public static double calDistance(LatLng lat1, LatLng lat2) {
        return DistanceUtil.getDistanceBetween2Points(lat1, lat2);
    }
}
