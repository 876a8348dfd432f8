/*
 * Turns an around-search JSON response into an AroundPoiResult and hands it to an
 * OnAroundPoiResultListener. parseResult first lets the inherited checkResponse set an error
 * status and stop early. It then reads the overall bound and each entry of "result" into a
 * PoiInfo, using the base class's bounds and string-list helpers for nested arrays. BaseSearch
 * calls parseResult with the response, or with a built SDK_Search error object on failure, and
 * then posts notifyListener with the same result.
 */
package com.lk.mapsdk.search.platform.aroundsearch;

import com.lk.mapsdk.search.platform.base.PoiFieldBinder;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.aroundsearch.AroundPoiResult;
import com.lk.mapsdk.search.mapapi.aroundsearch.OnAroundPoiResultListener;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 周边检索结果解析
 */
public class AroundPoiParser extends BaseResultParser {
    @Override
    public SearchResult parseResult(JSONObject jsonObject) {
        AroundPoiResult aroundPoiResult = new AroundPoiResult();

        // The object is serialized and parsed again by checkResponse; on false the result carries
        // only the status code it set, with no bounds and no POIs.
        if (!checkResponse(aroundPoiResult, jsonObject.toString())) {
            return aroundPoiResult;
        }

        // A missing "bound" or one without exactly four entries leaves the result's bounds null.
        LatLngBounds latLngBounds = parseBounds(jsonObject.optJSONArray("bound"));
        aroundPoiResult.setBounds(latLngBounds);

        JSONArray jsonArray = jsonObject.optJSONArray("result");
        // An absent or empty "result" still returns a passing result, with bounds but no POI list
        // set.
        if (jsonArray == null || jsonArray.length() == 0) {
            return aroundPoiResult;
        }

        List<PoiInfo> aroundPois = new ArrayList<PoiInfo>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.optJSONObject(i);
            // Null or empty entries are skipped, so the list can be shorter than the array.
            if (json == null || json.length() == 0) {
                continue;
            }

            PoiInfo info = new PoiInfo();

            JSONArray coordinatesArray = json.optJSONArray("coordinates");
            // Coordinates arrive as [lon, lat]; index 1 is latitude. An entry without
            // "coordinates" is kept without coordinates.
            if (coordinatesArray != null) {
                // The values are used as sent: unlike parseLatLng, no conversion to the SDK's
                // configured coordinate type happens here, and a missing index yields NaN.
                LatLng latLng = new LatLng(coordinatesArray.optDouble(1), coordinatesArray.optDouble(0));
                info.setCoordinates(latLng);
            }

            JSONObject properties = json.optJSONObject("properties");
            // An entry without properties is still added, carrying only its coordinates.
            if (properties != null && properties.length() != 0) {
                PoiFieldBinder.bindIdNameCountry(properties, "id", info, "name", "country");
                PoiFieldBinder.bindCountryIdProvince(properties, "country_id", info, "province", "province_id");
                PoiFieldBinder.bindCityCounty(properties, "city", info, "city_id", "county");
                PoiFieldBinder.bindCountyIdStreetAddress(properties, "county_id", info, "street", "address");
                PoiFieldBinder.bindLabelConfidenceDistance(properties, "label", info, "confidence", "distance");
                JSONObject jsonRoutePoint = PoiFieldBinder.bindPostalCodeAndGetRoutePoint(properties, "postalcode", info, "route_point");

                // The route point is read from named "lat" and "lon" keys, not from the [lon, lat]
                // array order used for coordinates.
                LatLng routePoint = new LatLng(jsonRoutePoint.optDouble("lat"), jsonRoutePoint.optDouble("lon"));
                info.setRoutePoint(routePoint);

                JSONArray bLatLngArray = properties.optJSONArray("bound");
                LatLngBounds bounds = parseBounds(bLatLngArray);
                info.setBounds(bounds);

                // parseStringList drops empty strings and yields null for an absent or empty
                // array.
                List<String> categories = parseStringList(properties.optJSONArray("categories"));
                info.setCategories(categories);
            }

            aroundPois.add(info);
        }
        // This is set even when every entry was skipped, which gives an empty list.
        aroundPoiResult.setAroundPois(aroundPois);
        return aroundPoiResult;
    }

    @Override
    public void notifyListener(SearchResult searchResult, Object listener) {
        // Results meant for other listener types are dropped after logging; the cast below holds
        // because parseResult always builds an AroundPoiResult.
        if (listener == null || !(listener instanceof OnAroundPoiResultListener)) {
            LKMapSDKLog.dforce("AroundPoiParser", "Listener is invalid");
            return;
        }
        ((OnAroundPoiResultListener) listener).onGetAroundPoiResult((AroundPoiResult) searchResult);
    }
}
