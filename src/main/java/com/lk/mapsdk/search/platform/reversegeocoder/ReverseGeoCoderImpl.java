/*
 * Builds a reverse-geocoding request and sends it. The option's location, optional categories,
 * radius, size and coordinate types go into the params map inherited from BaseSearch.
 * BaseSearch.request is then called with the listener, a new ReverseGeoCoderParser and the
 * reverse-geocoder domain. The parser later turns the response into a ReverseGeoCoderResult and
 * hands it to that same listener.
 */
package com.lk.mapsdk.search.platform.reversegeocoder;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.reversegeocoder.OnReverseGeoCoderResultListener;
import com.lk.mapsdk.search.mapapi.reversegeocoder.ReverseGeoCoderOptions;
import com.lk.mapsdk.search.platform.base.BaseSearch;

/**
 * 逆地理编码请求实现类
 */

public class ReverseGeoCoderImpl extends BaseSearch {

    /**
     * 发起逆地理编码请求
     */
    public void reverseGeoCoderRequest(ReverseGeoCoderOptions option, OnReverseGeoCoderResultListener listener) {
        // A null option or null listener is logged and ends the call, so no request is sent and no
        // callback ever happens.
        if (option == null) {
            LKMapSDKLog.dforce("ReverseGeoCoderImpl", "ReverseGeoCoderOptions is null");
            return;
        }
        if (listener == null) {
            LKMapSDKLog.dforce("ReverseGeoCoderImpl", "OnReverseGeoCoderResultListener is null");
            return;
        }
        ReverseGeoCoderParser parser = new ReverseGeoCoderParser();
        LatLng location = option.getLocation();
        if (location != null) {
            params.put("point_lat", location.getLatitude());
            params.put("point_lon", location.getLongitude());
            // Categories are joined with commas and no trailing separator, e.g. ["food", "hotel"]
            // becomes "food,hotel"; a null or empty list leaves the categories key out entirely.
            if (option.getCategories() != null
                    && option.getCategories().size() > 0) {
                StringBuilder categories = new StringBuilder();
                String split = "";
                for (String category : option.getCategories()) {
                    categories.append(split);
                    categories.append(category);
                    split = ",";
                }
                params.put("categories", categories.toString());
            }
            params.put("radius", option.getRadius());
            params.put("size", option.getSize());
            // Both coordinate types are sent as their enum constant names.
            params.put("coord_type", option.getLocationCoordType().name());
            params.put("ret_coordtype", option.getRetCoordType().name());
        } else {
            // Without a location none of the keys above are set for this call, but the request
            // below is still issued.
            LKMapSDKLog.dforce("ReverseGeoCoderImpl", "Location is null, must be applied");
        }
        request(listener, parser, LKNetworkEnv.getReverseGeoCoderDomain());
    }
}
