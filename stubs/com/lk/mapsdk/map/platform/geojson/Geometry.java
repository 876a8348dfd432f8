// Stand-in for the map SDK's GeoJSON geometry (com.lk.mapsdk.map.platform.geojson.Geometry), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.platform.geojson;

public interface Geometry {
}
