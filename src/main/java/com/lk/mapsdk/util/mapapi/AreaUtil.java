/*
 * Approximates the area of a LatLngBounds box as the product of the lengths of two of its edges.
 */
package com.lk.mapsdk.util.mapapi;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.mapapi.model.LatLngBounds;

public class AreaUtil {
    /**
     * 根据 LatLngBounds 内的LatLng，计算出该区域的面积
     *
     * @param bounds 传入的bounds
     * @return double 长方形的面积
     */
    public static double calculateRectangleArea(LatLngBounds bounds) {
        if (bounds == null) {
            return 0;
        }
        LatLng northeast = bounds.getNortheastLatLng();
        LatLng southwest = bounds.getSouthwestLatLng();
        // A null bounds, a null corner or identical corners give 0 before any distance is
        // measured.
        if (northeast == null || southwest == null || northeast.equals(southwest)) {
            return 0;
        }
        // top is the northwest corner. width is measured down the west edge and height along the
        // north edge, so edges of 2000 and 500 give 1,000,000 in the square of DistanceUtil's
        // unit.
        LatLng top = new LatLng(northeast.getLatitude(), southwest.getLongitude());
        double width = DistanceUtil.getDistanceBetween2Points(top, southwest);
        double height = DistanceUtil.getDistanceBetween2Points(northeast, top);
        if (width == 0 || height == 0) {
            return 0;
        }
        return width * height;
    }

}
