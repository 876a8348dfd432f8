/*
 * Callback that receives the result of an analysis POI search.
 */
package com.lk.mapsdk.search.mapapi.analysissearch;

public interface OnAnalysisPoiResultListener {

    void onGetAnalysisPoiResult(AnalysisPoiResult result);
}
