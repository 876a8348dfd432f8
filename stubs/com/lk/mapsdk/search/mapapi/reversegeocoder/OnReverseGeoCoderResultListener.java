// Stand-in for the map SDK's reverse geocoder listener (com.lk.mapsdk.search.mapapi.reversegeocoder.OnReverseGeoCoderResultListener), not served by any registry: only what this app calls.
package com.lk.mapsdk.search.mapapi.reversegeocoder;

public interface OnReverseGeoCoderResultListener {
    void onGetReverseGeoCoderResult(ReverseGeoCoderResult result);
}
