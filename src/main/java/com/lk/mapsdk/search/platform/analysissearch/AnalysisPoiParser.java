/*
 * Decodes the JSON reply of a POI analysis search into an AnalysisPoiResult and passes it to an
 * OnAnalysisPoiResultListener. After the inherited checkResponse accepts the response, parseResult
 * reads the result object in sections: data type and corrections, target district, a list of
 * cities, a region with its geometry, the overall bound and the POI list. Each POI's properties
 * are copied by PoiFieldBinder calls, while coordinates, route point, bound and categories are
 * built here or by BaseResultParser helpers. An absent section leaves its setter uncalled.
 */
package com.lk.mapsdk.search.platform.analysissearch;

import com.lk.mapsdk.search.platform.base.PoiFieldBinder;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.analysissearch.AnalysisPoiResult;
import com.lk.mapsdk.search.mapapi.analysissearch.OnAnalysisPoiResultListener;
import com.lk.mapsdk.search.mapapi.base.CityInfo;
import com.lk.mapsdk.search.mapapi.base.DistrictInfo;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;
import com.lk.mapsdk.search.mapapi.base.RegionInfo;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalysisPoiParser extends BaseResultParser {

    @Override
    public SearchResult parseResult(JSONObject jsonObject) {
        AnalysisPoiResult analysisPoiResult = new AnalysisPoiResult();
        if (checkResponse(analysisPoiResult, jsonObject.toString())) {

            // A missing result object leaves every field unset. Inside it, optInt and optString
            // fall back to 0 and an empty string for absent keys.
            JSONObject resultJsonObject = jsonObject.optJSONObject("result");
            if (resultJsonObject != null) {
                analysisPoiResult.setDataType(resultJsonObject.optInt("data_type"));
                JSONArray correctionsArray = resultJsonObject.optJSONArray("corrections");
                if (correctionsArray != null) {
                    List<String> corrections = new ArrayList<>();
                    // Each correction is read with optString in array order, so the list has as
                    // many entries as the array.
                    for (int n = 0; n < correctionsArray.length(); n++) {
                        corrections.add(correctionsArray.optString(n));
                    }
                    analysisPoiResult.setCorrections(corrections);
                }

                JSONObject districtJSONObject = resultJsonObject.optJSONObject("target_district");
                if (districtJSONObject != null) {
                    DistrictInfo districtInfo = new DistrictInfo();
                    districtInfo.setName(districtJSONObject.optString("name"));
                    districtInfo.setAdCode(districtJSONObject.optString("adcode"));
                    districtInfo.setLevel(districtJSONObject.optInt("level"));
                    // center_point is converted by the inherited parseLatLng, as for cities and
                    // the region below.
                    districtInfo.setCenter(parseLatLng(districtJSONObject.optJSONObject("center_point")));
                    analysisPoiResult.setDistrictInfo(districtInfo);
                }

                JSONArray cityArray = resultJsonObject.optJSONArray("cities");
                if (cityArray != null) {
                    List<CityInfo> cityInfoList = new ArrayList<>();
                    for (int m = 0; m < cityArray.length(); m++) {
                        // Non-object city entries are skipped, so cityInfoList may hold fewer
                        // items than the array.
                        JSONObject cityJSONObject = cityArray.optJSONObject(m);
                        if (cityJSONObject != null) {
                            CityInfo cityInfo = new CityInfo();
                            cityInfo.setAdCode(cityJSONObject.optString("adcode"));
                            cityInfo.setName(cityJSONObject.optString("name"));
                            cityInfo.setNum(cityJSONObject.optInt("num"));
                            cityInfo.setCenter(parseLatLng(cityJSONObject.optJSONObject("center_point")));
                            cityInfoList.add(cityInfo);
                        }
                        analysisPoiResult.setCityInfos(cityInfoList);
                    }
                }

                JSONObject regionJSONObject = resultJsonObject.optJSONObject("region");
                if (regionJSONObject != null) {
                    RegionInfo regionInfo = new RegionInfo();
                    regionInfo.setAdCode(regionJSONObject.optString("adcode"));
                    regionInfo.setName(regionJSONObject.optString("name"));
                    // The parents value is stored as one string, not split into a list.
                    regionInfo.setParent(regionJSONObject.optString("parents"));
                    regionInfo.setLevel(regionJSONObject.optInt("level"));
                    regionInfo.setCenter(parseLatLng(regionJSONObject.optJSONObject("center_point")));
                    JSONObject geometryObject = regionJSONObject.optJSONObject("geometry");
                    if (geometryObject != null) {
                        JSONArray coordinatesJsonArray = geometryObject.optJSONArray("coordinates");
                        // The geometry is kept as the raw JSON text of its coordinates together
                        // with its type name, leaving shape parsing to whoever reads RegionInfo.
                        regionInfo.setGeometry(coordinatesJsonArray.toString());
                        regionInfo.setGeometryType(geometryObject.optString("type"));
                    }
                    analysisPoiResult.setRegionInfo(regionInfo);
                }

                analysisPoiResult.setBounds(parseBounds(resultJsonObject.optJSONArray("bound")));

                JSONArray analysisJSONArray = resultJsonObject.optJSONArray("pois");
                if (analysisJSONArray != null) {
                    List<PoiInfo> poiInfoList = new ArrayList<>();
                    for (int i = 0; i < analysisJSONArray.length(); i++) {
                        JSONObject analysisJsonObject = analysisJSONArray.optJSONObject(i);
                        // Null or empty POI objects are skipped; a POI whose properties are
                        // missing or empty is still added with only its coordinates.
                        if (analysisJsonObject != null && analysisJsonObject.length() != 0) {
                            PoiInfo poiInfo = new PoiInfo();
                            JSONArray coordinatesJsonArray = analysisJsonObject.optJSONArray("coordinates");
                            if (coordinatesJsonArray != null) {
                                // coordinates is read as [longitude, latitude], the same order
                                // used for the along-search line: [116.4, 39.9] becomes latitude
                                // 39.9, longitude 116.4. A missing entry gives NaN.
                                poiInfo.setCoordinates(new LatLng(coordinatesJsonArray.optDouble(1), coordinatesJsonArray.optDouble(0)));
                            }
                            JSONObject propertiesJSONObject = analysisJsonObject.optJSONObject("properties");
                            if (propertiesJSONObject != null && propertiesJSONObject.length() != 0) {
                                // the binder copies the named properties into poiInfo
                                PoiFieldBinder.bindIdNameCountry(propertiesJSONObject, "id", poiInfo, "name", "country");
                                PoiFieldBinder.bindCountryIdProvince(propertiesJSONObject, "country_id", poiInfo, "province", "province_id");
                                PoiFieldBinder.bindCityCounty(propertiesJSONObject, "city", poiInfo, "city_id", "county");
                                PoiFieldBinder.bindCountyIdStreetAddress(propertiesJSONObject, "county_id", poiInfo, "street", "address");
                                PoiFieldBinder.bindLabelConfidenceDistance(propertiesJSONObject, "label", poiInfo, "confidence", "distance");
                                // Besides binding postalcode, this call returns the route_point
                                // object, whose lat and lon keys then become the route point.
                                JSONObject routePointObjcet = PoiFieldBinder.bindPostalCodeAndGetRoutePoint(propertiesJSONObject, "postalcode", poiInfo, "route_point");
                                poiInfo.setRoutePoint(new LatLng(routePointObjcet.optDouble("lat"),
                                        routePointObjcet.optDouble("lon")));
                                // bound and categories come from the properties, not from the
                                // POI's top level as coordinates do.
                                poiInfo.setBounds(parseBounds(propertiesJSONObject.optJSONArray("bound")));
                                poiInfo.setCategories(parseStringList(propertiesJSONObject
                                        .optJSONArray("categories")));
                            }
                            poiInfoList.add(poiInfo);
                        }
                    }
                    analysisPoiResult.setAnalysisPois(poiInfoList);
                }
            }
        }
        return analysisPoiResult;
    }

    @Override
    public void notifyListener(SearchResult searchResult, Object listener) {
        // Listeners of any other type, or null, are logged and get no callback. Otherwise
        // searchResult is cast to AnalysisPoiResult, the type parseResult builds.
        if (listener == null || !(listener instanceof OnAnalysisPoiResultListener)) {
            LKMapSDKLog.dforce("AroundPoiParser", "Listener is invalid");
            return;
        }
        ((OnAnalysisPoiResultListener) listener).onGetAnalysisPoiResult((AnalysisPoiResult) searchResult);
    }
}
