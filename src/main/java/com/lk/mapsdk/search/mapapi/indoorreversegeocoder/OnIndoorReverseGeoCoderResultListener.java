package com.lk.mapsdk.search.mapapi.indoorreversegeocoder;

/**
 * 室内逆地理编码模块结果监听接口
 */
public interface OnIndoorReverseGeoCoderResultListener {

    /**
     * 室内逆地理编码结果回调
     *
     * @param result 查询结果，结果参考 {@link IndoorReverseGeoCoderResult}
     */
    void onGetIndoorReverseGeoCoderResult(IndoorReverseGeoCoderResult result);

}
