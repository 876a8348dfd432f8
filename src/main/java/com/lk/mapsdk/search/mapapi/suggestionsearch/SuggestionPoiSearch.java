/*
 * Entry point for suggestion POI searches. Each instance owns an implementation object built in
 * the constructor and forwards checked requests to it. A null option throws, while a null listener
 * or missing implementation is logged and the request dropped.
 */
package com.lk.mapsdk.search.mapapi.suggestionsearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.suggestionsearch.SuggestionPoiSearchImpl;

/**
 * 输入联想搜索
 *
 */
public class SuggestionPoiSearch {

    /**
     * This field is public and mutable, so callers can replace it or set it to null, which is why
     * the request path checks it.
     */
    public SuggestionPoiSearchImpl searchImpl;

    /**
     * 实例化输入联想搜索
     */
    public SuggestionPoiSearch() {
        searchImpl = new SuggestionPoiSearchImpl();
    }

    /**
     * 发起输入联想搜索功能
     *
     * @param mOption   输入联想搜索参数类
     * @param mListener 输入联想搜索监听
     */
    public void suggestionRequest(SuggestionPoiSearchOption mOption, OnSuggestionPoiResultListener mListener) {
        if (mOption == null) {
            throw new IllegalArgumentException("LKMapSDKException: search option is null, please check!");
        }
        if (mListener == null) {
            LKMapSDKLog.dforce("SuggestionPoiSearch", "Suggestion Search listener is null");
            return;
        }
        if (searchImpl == null) {
            LKMapSDKLog.dforce("SuggestionPoiSearch", "Search instance is null");
            return;
        }
        searchImpl.suggestionRequest(mOption, mListener);
    }
}
