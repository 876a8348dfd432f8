/*
 * Converts a reverse-geocoding JSON response into a ReverseGeoCoderResult and delivers it to an
 * OnReverseGeoCoderResultListener. parseResult lets checkResponse gate the response, then reads
 * the top-level bound. It turns each non-empty entry of the result array into a PoiInfo, taking
 * coordinates from a [lon, lat] array and other fields from the properties object through
 * PoiFieldBinder. notifyListener casts the result back to ReverseGeoCoderResult, so it expects the
 * object parseResult produced.
 */
package com.lk.mapsdk.search.platform.reversegeocoder;

import com.lk.mapsdk.search.platform.base.PoiFieldBinder;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.reversegeocoder.OnReverseGeoCoderResultListener;
import com.lk.mapsdk.search.mapapi.reversegeocoder.ReverseGeoCoderResult;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 逆地理编码
 */
public class ReverseGeoCoderParser extends BaseResultParser {

    @Override
    public SearchResult parseResult(JSONObject response) {
        ReverseGeoCoderResult result = new ReverseGeoCoderResult();
        // When checkResponse returns false, the bare result is returned with neither bounds nor
        // POIs set.
        if (!checkResponse(result, response.toString())) {
            return result;
        }

        result.setBounds(parseBounds(response.optJSONArray("bound")));

        // The list stays null, and setPoiInfoList is never called, when the result array is
        // missing or empty, so callers see no list rather than an empty one.
        List<PoiInfo> poiInfoList = null;
        JSONArray resultArr = response.optJSONArray("result");
        if (resultArr != null && resultArr.length() != 0) {
            poiInfoList = new ArrayList<>();
            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject resultObj = resultArr.optJSONObject(i);
                // Null or empty entries are skipped, so the list can be shorter than the array.
                if (resultObj == null || resultObj.length() == 0) {
                    continue;
                }
                PoiInfo poiInfo = new PoiInfo();
                JSONArray coordinates = resultObj.optJSONArray("coordinates");
                // The coordinates array is read as [lon, lat], hence index 1 as latitude and index
                // 0 as longitude. An entry without it is kept without coordinates.
                if (coordinates != null) {
                    poiInfo.setCoordinates(new LatLng(coordinates.optDouble(1), coordinates.optDouble(0)));
                }

                // Without a non-empty properties object the PoiInfo keeps only its coordinates,
                // but it is still added to the list.
                JSONObject properties = resultObj.optJSONObject("properties");
                if (properties != null && properties.length() != 0) {
                    PoiFieldBinder.bindIdNameCountry(properties, "id", poiInfo, "name", "country");
                    PoiFieldBinder.bindCountryIdProvince(properties, "country_id", poiInfo, "province", "province_id");
                    PoiFieldBinder.bindCityCounty(properties, "city", poiInfo, "city_id", "county");
                    PoiFieldBinder.bindCountyIdStreetAddress(properties, "county_id", poiInfo, "street", "address");
                    PoiFieldBinder.bindLabelConfidenceDistance(properties, "label", poiInfo, "confidence", "distance");

                    // The binder sets the postal code and returns the route_point object;
                    // optDouble yields NaN for a missing lat or lon.
                    JSONObject routePoint = PoiFieldBinder.bindPostalCodeAndGetRoutePoint(properties, "postalcode", poiInfo, "route_point");
                    poiInfo.setRoutePoint(new LatLng(routePoint.optDouble("lat"), routePoint.optDouble("lon")));

                    poiInfo.setBounds(parseBounds(properties.optJSONArray("bound")));
                    poiInfo.setCategories(parseStringList(properties.optJSONArray("categories")));
                }

                poiInfoList.add(poiInfo);
            }
            result.setPoiInfoList(poiInfoList);
        }
        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        // A listener of any other type is logged and ignored, so no callback happens.
        if (listener == null || !(listener instanceof OnReverseGeoCoderResultListener)) {
            LKMapSDKLog.dforce("ReverseGeoCoderParser", "Listener is invalid");
            return;
        }
        ((OnReverseGeoCoderResultListener) listener).onGetReverseGeoCoderResult((ReverseGeoCoderResult) result);
    }
}
