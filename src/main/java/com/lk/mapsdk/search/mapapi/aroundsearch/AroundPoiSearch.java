/*
 * Entry point for nearby-POI search. It checks the request, then hands the option and listener to
 * the one AroundPoiSearchImpl held by each instance.
 */
package com.lk.mapsdk.search.mapapi.aroundsearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.aroundsearch.AroundPoiSearchImpl;

public class AroundPoiSearch {

    public static final String TAG = "SuggestionPoiSearch";
    public AroundPoiSearchImpl searchImpl = new AroundPoiSearchImpl();

    public void aroundRequest(AroundPoiSearchOption option, OnAroundPoiResultListener listener) {
        if (option == null) {
            throw new IllegalArgumentException("LKMapSDKException: around option is null, please check!");
        } else if (listener == null) {
            // A missing listener is only logged: the request is dropped and no exception is
            // raised.
            LKMapSDKLog.dforce(TAG, "Around Search listener is null");
        } else {
            this.searchImpl.aroundRequest(option, listener);
        }
    }
}
