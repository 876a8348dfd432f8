// Stand-in for part of the map SDK (com.lk.mapsdk.search.platform.base): the POI list reading shared by the polygon, rectangle and direction search parsers, not served by any registry.
package com.lk.mapsdk.search.platform.base;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.search.mapapi.base.PoiInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "result" features of a search answer the way the SDK's reverse geocoder and
 * suggestion parsers do: coordinates as [lon, lat], properties through PoiFieldBinder. A missing
 * route point is left unset. Returns null when there are no features.
 */
public abstract class PoiListParser extends BaseResultParser {

    public List<PoiInfo> parsePoiList(JSONObject response) {
        JSONArray resultArr = response.optJSONArray("result");
        if (resultArr == null || resultArr.length() == 0) {
            return null;
        }
        List<PoiInfo> list = new ArrayList<>();
        for (int i = 0; i < resultArr.length(); i++) {
            JSONObject item = resultArr.optJSONObject(i);
            if (item == null || item.length() == 0) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            JSONArray coordinates = item.optJSONArray("coordinates");
            if (coordinates != null && coordinates.length() >= 2) {
                info.setCoordinates(new LatLng(coordinates.optDouble(1), coordinates.optDouble(0)));
            }
            JSONObject properties = item.optJSONObject("properties");
            if (properties != null && properties.length() != 0) {
                PoiFieldBinder.bindIdNameCountry(properties, "id", info, "name", "country");
                PoiFieldBinder.bindCountryIdProvince(properties, "country_id", info, "province", "province_id");
                PoiFieldBinder.bindCityCounty(properties, "city", info, "city_id", "county");
                PoiFieldBinder.bindCountyIdStreetAddress(properties, "county_id", info, "street", "address");
                PoiFieldBinder.bindLabelConfidenceDistance(properties, "label", info, "confidence", "distance");
                JSONObject routePoint = PoiFieldBinder.bindPostalCodeAndGetRoutePoint(properties, "postalcode", info, "route_point");
                if (routePoint != null) {
                    info.setRoutePoint(new LatLng(routePoint.optDouble("lat"), routePoint.optDouble("lon")));
                }
                info.setBounds(parseBounds(properties.optJSONArray("bound")));
                info.setCategories(parseStringList(properties.optJSONArray("categories")));
            }
            list.add(info);
        }
        return list;
    }
}
