/*
 * Collects the fields of an AnalysisPoiSearchOption into the inherited params map and starts the
 * request through BaseSearch, with an AnalysisPoiParser to decode the reply. The request goes to
 * the analysis-search domain from LKNetworkEnv.
 */
package com.lk.mapsdk.search.platform.analysissearch;

import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.analysissearch.AnalysisPoiSearchOption;
import com.lk.mapsdk.search.mapapi.analysissearch.OnAnalysisPoiResultListener;
import com.lk.mapsdk.search.platform.base.BaseSearch;

public class AnalysisPoiSearchImpl extends BaseSearch {

    /**
     * 兴趣点智能解析功能
     */
    public void analysisRequest(AnalysisPoiSearchOption analysisOption, OnAnalysisPoiResultListener listener) {
        if (analysisOption == null) {
            LKMapSDKLog.e("AnalysisPoiSearchImpl", "analysis option is null, please check");
            return;
        }
        AnalysisPoiParser parser = new AnalysisPoiParser();
        params.put("keyword", analysisOption.getKeyword());
        params.put("adcode", analysisOption.getAdCode());
        params.put("region_limit", analysisOption.isRegionLimit());
        params.put("from_correction", analysisOption.isFromCorrection());
        // The location is sent as separate lon and lat values, and its coordinate type is given
        // apart from the type wanted in the reply.
        params.put("lon", analysisOption.getLocation().getLongitude());
        params.put("lat", analysisOption.getLocation().getLatitude());
        params.put("page_no", analysisOption.getPageNo());
        params.put("size", analysisOption.getSize());
        params.put("coord_type", analysisOption.getLocationCoordType().name());
        params.put("ret_coordtype", analysisOption.getRetCoordType().name());
        // Categories are joined with commas and no trailing one: food and hotel become food,hotel,
        // since divider is empty only before the first item. A null or empty list leaves the
        // parameter out.
        if (analysisOption.getCategories() != null && analysisOption.getCategories().size() > 0) {
            String divider = "";
            StringBuilder categoriesBuilder = new StringBuilder();
            for (String category : analysisOption.getCategories()) {
                categoriesBuilder.append(divider).append(category);
                divider = ",";
            }
            params.put("categories", categoriesBuilder.toString());
        }
        request(listener, parser, LKNetworkEnv.getAnalysisSearchDomain());
    }
}
