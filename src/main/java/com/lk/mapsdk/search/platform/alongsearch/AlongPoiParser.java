/*
 * Turns the JSON body of an along-route POI search into an AlongPoiResult and delivers it to a
 * listener. parseResult first lets the inherited checkResponse vet the response. Only if it passes
 * are the top-level bound and each object of the result array read into PoiInfo entries, with
 * BaseResultParser helpers converting bounds, points and string lists. notifyListener then hands
 * that result to an OnAlongPoiResultListener, so the object parseResult builds is the one the
 * callback receives. Missing keys fall back to org.json defaults rather than throwing.
 */
package com.lk.mapsdk.search.platform.alongsearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.alongsearch.AlongPoiResult;
import com.lk.mapsdk.search.mapapi.alongsearch.OnAlongPoiResultListener;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 沿线检索结果解析器
 */
public class AlongPoiParser extends BaseResultParser {

    @Override
    public SearchResult parseResult(JSONObject jsonObject) {
        AlongPoiResult alongPoiResult = new AlongPoiResult();
        // checkResponse receives both the empty result and the raw JSON text. When it returns
        // false, the result comes back with none of the fields below set, so callers still get an
        // object rather than null.
        if (checkResponse(alongPoiResult, jsonObject.toString())) {
            alongPoiResult.setBounds(parseBounds(jsonObject.optJSONArray("bound")));

            JSONArray jsonArrayResult = jsonObject.optJSONArray("result");
            // A missing or empty result array logs an error and leaves the POI list unset; only a
            // non-empty array produces a list.
            if (jsonArrayResult != null && jsonArrayResult.length() != 0) {
                List<PoiInfo> alongPoiInfos = new ArrayList<>();
                for (int j = 0; j < jsonArrayResult.length(); j++) {
                    JSONObject resultObj = jsonArrayResult.optJSONObject(j);
                    // Null entries and empty objects are skipped, so the list can be shorter than
                    // the array and its positions need not match array indexes.
                    if (resultObj != null && resultObj.length() != 0) {
                        PoiInfo alongPoiInfo = new PoiInfo();
                        // Only the first coordinate pair of "coordinates" is used as the POI
                        // position; a POI without "coordinates" is kept without them.
                        JSONArray coordinates = resultObj.optJSONArray("coordinates");
                        if (coordinates != null) {
                            alongPoiInfo.setCoordinates(parseFirstLatLng(coordinates));
                        }
                        JSONObject resultObjProperties = resultObj.optJSONObject("properties");
                        // Without properties the POI is still added, holding only its coordinates
                        // if present. Below, optString yields an empty string and optDouble yields
                        // NaN for a missing key, so absent fields never throw.
                        if (resultObjProperties != null && resultObjProperties.length() != 0) {
                            alongPoiInfo.setUid(resultObjProperties.optString("id"));
                            alongPoiInfo.setName(resultObjProperties.optString("name"));
                            alongPoiInfo.setDistance(resultObjProperties.optDouble("distance"));
                            alongPoiInfo.setAccuracy(resultObjProperties.optString("accuracy"));
                            alongPoiInfo.setCountryName(resultObjProperties.optString("country"));
                            alongPoiInfo.setCountryId(resultObjProperties.optString("country_id"));
                            alongPoiInfo.setProvinceName(resultObjProperties.optString("province"));
                            alongPoiInfo.setProvinceId(resultObjProperties.optString("province_id"));
                            alongPoiInfo.setCityName(resultObjProperties.optString("city"));
                            alongPoiInfo.setCityId(resultObjProperties.optString("city_id"));
                            alongPoiInfo.setCountyName(resultObjProperties.optString("county"));
                            alongPoiInfo.setCountyId(resultObjProperties.optString("county_id"));
                            alongPoiInfo.setTownName(resultObjProperties.optString("town"));
                            alongPoiInfo.setVillageName(resultObjProperties.optString("village"));
                            alongPoiInfo.setStreetName(resultObjProperties.optString("street"));
                            alongPoiInfo.setLabel(resultObjProperties.optString("label"));
                            alongPoiInfo.setAddress(resultObjProperties.optString("address"));
                            alongPoiInfo.setPostalcode(resultObjProperties.optString("postalcode"));
                            alongPoiInfo.setConfidence(resultObjProperties.optDouble("confidence"));
                            alongPoiInfo.setDistance(resultObjProperties.optDouble("distance"));
                            // route_point, the POI's own bound and its categories go through the
                            // inherited converters rather than plain getters.
                            alongPoiInfo.setRoutePoint(parseLatLng(
                                    resultObjProperties.optJSONObject("route_point")));
                            alongPoiInfo.setBounds(parseBounds(resultObjProperties
                                    .optJSONArray("bound")));
                            alongPoiInfo.setCategories(parseStringList(resultObjProperties
                                    .optJSONArray("categories")));
                        } else {
                            LKMapSDKLog.e("AlongPoiParser", "There is no properties content");
                        }
                        alongPoiInfos.add(alongPoiInfo);
                    }
                }
                alongPoiResult.setAlongPois(alongPoiInfos);
            } else {
                LKMapSDKLog.e("AlongPoiParser", "There is no poi info");
            }
        }
        return alongPoiResult;
    }

    @Override
    public void notifyListener(SearchResult searchResult, Object listener) {
        // Anything that is not an OnAlongPoiResultListener, including null, is logged and gets no
        // callback.
        if (listener == null || !(listener instanceof OnAlongPoiResultListener)) {
            LKMapSDKLog.dforce("AlongPoiParser", "Listener is invalid");
            return;
        }
        ((OnAlongPoiResultListener) listener).onGetAlongPoiResultResult((AlongPoiResult) searchResult);
    }
}
