/*
 * Front end for keyword POI search. It checks the option and listener, then passes both to a
 * KeywordPoiSearchImpl made in the constructor, which is expected to report the result through the
 * listener.
 */
package com.lk.mapsdk.search.mapapi.keywordsearch;

import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.platform.keywordsearch.KeywordPoiSearchImpl;

public class KeywordPoiSearch {

    public KeywordPoiSearchImpl searchImpl;

    public KeywordPoiSearch() {
        searchImpl = new KeywordPoiSearchImpl();
    }

    /**
     * 发起检索请求
     * @param option 设置检索参数
     * @param listener 检索结果监听者
     */
    public void keywordRequest(KeywordPoiSearchOption option,
                               OnKeywordPoiResultListener listener) {
        // A missing option throws. A missing listener or impl is only logged, and the request is
        // dropped.
        if (option == null) {
            throw new IllegalArgumentException("LKMapSDKException: search option is null, please check!");
        }
        if (listener == null) {
            LKMapSDKLog.dforce("KeywordPoiSearch", "Suggestion Search listener is null");
            return;
        }
        if (searchImpl == null) {
            LKMapSDKLog.dforce("KeywordPoiSearch", "Search instance is null");
            return;
        }

        searchImpl.keywordRequest(option, listener);
    }
}
