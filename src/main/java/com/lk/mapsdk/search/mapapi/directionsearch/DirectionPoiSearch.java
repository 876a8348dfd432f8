/*
 * Entry point for along-route POI searches: it checks the request arguments and hands them to a
 * DirectionPoiSearchImpl, which delivers the result through the listener.
 */
package com.lk.mapsdk.search.mapapi.directionsearch;

import com.lk.mapsdk.search.platform.directionsearch.DirectionPoiSearchImpl;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;

/**
 * 沿路搜索管理类
 */
public class DirectionPoiSearch {

    public DirectionPoiSearchImpl delegate;

    public DirectionPoiSearch() {
        this.delegate = new DirectionPoiSearchImpl();
    }

    public void directionSearchRequest(DirectionPoiSearchOption option, OnDirectionPoiResultListener listener) {
        if (option == null) {
            throw new IllegalArgumentException("LKMapSDKException: DirectionSearchOptions must be applied.");
        }
        // A missing listener is not treated as an error: the call is logged and dropped, so no
        // request is sent.
        if (listener == null){
            LKMapSDKLog.dforce("DirectionPoiSearch", "OnDirectionSearchListener is null, please check");
            return;
        }
        if (delegate == null){
            delegate = new DirectionPoiSearchImpl();
        }
        delegate.directionSearchRequest(option, listener);
    }
}
