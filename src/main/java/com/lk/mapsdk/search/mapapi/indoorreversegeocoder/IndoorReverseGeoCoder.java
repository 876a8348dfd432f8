/*
 * Entry point for indoor reverse geocoding, which finds indoor POIs around a given coordinate. It
 * validates the arguments and forwards them to an IndoorReverseGeoCoderImpl created in the
 * constructor, which answers through the listener.
 */
package com.lk.mapsdk.search.mapapi.indoorreversegeocoder;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.indoorreversegeocoder.IndoorReverseGeoCoderImpl;

/**
 * 室内逆地理编码管理类
 * 搜索给定经纬度的周边室内poi
 */
public class IndoorReverseGeoCoder {

    public IndoorReverseGeoCoderImpl impl;

    public IndoorReverseGeoCoder(){
        impl = new IndoorReverseGeoCoderImpl();
    }

    /**
     * 指定搜索并设置搜索条件
     * @param option 室内外搜索请求参数类
     * @param listener 获取检索结果的回调接口
     */
    public void indoorReverseGeoCoderRequest(IndoorReverseGeoCoderOptions option, OnIndoorReverseGeoCoderResultListener listener){
        if (option == null) {
            throw new IllegalArgumentException("LKMapSDKException: PoiDetailSearchOptions must be applied");
        }
        // A null option throws, while a null listener is only logged and the request is not sent.
        if (listener == null) {
            LKMapSDKLog.dforce("IndoorReverseGeoCoder", "OnPoiDetailSearchResultListener is null, please check");
            return;
        }
       impl.reverseGeoCoderRequest(option, listener);
    }
}
