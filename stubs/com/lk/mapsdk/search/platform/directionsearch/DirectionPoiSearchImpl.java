// Stand-in for the map SDK's direction search (com.lk.mapsdk.search.platform.directionsearch.DirectionPoiSearchImpl), not served by any registry: sends the search like the SDK's other searches.
package com.lk.mapsdk.search.platform.directionsearch;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.search.mapapi.directionsearch.DirectionPoiSearchOption;
import com.lk.mapsdk.search.mapapi.directionsearch.OnDirectionPoiResultListener;
import com.lk.mapsdk.search.platform.base.BaseSearch;

public class DirectionPoiSearchImpl extends BaseSearch {

    public void directionSearchRequest(DirectionPoiSearchOption option, OnDirectionPoiResultListener listener) {
        params.put("keyword", option.getKeyword());
        params.put("direction", option.getDirection());
        params.put("radius", String.valueOf(option.getRadius()));
        LatLng center = option.getCenterCoordinate();
        if (center != null) {
            params.put("lat", String.valueOf(center.getLatitude()));
            params.put("lon", String.valueOf(center.getLongitude()));
        }
        params.put("categories", option.getCategories());
        params.put("coord_type", option.getLineCoordType().name());
        params.put("ret_coordtype", option.getRetCoordType().name());
        params.put("page_no", option.getPageNo());
        params.put("size", option.getSize());
        request(listener, new DirectionPoiParser(), LKNetworkEnv.getDirectionSearchDomain());
    }
}
