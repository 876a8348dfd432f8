/*
 * Callback through which a suggestion search delivers its result object.
 */
package com.lk.mapsdk.search.mapapi.suggestionsearch;

public interface OnSuggestionPoiResultListener {

    /**
     * 关键字检索结果回调接口
     *
     * @param mResult 输入联想搜索结果
     */
    void onGetSuggestionPoiResult(SuggestionPoiResult mResult);
}
