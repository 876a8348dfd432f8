// Stand-in for the map SDK's path (com.lk.mapsdk.util.mapapi.relation.GeneralPath), not served by any registry: only what this app calls.
package com.lk.mapsdk.util.mapapi.relation;

import java.util.ArrayList;
import java.util.List;

/**
 * A closed polygon of (x, y) points with an even-odd point-in-polygon test.
 */
public class GeneralPath {
    private final List<double[]> points = new ArrayList<>();

    public void moveTo(double x, double y) {
        points.clear();
        points.add(new double[]{x, y});
    }

    public void lineTo(double x, double y) {
        points.add(new double[]{x, y});
    }

    public void closePath() {
    }

    public boolean contains(double x, double y) {
        boolean inside = false;
        int n = points.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            double xi = points.get(i)[0];
            double yi = points.get(i)[1];
            double xj = points.get(j)[0];
            double yj = points.get(j)[1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
