/*
 * Callback through which a keyword POI search delivers its KeywordPoiResult.
 */
package com.lk.mapsdk.search.mapapi.keywordsearch;

public interface OnKeywordPoiResultListener {
    void onGetKeywordPoiResult(KeywordPoiResult res);
}
