// Stand-in for the map SDK's GeoJSON line (com.lk.mapsdk.map.platform.geojson.LineString), not served by any registry: only what this app calls.
package com.lk.mapsdk.map.platform.geojson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineString implements Geometry {
    private final List<Point> coordinates;

    private LineString(List<Point> coordinates) {
        this.coordinates = Collections.unmodifiableList(new ArrayList<>(coordinates));
    }

    public static LineString fromLngLats(List<Point> points) {
        return new LineString(points);
    }

    public List<Point> coordinates() {
        return coordinates;
    }
}
