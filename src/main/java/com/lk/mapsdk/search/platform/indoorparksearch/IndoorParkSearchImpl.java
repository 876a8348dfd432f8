package com.lk.mapsdk.search.platform.indoorparksearch;

import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetworkEnv;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.indoorparksearch.IndoorParkSearchOptions;
import com.lk.mapsdk.search.mapapi.indoorparksearch.OnIndoorParkSearchResultListener;
import com.lk.mapsdk.search.platform.base.BaseSearch;

/**
 * 室内停车场搜索实现层
 */
public class IndoorParkSearchImpl extends BaseSearch {
    /**
     * 室内停车场信息搜索请求
     * @param option 室内停车场搜索请求参数
     * @param listener 结果监听器
     */
    public void indoorParkSearchRequest(IndoorParkSearchOptions option, OnIndoorParkSearchResultListener listener) {
        // A null option or null listener is logged and the call returns without a request.
        if (option == null) {
            LKMapSDKLog.dforce("IndoorParkSearchImpl", "IndoorParkSearchOptions is null, must be applied");
            return;
        }

        if (listener == null) {
            LKMapSDKLog.dforce("IndoorParkSearchImpl", "OnIndoorParkSearchResultListener is null, please check");
            return;
        }

        IndoorParkSearchParser parser = new IndoorParkSearchParser();

        params.put("page_size", String.valueOf(option.getPageSize()));
        // Page is turned into an item offset with a step of the page size;
        // page 3 with page size 10 gives offset 30, and a negative page is clamped to 0.
        int startOffset = option.getPage() * option.getPageSize();
        params.put("offset", String.valueOf(startOffset > 0 ? startOffset : 0));
        // trim() throws if the keyword is null.
        params.put("keyword", option.getKeyword().trim());
        params.put("building_id", option.getBuildingId());
        // Unlike geocoding, the coordinate type is sent as its numeric value, not its name.
        params.put("ret_coordtype", String.valueOf(option.getRetCoordinateType().getValue()));
        params.put("floor_name", option.getFloorName());

        request(listener, parser, LKNetworkEnv.getIndoorSearchParkDomain());
    }
}
