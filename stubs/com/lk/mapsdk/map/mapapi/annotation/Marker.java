// Stand-in for the map SDK's marker (com.lk.mapsdk.map.mapapi.annotation.Marker), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.annotation;

import android.os.Bundle;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.mapapi.annotation.options.MarkerOptions;
import com.lk.mapsdk.map.mapapi.annotation.util.BitmapDescriptor;
import com.lk.mapsdk.map.platform.annotationplug.Overlay;
import com.lk.mapsdk.map.platform.geojson.Geometry;
import com.lk.mapsdk.map.platform.geojson.Point;
import com.lk.mapsdk.map.platform.gestures.MoveDistancesObject;
import com.lk.mapsdk.map.platform.maps.NativeMap;

/**
 * A marker placed by LKMap.addOverlay from its options.
 */
public class Marker extends Overlay {
    private final MarkerOptions options;
    private BitmapDescriptor icon;
    private boolean draggable;

    public Marker(MarkerOptions options) {
        super(null, options.getPosition() == null ? Point.fromLngLat(0, 0)
                : Point.fromLngLat(options.getPosition().getLongitude(), options.getPosition().getLatitude()));
        this.options = options;
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        Point point = (Point) mGeometry;
        return new LatLng(point.latitude(), point.longitude());
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Bundle getExtendData() {
        return options.getExtendData();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    @Override
    public Point getGeometry() {
        return (Point) mGeometry;
    }

    @Override
    public String getName() {
        return "Marker";
    }

    @Override
    public Geometry getOffsetGeometry(NativeMap nativeMap, MoveDistancesObject move, float pixelRatio, float mapPitch) {
        android.graphics.PointF p = nativeMap.pixelForLatLng(getPosition());
        LatLng moved = nativeMap.latLngForPixel(new android.graphics.PointF(
                p.x - move.getDistanceXSinceLast(), p.y - move.getDistanceYSinceLast()));
        return Point.fromLngLat(moved.getLongitude(), moved.getLatitude());
    }

    @Override
    public boolean isDraggable() {
        return draggable;
    }

    @Override
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
