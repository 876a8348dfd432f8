/*
 * Supplies the endpoint addresses for the SDK's network requests by joining one shared scheme
 * prefix with a fixed host and a fixed path. The scheme is held in two static fields that
 * setHttpsEnable changes together. Each getter reads protocol when it is called and builds a new
 * string, so any address built after a switch uses the new scheme, while an address already built
 * and stored keeps the old one.
 */
package com.lk.mapsdk.base.platform.mapapi.lknetwork;

public class LKNetworkEnv {

    public static boolean httpsEnable = true;
    /**
     * Every address built below begins with this prefix. Its starting value matches the starting
     * flag value of true.
     */
    public static String protocol = "https://";

    /**
     * 是否启用https，默认为true
     *
     * @return boolean
     */
    public static boolean isHttpsEnable() {
        // Only the flag is returned. The address getters read protocol, not this flag, so the two
        // can differ if either field was assigned directly.
        return httpsEnable;
    }

    /**
     * 设置是否启用https
     *
     * @param httpsEnable https是否启用
     */
    public static void setHttpsEnable(boolean httpsEnable) {
        LKNetworkEnv.httpsEnable = httpsEnable;
        LKNetworkEnv.protocol = httpsEnable ? "https://" : "http://";
    }

    /**
     * The monitor entity add and delete addresses share the /v1/track/monitor/entity/ path and
     * differ only in the last segment, add or del.
     */
    public static String getTerminalMonitorAddDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/monitor/entity/add";
    }

    public static String getTerminalMonitorDeleteDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/monitor/entity/del";
    }

    /**
     * The circle, area, polygon and keyword searches all sit under /v1/track/search/geo/, and each
     * adds its own final segment.
     */
    public static String getTerminalSearchCircleDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/search/geo/circle";
    }

    public static String getTerminalSearchAreaDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/search/geo/area";
    }

    public static String getTerminalSearchPolygonDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/search/geo/polygon";
    }

    public static String getTerminalSearchKeywordDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/search/geo/keyword";
    }

    /**
     * The custom-field addresses come in two groups, track and terminal. Each group has add, del,
     * update and list, and the two groups differ only in the segment after /custom/.
     */
    public static String getTraceTraceCustomFieldAddDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/sdk/custom/track/add";
    }

    public static String getTraceTraceCustomFieldDeleteDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/sdk/custom/track/del";
    }

    public static String getTraceTraceCustomFieldUpdateDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/sdk/custom/track/update";
    }

    public static String getTraceTraceCustomFieldQueryDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/sdk/custom/track/list";
    }

    public static String getTraceTerminalCustomFieldAddDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/sdk/custom/terminal/add";
    }

    public static String getTraceTerminalCustomFieldDeleteDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/sdk/custom/terminal/del";
    }

    public static String getTraceTerminalCustomFieldUpdateDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/sdk/custom/terminal/update";
    }

    public static String getTraceTerminalCustomFieldQueryDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/sdk/custom/terminal/list";
    }

    public static String getTraceHistoryDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/history/list";
    }

    /**
     * The truck and driving route plans both sit under /v1/route/, and the indoor route and the
     * routeTable batch calculation share that same prefix.
     */
    public static String getTrunkRoutePlanDomain() {
        return protocol + "api.mapservice.example" + "/v1/route/truck";
    }

    public static String getWalkRoutePlanDomain() {
        return "" + protocol;
    }

    public static String getBikeRoutePalnDomain() {
        return "" + protocol;
    }

    public static String getBusRoutePanDomain() {
        return "" + protocol;
    }

    /**
     * The permission token address is built the same way as the others, so it follows the scheme
     * switch.
     */
    public static String getPermissionCheckUrlDomain() {
        return protocol + "api.mapservice.example" + "/auth/token";
    }

    /**
     * The along, analysis, around, direction, geocoder, reverse, text, detail, polygon, rectang
     * and suggest searches share the /v2/search/ prefix.
     */
    public static String getAlongSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/along";
    }

    public static String getAnalysisSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/analysis";
    }

    public static String getAroundSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/around";
    }

    /**
     * The name has no Domain suffix, but it is built like its neighbours: scheme, host and a
     * /v1/route/ path.
     */
    public static String getBatchCalculateRoute(){
        return protocol + "api.mapservice.example" + "/v1/route/routeTable";
    }

    public static String getDistrictSearchDomain() {
        return "" + protocol;
    }

    public static String getDirectionSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/direction";
    }

    public static String getDriveRoutePlanDomain() {
        return protocol + "api.mapservice.example" + "/v1/route/driving";
    }

    public static String getDynamicCustomStyleQueryDomain() {
        return protocol + "api.mapservice.example" + "/sdkwebapi/object/sdk_layer_map";
    }

    /**
     * The fence addresses use two layouts. The adcode add and update paths sit under
     * /v1/track/search/fence/adcode/, while create, delete, info, update and uploadLocation sit
     * directly under /v1/track/.
     */
    public static String getFenceCreateAdDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/search/fence/adcode/add";
    }

    public static String getFenceCreateDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/createFence";
    }

    public static String getFenceDeleteDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/batchDeleteGeoFence";
    }

    public static String getFenceInfoDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/getfenceById";
    }

    public static String getFenceLocationInOutDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/uploadLocation";
    }

    /**
     * The terminal in-out, terminal list and location upload addresses for fences use
     * /v1/track/monitor/, the same prefix as the monitor entity add and delete addresses above.
     */
    public static String getFenceTerminalInOutDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/monitor/fence/infos";
    }

    public static String getFenceTerminalListDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/monitor/entity/list";
    }

    public static String getFenceTerminalLocationUploadDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/monitor/entity/fence/upload";
    }

    public static String getFenceUpdateAdDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/search/fence/adcode/update";
    }

    public static String getFenceUpdateDomain() {
        return protocol + "api.mapservice.example" + "/v1/track/updateGeoFence";
    }

    public static String getGeoCoderDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/geocoder";
    }

    /**
     * The indoor reverse geocoder and the parking search share /v1/search/parking. The reverse
     * geocoder adds /geoQuery to that path.
     */
    public static String getIndoorReverseGeoCoderDomain() {
        return protocol + "api.mapservice.example" + "/v1/search/parking/geoQuery";
    }


    public static String getIndoorRoutePlanDomain() {
        return protocol + "api.mapservice.example" + "/v1/route/indoor";
    }

    public static String getIndoorSearchParkDomain() {
        return protocol + "api.mapservice.example" + "/v1/search/parking";
    }

    public static String getKeywordSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/text";

    }

    public static String getPoiDetailSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/detail";
    }

    public static String getPoiPolygonSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/polygon";
    }

    public static String getRectangleSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/rectang";
    }

    public static String getReverseGeoCoderDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/reverse";
    }

    public static String getSuggestionSearchDomain() {
        return protocol + "api.mapservice.example" + "/v2/search/suggest";
    }

    /**
     * The history add, details and del addresses use /v2/track/history/. The history list address
     * above uses the /v1/track/history/ prefix instead.
     */
    public static String getTraceAddDomain() {
        return protocol + "api.mapservice.example" + "/v2/track/history/add";
    }

    public static String getTraceDetailDomain() {
        return protocol + "api.mapservice.example" + "/v2/track/history/details";
    }

    public static String getTraceDeleteDomain() {
        return protocol + "api.mapservice.example" + "/v2/track/history/del";
    }

    /**
     * The device add, list, terminal, update and del addresses share /v2/track/channel/device/ and
     * differ only in the last segment.
     */
    public static String getTraceDeviceAddDomain() {
        return protocol + "api.mapservice.example" + "/v2/track/channel/device/add";
    }

    public static String getTraceDeviceByPageDomain() {
        return protocol + "api.mapservice.example" + "/v2/track/channel/device/list";
    }

    public static String getTraceDeviceByTerminalDomain() {
        return protocol + "api.mapservice.example" + "/v2/track/channel/device/terminal";
    }

    public static String getTraceDeviceUpdateDomain() {
        return protocol + "api.mapservice.example" + "/v2/track/channel/device/update";
    }

    public static String getTraceDeviceDeleteDomain() {
        return protocol + "api.mapservice.example" + "/v2/track/channel/device/del";
    }

    /**
     * Despite the name, this builds the /v1/track/channel/device/info path, using the v1 prefix
     * rather than the v2 prefix used by the device addresses above.
     */
    public static String getTraceTerminalId() {
        return protocol + "api.mapservice.example" + "/v1/track/channel/device/info";
    }

    /**
     * The crash log upload and the dynamic custom style query share the /sdkwebapi/ prefix.
     */
    public static String getUploadCrashLog() {
        return protocol + "api.mapservice.example" + "/sdkwebapi/crashLog/upload";
    }
    /**
     * The style query is the only address here under /openplatform/v1/. It still follows the
     * shared scheme and host.
     */
    public static String getStyleQueryDomain() {
        return protocol + "api.mapservice.example" + "/openplatform/v1/mapStyle/getStyle";
    }
}
