// Stand-in for the map SDK's marker options (com.lk.mapsdk.map.mapapi.annotation.options.MarkerOptions), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.mapapi.annotation.options;

import android.os.Bundle;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.mapapi.annotation.util.BitmapDescriptor;

/**
 * What a marker is made of. iconGravity names the point of the icon that sits on the position
 * ("center", "bottom", "bottom-left", ...; default "bottom"); iconOffset moves the icon by dp.
 */
public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean allowOverlap;
    private int zOrder;
    private String iconGravity = "bottom";
    private int iconOffsetX;
    private int iconOffsetY;
    private float iconScale = 1f;
    private Bundle extendData;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions allowOverlap(boolean allowOverlap) {
        this.allowOverlap = allowOverlap;
        return this;
    }

    public MarkerOptions zOrder(int zOrder) {
        this.zOrder = zOrder;
        return this;
    }

    public MarkerOptions iconGravity(String iconGravity) {
        this.iconGravity = iconGravity;
        return this;
    }

    public MarkerOptions iconOffset(int x, int y) {
        this.iconOffsetX = x;
        this.iconOffsetY = y;
        return this;
    }

    public MarkerOptions iconScale(float iconScale) {
        this.iconScale = iconScale;
        return this;
    }

    public MarkerOptions extendData(Bundle extendData) {
        this.extendData = extendData;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public int getZOrder() {
        return zOrder;
    }

    public String getIconGravity() {
        return iconGravity;
    }

    public int getIconOffsetX() {
        return iconOffsetX;
    }

    public int getIconOffsetY() {
        return iconOffsetY;
    }

    public float getIconScale() {
        return iconScale;
    }

    public Bundle getExtendData() {
        return extendData;
    }
}
