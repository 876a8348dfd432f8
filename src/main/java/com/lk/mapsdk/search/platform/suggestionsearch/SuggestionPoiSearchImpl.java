/*
 * Builds a suggestion-search request from a SuggestionPoiSearchOption. The keyword, optional
 * location, adcode, region limit and coordinate types are put into the params map inherited from
 * BaseSearch. BaseSearch.request then sends them to the suggestion domain, with a
 * SuggestionPoiParser that calls the listener back.
 */
package com.lk.mapsdk.search.platform.suggestionsearch;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.suggestionsearch.OnSuggestionPoiResultListener;
import com.lk.mapsdk.search.mapapi.suggestionsearch.SuggestionPoiSearchOption;
import com.lk.mapsdk.search.platform.base.BaseSearch;

/**
 * 搜索提示请求实现类
 */
public class SuggestionPoiSearchImpl extends BaseSearch {

    /**
     * 发起搜索提示请求
     */
    public void suggestionRequest(SuggestionPoiSearchOption option, OnSuggestionPoiResultListener listener) {
        // Only a null option stops the call; a null listener is passed on and later only logged by
        // SuggestionPoiParser.notifyListener.
        if (option == null) {
            LKMapSDKLog.e("SuggestionSearchImpl", "Search option is null, please check");
            return;
        }
        SuggestionPoiParser parser = new SuggestionPoiParser();
        params.put("keyword", option.getKeyword());
        LatLng location = option.getLocation();
        // The point_lat and point_lon keys are left out when no location is given.
        if (location != null) {
            params.put("point_lat", location.getLatitude());
            params.put("point_lon", location.getLongitude());
        }
        params.put("adcode", option.getAdcode());
        // The flag is sent as the string "true" or "false".
        params.put("region_limit", String.valueOf(option.isRegionLimit()));
        params.put("ret_coordtype", option.getRetCoordType().name());
        // The input coordinate type goes under the key coordtype, whereas the reverse-geocoding
        // request uses coord_type.
        params.put("coordtype", option.getLocationCoordType().name());
        request(listener, parser, LKNetworkEnv.getSuggestionSearchDomain());
    }

}
