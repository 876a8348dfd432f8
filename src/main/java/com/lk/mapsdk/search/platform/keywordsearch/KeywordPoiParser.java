/*
 * Converts a keyword search response into a KeywordPoiResult holding overall bounds and a list of
 * PoiInfo. After checkResponse accepts the body, the top-level bound array is parsed first. Each
 * result item then gets optional coordinates. When it has a non-empty properties object, it also
 * gets address, label, confidence, distance, postal code, route point, bounds and categories
 * through the PoiFieldBinder helpers and the inherited parsers. notifyListener then delivers the
 * result to an OnKeywordPoiResultListener.
 */
package com.lk.mapsdk.search.platform.keywordsearch;

import com.lk.mapsdk.search.platform.base.PoiFieldBinder;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.keywordsearch.KeywordPoiResult;
import com.lk.mapsdk.search.mapapi.keywordsearch.OnKeywordPoiResultListener;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 关键字搜索数据解析层
 */
public class KeywordPoiParser extends BaseResultParser {
    @Override
    public SearchResult parseResult(JSONObject content) {
        KeywordPoiResult result = new KeywordPoiResult();

        if(checkResponse(result, content.toString())) {
            // Bounds are set before the items are checked, so a response with no items still
            // carries them.
            result.setBounds(parseBounds(content.optJSONArray("bound")));

            JSONArray jsonItems = content.optJSONArray("result");
            // With no items the method returns early, and the POI list is never set.
            if (null == jsonItems || jsonItems.length() == 0) {
                return result;
            }
            List<PoiInfo> resultList = new ArrayList<>();
            for (int i = 0; i < jsonItems.length(); i++) {
                JSONObject jsonItem = jsonItems.optJSONObject(i);
                // Null, non-object or empty items are skipped. All others are added, even when
                // they have no coordinates or properties.
                if (null == jsonItem || jsonItem.length() == 0) {
                    continue;
                }
                PoiInfo info = new PoiInfo();

                // Here the key is "coordinates"; an item without it is kept without
                // coordinates.
                JSONArray jsonCoordinate = jsonItem.optJSONArray("coordinates");
                if (null != jsonCoordinate) {
                    info.setCoordinates(new LatLng(jsonCoordinate.optDouble(1), jsonCoordinate.optDouble(0)));
                }

                JSONObject jsonProperties = jsonItem.optJSONObject("properties");
                // An item with missing or empty properties keeps only its coordinates.
                if (null != jsonProperties && jsonProperties.length() != 0) {

                    PoiFieldBinder.bindIdNameCountry(jsonProperties, "id", info,
                            "name", "country");
                    PoiFieldBinder.bindCountryIdProvince(jsonProperties, "country_id", info,
                            "province", "province_id");
                    PoiFieldBinder.bindCityCounty(jsonProperties, "city", info, "city_id",
                            "county");
                    PoiFieldBinder.bindCountyIdStreetAddress(jsonProperties, "county_id", info,
                            "street", "address");
                    PoiFieldBinder.bindLabelConfidenceDistance(jsonProperties, "label", info,
                            "confidence", "distance");

                    // bindPostalCodeAndGetRoutePoint returns the "route_point" object; if it returns
                    // null the next line throws.
                    JSONObject jsonRoutePoint = PoiFieldBinder.bindPostalCodeAndGetRoutePoint(jsonProperties, "postalcode",
                            info, "route_point");
                    // The route point uses named lat and lon keys, unlike the [lon, lat]
                    // coordinate arrays. A missing key gives NaN.
                    info.setRoutePoint(new LatLng(jsonRoutePoint.optDouble("lat"),
                            jsonRoutePoint.optDouble("lon")));

                    info.setBounds(parseBounds(jsonProperties.optJSONArray("bound")));
                    // Categories come from an array of strings converted by the inherited
                    // parseStringList.
                    info.setCategories(parseStringList(jsonProperties.optJSONArray("categories")));
                }
                resultList.add(info);
            }

            result.setKeywordPois(resultList);
        }

        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        if (null == listener || !(listener instanceof OnKeywordPoiResultListener)) {
            LKMapSDKLog.dforce("SuggestionResultParser", "Listener is invalid");
            return;
        }

        OnKeywordPoiResultListener resultListener = (OnKeywordPoiResultListener) listener;
        // The result is cast without a check, so it must be the KeywordPoiResult produced by
        // parseResult.
        resultListener.onGetKeywordPoiResult((KeywordPoiResult) result);
    }
}
