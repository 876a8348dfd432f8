/*
 * Normalizes PK award entries and builds GeoJSON for map markers. Award validation copies values
 * between paired fields so that either field can be read afterward. The GeoJSON builder turns star
 * and flag points into point features, each tagged with its own feature code, and serializes the
 * collection with Gson.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lanreren.jianyi.localmodel.BeanMapSparkMarker;
import com.lanreren.jianyi.localmodel.BeanMapSparkMarkerWrap;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;

import java.util.ArrayList;
import java.util.List;

public class SparkConverter {

    /**
     * Normalizes each award in place; a null or empty list does nothing.
     */
    public static void validateSysPkAwardList(List<BeanSparkSysPkAward> list) {

        if (list == null || list.isEmpty()) {
            return;
        }

        for (BeanSparkSysPkAward item : list) {
            validateSysPkAward(item);
        }
    }

    public static void validateSysPkAward(BeanSparkSysPkAward sysPkAward) {
        if (sysPkAward == null) {
            return;
        }

        // An empty remark takes the reward description, and an empty description takes the remark;
        // when both are set, neither changes.
        if (TextUtils.isEmpty(sysPkAward.getRemark())) {
            sysPkAward.setRemark(sysPkAward.getRewardDescription());
        } else if (TextUtils.isEmpty(sysPkAward.getRewardDescription())) {
            sysPkAward.setRewardDescription(sysPkAward.getRemark());
        }

        // Zero means unset: sort 0 with reward level 3 becomes sort 3, and sort 5 with level 0
        // gives level 5; two non-zero values stay as they are.
        if (sysPkAward.getSort() == 0) {
            sysPkAward.setSort(sysPkAward.getRewardLevel());
        } else if (sysPkAward.getRewardLevel() == 0) {
            sysPkAward.setRewardLevel(sysPkAward.getSort());
        }
    }

    /**
     * Builds a GeoJSON FeatureCollection: starPoints become features with featcode "2022100", then
     * flagPoints with "2022101". A null list is skipped.
     */
    public static String getMapGeoJson(List<LatLng> starPoints, List<LatLng> flagPoints) {
        BeanMapSparkMarkerWrap wrap = new BeanMapSparkMarkerWrap();
        wrap.setType("FeatureCollection");
        List<BeanMapSparkMarker> features = new ArrayList<>();

        if (starPoints != null) {
            for (LatLng p1 : starPoints) {
                BeanMapSparkMarker feature = createMarker("2022100", p1);
                features.add(feature);
            }
        }

        if (flagPoints != null) {
            for (LatLng p2 : flagPoints) {
                BeanMapSparkMarker feature = createMarker("2022101", p2);
                features.add(feature);
            }
        }

        wrap.setFeatures(features);

        Gson gson = new Gson();

        return gson.toJson(wrap);
    }

    /**
     * Wraps one point as a GeoJSON Feature with Point geometry and the given featcode in its
     * properties.
     */
    private static BeanMapSparkMarker createMarker(String featcode, LatLng point) {
        BeanMapSparkMarker marker = new BeanMapSparkMarker();
        marker.type = "Feature";
        BeanMapSparkMarker.BeanGeometry geometry = new BeanMapSparkMarker.BeanGeometry();
        geometry.type = "Point";
        // GeoJSON points list longitude before latitude, so the pair is built in that order.
        geometry.coordinates = new double[] {point.getLongitude(), point.getLatitude()};
        marker.geometry = geometry;
        BeanMapSparkMarker.BeanProperty properties = new BeanMapSparkMarker.BeanProperty();
        properties.featcode = featcode;
        marker.properties = properties;
        return marker;
    }

}
