/*
 * Converts an indoor parking search response into an IndoorParkSearchResult and delivers it to an
 * OnIndoorParkSearchResultListener. After checkResponse accepts the body, each usable object in
 * the top-level result array becomes an IndoorParkInfo. Each one carries a coordinate, altitude,
 * ids, names, floor and floor zone fields, and the collected list is stored on the result.
 * notifyListener runs after parsing and casts the result back to IndoorParkSearchResult.
 */
package com.lk.mapsdk.search.platform.indoorparksearch;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.IndoorParkInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.indoorparksearch.IndoorParkSearchResult;
import com.lk.mapsdk.search.mapapi.indoorparksearch.OnIndoorParkSearchResultListener;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 室内停车场搜索解析层
 */
public class IndoorParkSearchParser extends BaseResultParser {
    @Override
    public SearchResult parseResult(JSONObject content) {
        IndoorParkSearchResult result = new IndoorParkSearchResult();
        if (checkResponse(result, content.toString())) {
            JSONArray jsonFeatures = content.optJSONArray("result");
            // A missing or empty result array is logged as an error, and the parks list is left
            // unset rather than set to an empty list.
            if (null == jsonFeatures || jsonFeatures.length() == 0) {
                LKMapSDKLog.e("IndoorParkSearchParser", "There is no poi info");
            } else {
                List<IndoorParkInfo> indoorParkInfoList = new ArrayList<>();
                for (int i = 0; i < jsonFeatures.length(); i++) {
                    JSONObject jsonFeature = jsonFeatures.optJSONObject(i);
                    // Null, non-object or empty entries are skipped, so the list can be shorter
                    // than the response array.
                    if (null == jsonFeature || jsonFeature.length() == 0) {
                        continue;
                    }
                    IndoorParkInfo indoorParkInfo = new IndoorParkInfo();

                    JSONArray jsonCoordinate = jsonFeature.optJSONArray("coordinate");
                    // An entry without a coordinate array is dropped entirely, so every stored
                    // park has a coordinate array.
                    if (null == jsonCoordinate || jsonCoordinate.length() == 0) {
                        continue;
                    }
                    // Coordinates arrive as [longitude, latitude]. For [116.4, 39.9], the LatLng
                    // gets latitude 39.9 and longitude 116.4.
                    indoorParkInfo.setCoordinate(new LatLng(jsonCoordinate.optDouble(1), jsonCoordinate.optDouble(0)));

                    // optDouble gives NaN when altitude is missing. The string fields below become
                    // empty strings rather than null.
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
                // The list holds only entries that passed both skips, so it can be empty even when
                // the array was not.
                result.setIndoorParksInfo(indoorParkInfoList);
            }
        }

        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        if (null == listener || !(listener instanceof OnIndoorParkSearchResultListener)) {
            LKMapSDKLog.dforce("IndoorParkSearchParser", "Listener is invalid");
            return;
        }
        OnIndoorParkSearchResultListener resultListener = (OnIndoorParkSearchResultListener) listener;
        // The result is cast without a check, so it must be the IndoorParkSearchResult built by
        // parseResult.
        resultListener.onGetIndoorParkResult((IndoorParkSearchResult) result);
    }
}
