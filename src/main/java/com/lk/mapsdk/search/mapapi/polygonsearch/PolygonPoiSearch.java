/*
 * Entry point for polygon POI search. It checks the option, then forwards the option and listener
 * to a PolygonPoiSearchImpl built in the constructor.
 */
package com.lk.mapsdk.search.mapapi.polygonsearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.polygonsearch.PolygonPoiSearchImpl;

public class PolygonPoiSearch {
    public PolygonPoiSearchImpl searchImpl;

    public PolygonPoiSearch() {
        searchImpl = new PolygonPoiSearchImpl();
    }

    /**
     * 发起Poi的多边形检索请求
     *
     * @param polygonPoiSearchOptions 检索参数
     * @param polygonPoiResultListener    检索结果监听器
     */
    public void poiPolygonSearchRequest(PolygonPoiSearchOption polygonPoiSearchOptions,
                                        OnPolygonPoiResultListener polygonPoiResultListener) {
        if (polygonPoiSearchOptions == null) {
            throw new IllegalArgumentException("LKMapSDKException: PoiPolygonSearchOptions is null, must be applied");
        }

        // Unlike a null option, a null listener is only logged. The request is still forwarded to
        // searchImpl with that null listener.
        if (polygonPoiResultListener == null) {
            LKMapSDKLog.dforce("PolygonPoiSearch", "OnPoiPolygonSearchResultListener is null, please check");
        }

        searchImpl.poiPolygonSearchRequest(polygonPoiSearchOptions,polygonPoiResultListener);
    }
}
