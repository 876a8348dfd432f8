/*
 * Assembles a keyword POI search. It validates the option and puts into the inherited params the
 * keyword, an optional search centre, the adcode, the region-limit flag and both coordinate type
 * names. It then starts the request with a new KeywordPoiParser against the keyword search domain.
 */
package com.lk.mapsdk.search.platform.keywordsearch;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.keywordsearch.KeywordPoiSearchOption;
import com.lk.mapsdk.search.mapapi.keywordsearch.OnKeywordPoiResultListener;
import com.lk.mapsdk.search.platform.base.BaseSearch;

/**
 * 关键字搜索实现层
 */
public class KeywordPoiSearchImpl extends BaseSearch {

    public void keywordRequest(KeywordPoiSearchOption searchOption, OnKeywordPoiResultListener listener) {
        if (null == searchOption) {
            LKMapSDKLog.e("KeywordPoiSearchImpl", "Search option is null, please check");
            return;
        }

        KeywordPoiParser parser = new KeywordPoiParser();
        params.put("keyword", searchOption.getKeyword());

        LatLng location = searchOption.getLocation();
        // Without a location, the point_lat and point_lon parameters are omitted from the request.
        if (null != location) {
            params.put("point_lat", location.getLatitude());
            params.put("point_lon", location.getLongitude());
        }
        params.put("adcode", searchOption.getAdcode());
        // The region-limit flag is sent as the text true or false.
        params.put("region_limit", String.valueOf(searchOption.isRegionLimit()));
        params.put("ret_coordtype", searchOption.getRetCoordType().name());
        // Both coordinate types are sent as enum constant names, the same way GeoCoderImpl sends
        // ret_coordtype.
        params.put("coordtype", searchOption.getLocationCoordType().name());

        request(listener, parser, LKNetworkEnv.getKeywordSearchDomain());
    }
}
