// Stand-in for the map SDK's POI field binder (com.lk.mapsdk.search.platform.base.PoiFieldBinder), not served by any registry: only what this app calls.
package com.lk.mapsdk.search.platform.base;

import com.lk.mapsdk.search.mapapi.base.PoiInfo;

import org.json.JSONObject;

/**
 * Copies the POI properties of a search answer into a PoiInfo. Each method takes the keys in the
 * order its name gives the fields, as the SDK's parsers pass them (for example "id", "name",
 * "country"). Text fields are read with optString, numbers with optDouble, as the SDK's other
 * parsers read them.
 */
public class PoiFieldBinder {

    public static void bindIdNameCountry(JSONObject json, String idKey, PoiInfo info, String nameKey, String countryKey) {
        info.setUid(json.optString(idKey));
        info.setName(json.optString(nameKey));
        info.setCountryName(json.optString(countryKey));
    }

    public static void bindCountryIdProvince(JSONObject json, String countryIdKey, PoiInfo info, String provinceKey, String provinceIdKey) {
        info.setCountryId(json.optString(countryIdKey));
        info.setProvinceName(json.optString(provinceKey));
        info.setProvinceId(json.optString(provinceIdKey));
    }

    public static void bindCityCounty(JSONObject json, String cityKey, PoiInfo info, String cityIdKey, String countyKey) {
        info.setCityName(json.optString(cityKey));
        info.setCityId(json.optString(cityIdKey));
        info.setCountyName(json.optString(countyKey));
    }

    public static void bindCountyIdStreetAddress(JSONObject json, String countyIdKey, PoiInfo info, String streetKey, String addressKey) {
        info.setCountyId(json.optString(countyIdKey));
        info.setStreetName(json.optString(streetKey));
        info.setAddress(json.optString(addressKey));
    }

    public static void bindLabelConfidenceDistance(JSONObject json, String labelKey, PoiInfo info, String confidenceKey, String distanceKey) {
        info.setLabel(json.optString(labelKey));
        info.setConfidence(json.optDouble(confidenceKey));
        info.setDistance(json.optDouble(distanceKey));
    }

    /**
     * Sets the postal code and returns the route point object (null when absent).
     */
    public static JSONObject bindPostalCodeAndGetRoutePoint(JSONObject json, String postalCodeKey, PoiInfo info, String routePointKey) {
        info.setPostalcode(json.optString(postalCodeKey));
        return json.optJSONObject(routePointKey);
    }
}
