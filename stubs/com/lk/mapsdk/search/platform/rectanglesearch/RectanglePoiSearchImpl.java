// Stand-in for the map SDK's rectangle search (com.lk.mapsdk.search.platform.rectanglesearch.RectanglePoiSearchImpl), not served by any registry: sends the search like the SDK's other searches.
package com.lk.mapsdk.search.platform.rectanglesearch;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.rectanglesearch.OnRectanglePoiResultListener;
import com.lk.mapsdk.search.mapapi.rectanglesearch.RectanglePoiSearchOption;
import com.lk.mapsdk.search.platform.base.BaseSearch;

public class RectanglePoiSearchImpl extends BaseSearch {

    public void rectangleRequest(RectanglePoiSearchOption option, OnRectanglePoiResultListener listener) {
        if (option == null) {
            LKMapSDKLog.dforce("RectanglePoiSearchImpl", "RectanglePoiSearchOption is null");
            return;
        }
        params.put("keyword", option.getKeyword());
        if (option.getCategories() != null && !option.getCategories().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String item : option.getCategories()) {
                sb.append(sb.length() == 0 ? "" : ",").append(item);
            }
            params.put("categories", sb.toString());
        }
        LatLng nw = option.getNorthWest();
        LatLng se = option.getSouthEast();
        if (nw != null && se != null) {
            params.put("bound", nw.getLongitude() + "," + nw.getLatitude() + "," + se.getLongitude() + "," + se.getLatitude());
        } else {
            LKMapSDKLog.dforce("RectanglePoiSearchImpl", "Rectangle corners are null, must be applied");
        }
        if (option.getLocationCoordType() != null) {
            params.put("coord_type", option.getLocationCoordType().name());
        }
        if (option.getRetCoordType() != null) {
            params.put("ret_coordtype", option.getRetCoordType().name());
        }
        params.put("page_no", option.getPageNo());
        params.put("size", option.getPageSize());
        request(listener, new RectanglePoiParser(), LKNetworkEnv.getRectangleSearchDomain());
    }
}
