/*
 * Turns an AroundPoiSearchOption into query parameters and starts an around-search request, whose
 * response AroundPoiParser reads and delivers to the listener. Parameters go into the params map
 * inherited from BaseSearch, and request then sends them to the around-search domain.
 */
package com.lk.mapsdk.search.platform.aroundsearch;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.aroundsearch.AroundPoiSearchOption;
import com.lk.mapsdk.search.mapapi.aroundsearch.OnAroundPoiResultListener;
import com.lk.mapsdk.search.platform.base.BaseSearch;

public class AroundPoiSearchImpl extends BaseSearch {

    public void aroundRequest(AroundPoiSearchOption option, OnAroundPoiResultListener listener) {
        // A null option returns without a request, so the listener is never called.
        if (option == null) {
            LKMapSDKLog.e("AroundPoiSearchImpl", "around option is null, please check");
            return;
        }
        AroundPoiParser parser = new AroundPoiParser();
        params.put("keyword", option.getKeyword());
        // Categories are joined with commas, so ["food","hotel"] gives "food,hotel": tmp is empty
        // before the first item and "," after it.
        if (option.getCategories() != null && option.getCategories().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            String tmp = "";
            for (String item : option.getCategories()) {
                stringBuilder.append(tmp);
                stringBuilder.append(item);
                tmp = ",";
            }
            params.put("categories", stringBuilder.toString());
        }

        LatLng center = option.getCenter();
        // Without a center, no lat or lon keys are put here.
        if (center != null) {
            params.put("lat", String.valueOf(center.getLatitude()));
            params.put("lon", String.valueOf(center.getLongitude()));
        }

        params.put("radius", option.getRadius());
        // Coordinate types are sent as enum names such as "GCJ02", not as the numeric codes from
        // coordTypeToCode.
        params.put("coord_type", option.getCenterCoordType().name());
        params.put("ret_coordtype", option.getRetCoordType().name());
        params.put("page_no", option.getPageNo());
        params.put("size", option.getPageSize());
        request(listener, parser, LKNetworkEnv.getAroundSearchDomain());
    }
}
