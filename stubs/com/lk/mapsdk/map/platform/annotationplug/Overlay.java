// Stand-in for the map SDK's overlay base (com.lk.mapsdk.map.platform.annotationplug.Overlay), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.platform.annotationplug;

import com.google.gson.JsonObject;
import com.lk.mapsdk.map.platform.geojson.Geometry;
import com.lk.mapsdk.map.platform.gestures.MoveDistancesObject;
import com.lk.mapsdk.map.platform.maps.NativeMap;

/**
 * Something drawn on the map: a geometry and its style properties.
 */
public abstract class Overlay {
    protected Geometry mGeometry;
    protected JsonObject mJsonObject;

    public Overlay() {
        mJsonObject = new JsonObject();
    }

    public Overlay(JsonObject jsonObject, Geometry geometry) {
        mJsonObject = jsonObject != null ? jsonObject : new JsonObject();
        mGeometry = geometry;
    }

    public abstract Geometry getGeometry();

    public abstract String getName();

    public abstract Geometry getOffsetGeometry(NativeMap nativeMap, MoveDistancesObject moveDistancesObject, float pixelRatio, float mapPitch);

    public abstract boolean isDraggable();

    public abstract void setDraggable(boolean draggable);
}
