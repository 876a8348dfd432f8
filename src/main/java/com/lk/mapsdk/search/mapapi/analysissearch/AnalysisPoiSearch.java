/*
 * Entry point for analysis POI searches: it checks the option and passes the request, with its
 * listener, to the AnalysisPoiSearchImpl created in the constructor.
 */
package com.lk.mapsdk.search.mapapi.analysissearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.analysissearch.AnalysisPoiSearchImpl;

public class AnalysisPoiSearch {

    public static final String logTag = "SuggestionPoiSearch";

    public AnalysisPoiSearchImpl analysisImpl;

    public AnalysisPoiSearch() {
        this.analysisImpl = new AnalysisPoiSearchImpl();
    }

    public void analysisRequest(AnalysisPoiSearchOption analysisSearchOptions, OnAnalysisPoiResultListener analysisListener) {
        // A missing option throws, while a missing listener only logs, and the request is never
        // sent.
        if (analysisSearchOptions == null) {
            throw new IllegalArgumentException("LKMapSDKException: around option is null, please check!");
        }
        if (analysisListener != null) {
            this.analysisImpl.analysisRequest(analysisSearchOptions, analysisListener);
        } else {
            LKMapSDKLog.dforce(logTag, "Around Search listener is null");
        }
    }
}
