/*
 * Builds the query for an along-route POI search from an AlongPoiSearchOption and sends it through
 * the request method inherited from BaseSearch, with an AlongPoiParser to decode the reply. Option
 * values are written into the inherited params map, the route is serialised into a nested-array
 * string, and the call goes to the along-search domain from LKNetworkEnv.
 */
package com.lk.mapsdk.search.platform.alongsearch;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.initializer.SDKInitializerImpl;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.alongsearch.AlongPoiSearchOption;
import com.lk.mapsdk.search.mapapi.alongsearch.OnAlongPoiResultListener;
import com.lk.mapsdk.search.platform.base.BaseSearch;

import java.util.List;

public class AlongPoiSearchImpl extends BaseSearch {

    /**
     * 一站式沿线检索功能
     */
    public void alongSearchRequest(AlongPoiSearchOption searchOptions, OnAlongPoiResultListener listener) {
        if (searchOptions == null) {
            LKMapSDKLog.dforce(
                    "AlongPoiSearchImpl", "searchOptions is null or listener is null");
            return;
        }
        AlongPoiParser parser = new AlongPoiParser();
        params.put("keyword", searchOptions.getKeyword());
        // The option's line buffer is sent as the radius parameter, converted to text.
        params.put("radius", String.valueOf(searchOptions.getLineBuffer()));
        params.put("page_no", searchOptions.getPageNo());
        params.put("size", String.valueOf(searchOptions.getSize()));
        params.put("categories", searchOptions.getCategories());
        params.put("adcode", searchOptions.getAdCode());

        List<LatLng> lineLatLng = searchOptions.getLine();
        if (lineLatLng != null && !lineLatLng.isEmpty()) {
            // Points are written longitude first: (lat 39.9, lon 116.4) then (lat 40.0, lon 116.5)
            // yield [[116.4,39.9],[116.5,40.0]]. The loop covers all but the last point, which
            // closes the outer bracket, so a single point gives [[116.4,39.9]].
            StringBuilder lineSB = new StringBuilder();
            lineSB.append("[");
            for (int i = 0; i < lineLatLng.size() - 1; i++) {
                LatLng latLng = lineLatLng.get(i);
                if (latLng != null) {
                    lineSB.append("[");
                    lineSB.append(latLng.getLongitude());
                    lineSB.append(",");
                    lineSB.append(latLng.getLatitude());
                    lineSB.append("],");
                }
            }
            LatLng latLng = lineLatLng.get(lineLatLng.size() - 1);
            if (latLng != null) {
                lineSB.append("[");
                lineSB.append(latLng.getLongitude());
                lineSB.append(",");
                lineSB.append(latLng.getLatitude());
                lineSB.append("]]");
            }
            params.put("line", lineSB.toString());
            // Both the input and the requested return coordinate type come from the SDK-wide
            // setting and are sent only when a line is present.
            params.put("coord_type", SDKInitializerImpl.getCoordType().name());
            params.put("ret_coordtype", SDKInitializerImpl.getCoordType().name());
        } else {
            // A null or empty line only logs here; the request below is still sent, just without
            // line or coordinate-type parameters.
            LKMapSDKLog.dforce("AlongPoiSearchImpl", "Line coordinates is null, search failed");
        }

        request(listener, parser, LKNetworkEnv.getAlongSearchDomain());
    }

}
