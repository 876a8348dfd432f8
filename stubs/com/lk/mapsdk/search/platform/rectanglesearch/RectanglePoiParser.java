// Stand-in for the map SDK's rectangle search parser (com.lk.mapsdk.search.platform.rectanglesearch), not served by any registry.
package com.lk.mapsdk.search.platform.rectanglesearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.rectanglesearch.OnRectanglePoiResultListener;
import com.lk.mapsdk.search.mapapi.rectanglesearch.RectanglePoiResult;
import com.lk.mapsdk.search.platform.base.PoiListParser;

import org.json.JSONObject;

public class RectanglePoiParser extends PoiListParser {

    @Override
    public SearchResult parseResult(JSONObject response) {
        RectanglePoiResult result = new RectanglePoiResult();
        if (checkResponse(result, response.toString())) {
            result.setBounds(parseBounds(response.optJSONArray("bound")));
            result.setRectanglePois(parsePoiList(response));
        }
        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        if (!(listener instanceof OnRectanglePoiResultListener)) {
            LKMapSDKLog.dforce("RectanglePoiParser", "Listener is invalid");
            return;
        }
        ((OnRectanglePoiResultListener) listener).onGetRectanglePoiResult((RectanglePoiResult) result);
    }
}
