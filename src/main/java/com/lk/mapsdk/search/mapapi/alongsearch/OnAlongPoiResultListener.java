/*
 * Callback through which an along-route POI search delivers its result.
 */
package com.lk.mapsdk.search.mapapi.alongsearch;

public interface OnAlongPoiResultListener {

    void onGetAlongPoiResultResult(AlongPoiResult result);
}
