/*
 * Parses an indoor reverse geocoding response into an IndoorReverseGeoCoderResult. Its entries are
 * IndoorParkInfo objects, the same shape the indoor park search uses. Once checkResponse accepts
 * the body, every usable object in the result array is mapped field by field, and the list is
 * stored on the result. notifyListener later casts that result and hands it to an
 * OnIndoorReverseGeoCoderResultListener.
 */
package com.lk.mapsdk.search.platform.indoorreversegeocoder;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.IndoorParkInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.indoorreversegeocoder.IndoorReverseGeoCoderResult;
import com.lk.mapsdk.search.mapapi.indoorreversegeocoder.OnIndoorReverseGeoCoderResultListener;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 室内反地址编码解析层
 */
public class IndoorReverseGeoCoderParser extends BaseResultParser {
    @Override
    public SearchResult parseResult(JSONObject content) {
        IndoorReverseGeoCoderResult result = new IndoorReverseGeoCoderResult();
        if (checkResponse(result, content.toString())) {
            JSONArray jsonResult = content.optJSONArray("result");
            // When the result array is absent or empty, only an error is logged and the result
            // keeps no parks list.
            if (null == jsonResult || jsonResult.length() == 0) {
                LKMapSDKLog.e("IndoorReverseGeoCoderParser", "There is no poi info");
            } else {
                List<IndoorParkInfo> indoorParkInfoList = new ArrayList<>();
                for (int i = 0; i < jsonResult.length(); i++) {
                    JSONObject jsonFeature = jsonResult.optJSONObject(i);
                    // Entries that are null, are not objects, or are empty objects are passed
                    // over.
                    if (null == jsonFeature || jsonFeature.length() == 0) {
                        continue;
                    }
                    IndoorParkInfo indoorParkInfo = new IndoorParkInfo();

                    JSONArray jsonCoordinate = jsonFeature.optJSONArray("coordinate");
                    // Without a coordinate array the whole entry is skipped, rather than kept with
                    // a blank location.
                    if (null == jsonCoordinate || jsonCoordinate.length() == 0) {
                        continue;
                    }
                    // Index 0 is longitude and index 1 is latitude. A one-element array leaves
                    // latitude as NaN through optDouble.
                    indoorParkInfo.setCoordinate(new LatLng(jsonCoordinate.optDouble(1), jsonCoordinate.optDouble(0)));

                    // A missing altitude becomes NaN, and missing text fields below become empty
                    // strings.
                    double altitude = jsonFeature.optDouble("altitude");
                    indoorParkInfo.setAltitude(altitude);

                    String parkId = jsonFeature.optString("id");
                    indoorParkInfo.setParkId(parkId);

                    String parkName = jsonFeature.optString("name");
                    indoorParkInfo.setParkName(parkName);

                    String buildingId = jsonFeature.optString("building_id");
                    indoorParkInfo.setBuildingId(buildingId);

                    String buildingName = jsonFeature.optString("building_name");
                    indoorParkInfo.setBuildingName(buildingName);

                    String floor = jsonFeature.optString("floor");
                    indoorParkInfo.setFloor(floor);

                    String floorName = jsonFeature.optString("floor_name");
                    indoorParkInfo.setFloorName(floorName);

                    String floorZoneId = jsonFeature.optString("floor_zone_id");
                    indoorParkInfo.setFloorZoneId(floorZoneId);

                    String floorZoneName = jsonFeature.optString("floor_zone_name");
                    indoorParkInfo.setFloorZoneName(floorZoneName);

                    indoorParkInfoList.add(indoorParkInfo);
                }
                // Only entries that passed both skips are stored, so the list may be empty even
                // when the array was not.
                result.setIndoorParksInfo(indoorParkInfoList);
            }
        }

        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        if (null == listener || !(listener instanceof OnIndoorReverseGeoCoderResultListener)) {
            LKMapSDKLog.dforce("IndoorReverseGeoCoderParser", "Listener is invalid");
            return;
        }
        OnIndoorReverseGeoCoderResultListener resultListener = (OnIndoorReverseGeoCoderResultListener) listener;
        // The cast assumes the result came from this parser's parseResult.
        resultListener.onGetIndoorReverseGeoCoderResult((IndoorReverseGeoCoderResult) result);
    }
}
