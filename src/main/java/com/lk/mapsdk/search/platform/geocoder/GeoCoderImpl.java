/*
 * Builds a forward geocoding request. It checks the options and fills the inherited params with
 * the address, the adcode, the requested coordinate type and a JSON output format. It then passes
 * a fresh GeoCoderResultParser and the listener to the base request, along with the geocoder
 * domain.
 */
package com.lk.mapsdk.search.platform.geocoder;

import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.geocoder.GeoCoderOptions;
import com.lk.mapsdk.search.mapapi.geocoder.OnGeoCoderResultListener;
import com.lk.mapsdk.search.platform.base.BaseSearch;

/**
 * 地址编码实现层
 */
public class GeoCoderImpl extends BaseSearch {
    /**
     * 地址编码请求
     * @param option 地址编码请求参数
     * @param listener 结果监听
     */
    public void geoCoderRequest(GeoCoderOptions option, OnGeoCoderResultListener listener) {
        if (option == null) {
            LKMapSDKLog.dforce("GeoCoderImpl", "GeoCoderOption is null, must be applied");
            return;
        }
        GeoCoderResultParser parser = new GeoCoderResultParser();

        params.put("address", option.getAddress());
        params.put("adcode", option.getAdCode());
        // ret_coordtype is sent as the enum constant's name, while the indoor requests send a
        // numeric value or a coded value.
        params.put("ret_coordtype", option.getRetCoordType().name());
        params.put("output", "json");

        request(listener, parser, LKNetworkEnv.getGeoCoderDomain());
    }
}
