// Stand-in for the map SDK's geocoder listener (com.lk.mapsdk.search.mapapi.geocoder.OnGeoCoderResultListener), not served by any registry: only what this app calls.
package com.lk.mapsdk.search.mapapi.geocoder;

public interface OnGeoCoderResultListener {
    void onGetGeoCoderResult(GeoCoderResult result);
}
