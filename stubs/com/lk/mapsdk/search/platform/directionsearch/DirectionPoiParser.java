// Stand-in for the map SDK's direction search parser (com.lk.mapsdk.search.platform.directionsearch), not served by any registry.
package com.lk.mapsdk.search.platform.directionsearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.directionsearch.DirectionPoiResult;
import com.lk.mapsdk.search.mapapi.directionsearch.OnDirectionPoiResultListener;
import com.lk.mapsdk.search.platform.base.PoiListParser;

import org.json.JSONObject;

public class DirectionPoiParser extends PoiListParser {

    @Override
    public SearchResult parseResult(JSONObject response) {
        DirectionPoiResult result = new DirectionPoiResult();
        if (checkResponse(result, response.toString())) {
            result.setBounds(parseBounds(response.optJSONArray("bound")));
            result.setDirectionPois(parsePoiList(response));
        }
        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        if (!(listener instanceof OnDirectionPoiResultListener)) {
            LKMapSDKLog.dforce("DirectionPoiParser", "Listener is invalid");
            return;
        }
        ((OnDirectionPoiResultListener) listener).onGetDirectionPoiResultResult((DirectionPoiResult) result);
    }
}
