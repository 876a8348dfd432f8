// Stand-in for the map SDK's polygon search parser (com.lk.mapsdk.search.platform.polygonsearch), not served by any registry.
package com.lk.mapsdk.search.platform.polygonsearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.polygonsearch.OnPolygonPoiResultListener;
import com.lk.mapsdk.search.mapapi.polygonsearch.PolygonPoiResult;
import com.lk.mapsdk.search.platform.base.PoiListParser;

import org.json.JSONObject;

public class PolygonPoiParser extends PoiListParser {

    @Override
    public SearchResult parseResult(JSONObject response) {
        PolygonPoiResult result = new PolygonPoiResult();
        if (checkResponse(result, response.toString())) {
            result.setBounds(parseBounds(response.optJSONArray("bound")));
            result.setPolygonPois(parsePoiList(response));
        }
        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        if (!(listener instanceof OnPolygonPoiResultListener)) {
            LKMapSDKLog.dforce("PolygonPoiParser", "Listener is invalid");
            return;
        }
        ((OnPolygonPoiResultListener) listener).onGetPolygonPoiSearchResult((PolygonPoiResult) result);
    }
}
