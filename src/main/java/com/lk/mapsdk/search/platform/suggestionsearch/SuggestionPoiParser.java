/*
 * Converts a suggestion-search JSON response into a SuggestionPoiResult and hands it to an
 * OnSuggestionPoiResultListener. parseResult lets checkResponse gate the response, then reads the
 * top-level bound. It builds one PoiInfo per non-empty entry of the result array, taking
 * coordinates from a [lon, lat] array and other fields from properties through PoiFieldBinder.
 * notifyListener casts the result back, so it expects what parseResult returned.
 */
package com.lk.mapsdk.search.platform.suggestionsearch;

import com.lk.mapsdk.search.platform.base.PoiFieldBinder;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.suggestionsearch.OnSuggestionPoiResultListener;
import com.lk.mapsdk.search.mapapi.suggestionsearch.SuggestionPoiResult;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索提示解析类
 */
public class SuggestionPoiParser extends BaseResultParser {

    /**
     * 解析返回的数据
     */
    @Override
    public SearchResult parseResult(JSONObject response) {
        SuggestionPoiResult result = new SuggestionPoiResult();
        // If checkResponse returns false, the result goes back with no bounds and no suggestion
        // list.
        if (!checkResponse(result, response.toString())) {
            return result;
        }
        result.setBounds(parseBounds(response.optJSONArray("bound")));
        // The list remains null, not empty, when the result array is absent or has no elements,
        // because setSuggestionPois is then skipped.
        List<PoiInfo> poiList = null;
        JSONArray poiArr = response.optJSONArray("result");
        if (poiArr != null && poiArr.length() != 0) {
            poiList = new ArrayList<>();
            for (int i = 0; i < poiArr.length(); i++) {
                JSONObject poiObj = poiArr.optJSONObject(i);
                // Null or empty entries are dropped, so list indices need not match array indices.
                if (poiObj == null || poiObj.length() == 0) {
                    continue;
                }
                PoiInfo poiInfo = new PoiInfo();
                JSONArray coordinates = poiObj.optJSONArray("coordinates");
                // The coordinates array is read as [lon, lat], hence index 1 as latitude and index
                // 0 as longitude. An entry without it is kept without coordinates.
                if (coordinates != null) {
                    poiInfo.setCoordinates(new LatLng(coordinates.optDouble(1), coordinates.optDouble(0)));
                }
                // An entry with no properties still yields a PoiInfo carrying only its
                // coordinates.
                JSONObject properties = poiObj.optJSONObject("properties");
                if (properties != null && properties.length() != 0) {
                    PoiFieldBinder.bindIdNameCountry(properties, "id", poiInfo, "name", "country");
                    PoiFieldBinder.bindCountryIdProvince(properties, "country_id", poiInfo, "province", "province_id");
                    PoiFieldBinder.bindCityCounty(properties, "city", poiInfo, "city_id", "county");
                    PoiFieldBinder.bindCountyIdStreetAddress(properties, "county_id", poiInfo, "street", "address");
                    PoiFieldBinder.bindLabelConfidenceDistance(properties, "label", poiInfo, "confidence", "distance");
                    // Besides setting the postal code, the binder returns the route_point object,
                    // whose lat and lon become NaN through optDouble when missing.
                    JSONObject routePoint = PoiFieldBinder.bindPostalCodeAndGetRoutePoint(properties, "postalcode", poiInfo, "route_point");
                    poiInfo.setRoutePoint(new LatLng(routePoint.optDouble("lat"), routePoint.optDouble("lon")));
                    poiInfo.setBounds(parseBounds(properties.optJSONArray("bound")));
                    poiInfo.setCategories(parseStringList(properties.optJSONArray("categories")));
                }
                poiList.add(poiInfo);
            }
            result.setSuggestionPois(poiList);
        }
        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        // A null listener or one of another type is only logged, so no callback is made.
        if (listener == null || !(listener instanceof OnSuggestionPoiResultListener)) {
            LKMapSDKLog.dforce("SuggestionResultParser", "Listener is invalid");
            return;
        }
        ((OnSuggestionPoiResultListener) listener).onGetSuggestionPoiResult((SuggestionPoiResult) result);
    }
}
