/*
 * Entry point for indoor/outdoor venue searches: it checks the request arguments and forwards them
 * to the IndoorParkSearchImpl created in the constructor, which reports back through the listener.
 */
package com.lk.mapsdk.search.mapapi.indoorparksearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.indoorparksearch.IndoorParkSearchImpl;

/**
 * 室内外搜索管理器
 */
public final class IndoorParkSearch {

    public IndoorParkSearchImpl impl;

    public IndoorParkSearch(){
        this.impl = new IndoorParkSearchImpl();
    }

    /**
     * 室内外详情查询，设置检索属性
     * @param option 室内外检索请求参数类
     * @param listener 获取检索结果的回调接口
     */
    public void indoorParkSearchRequest(IndoorParkSearchOptions option, OnIndoorParkSearchResultListener listener){
        if (option == null) {
            throw new IllegalArgumentException("LKMapSDKException: PoiDetailSearchOptions must be applied");
        }
        // A null listener is logged and the request is dropped, while a null option throws
        // instead.
        if (listener == null) {
            LKMapSDKLog.dforce("IndoorParkSearch", "OnPoiDetailSearchResultListener is null, please check");
            return;
        }
        impl.indoorParkSearchRequest(option, listener);
    }
}
