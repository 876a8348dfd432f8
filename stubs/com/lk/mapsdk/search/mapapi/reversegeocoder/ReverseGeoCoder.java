// Stand-in for the map SDK's reverse geocoder entry (com.lk.mapsdk.search.mapapi.reversegeocoder.ReverseGeoCoder), not served by any registry: only what this app calls.
package com.lk.mapsdk.search.mapapi.reversegeocoder;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.reversegeocoder.ReverseGeoCoderImpl;

/**
 * Hands the request to the SDK's own ReverseGeoCoderImpl, as the other search entries do.
 */
public class ReverseGeoCoder {
    public ReverseGeoCoderImpl searchImpl;

    public ReverseGeoCoder() {
        searchImpl = new ReverseGeoCoderImpl();
    }

    public void reverseGeoCoderRequest(ReverseGeoCoderOptions option, OnReverseGeoCoderResultListener listener) {
        if (option == null) {
            throw new IllegalArgumentException("LKMapSDKException: ReverseGeoCoderOptions is null, must be applied");
        }
        if (listener == null) {
            LKMapSDKLog.dforce("ReverseGeoCoder", "OnReverseGeoCoderResultListener is null");
            return;
        }
        searchImpl.reverseGeoCoderRequest(option, listener);
    }
}
