/*
 * Builds an indoor reverse geocoding request around a point. After rejecting null options or a
 * null listener, it writes into the inherited params the search distance, result size, longitude
 * and latitude, input and output coordinate codes, floor name and building id. It then issues the
 * request with a fresh IndoorReverseGeoCoderParser against the indoor reverse geocoder domain.
 */
package com.lk.mapsdk.search.platform.indoorreversegeocoder;

import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.indoorreversegeocoder.IndoorReverseGeoCoderOptions;
import com.lk.mapsdk.search.mapapi.indoorreversegeocoder.OnIndoorReverseGeoCoderResultListener;
import com.lk.mapsdk.search.platform.base.BaseSearch;

/**
 * 室内反地址编码实现层
 */
public class IndoorReverseGeoCoderImpl extends BaseSearch {
    /**
     * 室内反地址编码
     * @param option 反地址编码请求参数
     * @param listener 结果监听器
     */
    public void reverseGeoCoderRequest(IndoorReverseGeoCoderOptions option, OnIndoorReverseGeoCoderResultListener listener) {
        if (option == null) {
            LKMapSDKLog.dforce("IndoorReverseGeoCoderImpl", "IndoorReverseGeoCoderOptions is null, must be applied");
            return;
        }

        // A null listener stops the request here, so nothing is sent when there is nobody to
        // receive the result.
        if (listener == null) {
            LKMapSDKLog.dforce("IndoorReverseGeoCoderImpl", "OnIndoorReverseGeoCoderResultListener is null, please check");
            return;
        }

        IndoorReverseGeoCoderParser parser = new IndoorReverseGeoCoderParser();

        params.put("distance", String.valueOf(option.getDistance()));
        params.put("size", String.valueOf(option.getSize()));
        params.put("lon", String.valueOf(option.getLocation().getLongitude()));
        params.put("lat", String.valueOf(option.getLocation().getLatitude()));
        // Both coordinate types go through coordTypeToCode, so the input and output systems are
        // encoded the same way.
        params.put("coord_type", coordTypeToCode(option.getCoordType()));
        params.put("ret_coordtype", coordTypeToCode(option.getRetCoordType()));
        params.put("floor_name", option.getFloorName());
        params.put("building_id", option.getBuildingId());

        request(listener, parser, LKNetworkEnv.getIndoorReverseGeoCoderDomain());
    }
}
