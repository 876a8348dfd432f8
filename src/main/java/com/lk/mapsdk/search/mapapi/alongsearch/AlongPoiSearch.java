/*
 * Entry point for along-route POI searches: it checks the option and the listener, then passes
 * both to AlongPoiSearchImpl, which delivers the result to the listener.
 */
package com.lk.mapsdk.search.mapapi.alongsearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.alongsearch.AlongPoiSearchImpl;

public class AlongPoiSearch {

    public AlongPoiSearchImpl mAlongImpl;

    public AlongPoiSearch() {
        mAlongImpl = new AlongPoiSearchImpl();
    }

    public void alongSearchRequest(AlongPoiSearchOption alongPoiSearchOption, OnAlongPoiResultListener searchListener) {
        // A null option throws, but a null listener only logs, and the request is dropped because
        // there would be nowhere to deliver the result.
        if (alongPoiSearchOption == null) {
            throw new IllegalArgumentException("LKMapSDKException: AlongSearchOptions must be applied.");
        }
        if (searchListener == null) {
            LKMapSDKLog.dforce("AlongPoiSearch", "OnAlongSearchListener is null, please check");
            return;
        }
        // mAlongImpl is public and can be set to null from outside, so it is rebuilt before use.
        if (mAlongImpl == null) {
            mAlongImpl = new AlongPoiSearchImpl();
        }
        mAlongImpl.alongSearchRequest(alongPoiSearchOption, searchListener);
    }
}
