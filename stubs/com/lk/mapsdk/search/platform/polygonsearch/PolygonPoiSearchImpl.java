// Stand-in for the map SDK's polygon search (com.lk.mapsdk.search.platform.polygonsearch.PolygonPoiSearchImpl), not served by any registry: sends the search like the SDK's other searches.
package com.lk.mapsdk.search.platform.polygonsearch;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.polygonsearch.OnPolygonPoiResultListener;
import com.lk.mapsdk.search.mapapi.polygonsearch.PolygonPoiSearchOption;
import com.lk.mapsdk.search.platform.base.BaseSearch;

import java.util.List;

/**
 * The polygon and its holes go out as [[lon,lat],...] rings, as the along search sends its line.
 */
public class PolygonPoiSearchImpl extends BaseSearch {

    public void poiPolygonSearchRequest(PolygonPoiSearchOption option, OnPolygonPoiResultListener listener) {
        if (option == null) {
            LKMapSDKLog.dforce("PolygonPoiSearchImpl", "PolygonPoiSearchOption is null");
            return;
        }
        params.put("keyword", option.getKeyword());
        if (option.getCategories() != null && !option.getCategories().isEmpty()) {
            params.put("categories", join(option.getCategories()));
        }
        params.put("polygon", ring(option.getPolygon()));
        List<List<LatLng>> holes = option.getPolygonHoles();
        if (holes != null && !holes.isEmpty()) {
            StringBuilder sb = new StringBuilder("[");
            for (int i = 0; i < holes.size(); i++) {
                sb.append(i == 0 ? "" : ",").append(ring(holes.get(i)));
            }
            params.put("holes", sb.append("]").toString());
        }
        params.put("coord_type", option.getPolygonCoordType().name());
        params.put("ret_coordtype", option.getRetCoordType().name());
        params.put("page_no", option.getPageNo());
        params.put("size", option.getPageSize());
        request(listener, new PolygonPoiParser(), LKNetworkEnv.getPoiPolygonSearchDomain());
    }

    static String ring(List<LatLng> points) {
        StringBuilder sb = new StringBuilder("[");
        if (points != null) {
            String split = "";
            for (LatLng p : points) {
                if (p == null) {
                    continue;
                }
                sb.append(split).append('[').append(p.getLongitude()).append(',').append(p.getLatitude()).append(']');
                split = ",";
            }
        }
        return sb.append(']').toString();
    }

    static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            sb.append(sb.length() == 0 ? "" : ",").append(item);
        }
        return sb.toString();
    }
}
