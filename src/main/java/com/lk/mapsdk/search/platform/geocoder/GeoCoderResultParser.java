/*
 * Turns a geocoding response into a GeoCoderResult and hands it to the caller's listener. Once
 * checkResponse accepts the body, parseResult reads the location from the first entry of
 * result.coordinates and the accuracy string. notifyListener then delivers that object to an
 * OnGeoCoderResultListener.
 */
package com.lk.mapsdk.search.platform.geocoder;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.geocoder.GeoCoderResult;
import com.lk.mapsdk.search.mapapi.geocoder.OnGeoCoderResultListener;
import com.lk.mapsdk.search.platform.base.BaseResultParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 地址编码解析层
 */
public class GeoCoderResultParser extends BaseResultParser {

    @Override
    public SearchResult parseResult(JSONObject content) {
        GeoCoderResult result = new GeoCoderResult();
        // If checkResponse rejects the response, the result is returned without a location or
        // accuracy, keeping whatever checkResponse put on it.
        if (checkResponse(result, content.toString())) {
            JSONObject jsonResult = content.optJSONObject("result");

            JSONArray jsonCoordinates = jsonResult.optJSONArray("coordinates");
            result.setLocation(parseFirstLatLng(jsonCoordinates));

            // optString gives an empty string when accuracy is absent.
            String accuracy = jsonResult.optString("accuracy");
            result.setAccuracy(accuracy);
        }
        return result;
    }

    @Override
    public void notifyListener(SearchResult result, Object listener) {
        if (null == listener || !(listener instanceof OnGeoCoderResultListener)) {
            LKMapSDKLog.dforce("GeoCoderResultParser", "Listener is invalid");
            return;
        }
        OnGeoCoderResultListener resultListener = (OnGeoCoderResultListener) listener;
        resultListener.onGetGeoCoderResult((GeoCoderResult) result);
    }
}
