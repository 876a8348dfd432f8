// Stand-in for the map SDK's POI field binder (search.json.poi.util.PoiFieldBinder), not served by any registry: only what this app calls.
package search.json.poi.util;

import com.lk.mapsdk.search.mapapi.base.PoiInfo;

import org.json.JSONObject;

/**
 * Same binder as internal.search.json.util.PoiFieldBinder, under the names AroundPoiParser uses.
 */
public class PoiFieldBinder {

    public static void bindIdNameCountry(JSONObject json, String idKey, PoiInfo info, String nameKey, String countryKey) {
        internal.search.json.util.PoiFieldBinder.bindIdNameCountry(json, idKey, info, nameKey, countryKey);
    }

    public static void bindCountryIdProvince(JSONObject json, String countryIdKey, PoiInfo info, String provinceKey, String provinceIdKey) {
        internal.search.json.util.PoiFieldBinder.bindCountryIdProvince(json, countryIdKey, info, provinceKey, provinceIdKey);
    }

    public static void bindCityCounty(JSONObject json, String cityKey, PoiInfo info, String cityIdKey, String countyKey) {
        internal.search.json.util.PoiFieldBinder.bindCityCounty(json, cityKey, info, cityIdKey, countyKey);
    }

    public static void bindCountyIdStreetAddress(JSONObject json, String countyIdKey, PoiInfo info, String streetKey, String addressKey) {
        internal.search.json.util.PoiFieldBinder.bindCountyIdStreetAddress(json, countyIdKey, info, streetKey, addressKey);
    }

    public static void bindLabelConfidenceDistance(JSONObject json, String labelKey, PoiInfo info, String confidenceKey, String distanceKey) {
        internal.search.json.util.PoiFieldBinder.bindLabelConfidenceDistance(json, labelKey, info, confidenceKey, distanceKey);
    }

    public static JSONObject bindPostalCodeGetRoutePoint(JSONObject json, String postalCodeKey, PoiInfo info, String routePointKey) {
        return internal.search.json.util.PoiFieldBinder.bindPostalCodeAndGetRoutePoint(json, postalCodeKey, info, routePointKey);
    }
}
