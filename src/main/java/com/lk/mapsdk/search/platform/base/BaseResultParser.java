/*
 * Holds the response checks and JSON helpers shared by search result parsers, while subclasses
 * supply parseResult and notifyListener. checkResponse turns an empty, unparsable or empty-object
 * response, an SDK_Search error object or a nonzero status into a SearchStatusCode on the result
 * and returns false, so parseResult can stop early. parseLatLng and parseLatLngs read coordinates
 * and convert them from GCJ02 to the coordinate type SDKInitializerImpl reports. parseBounds
 * returns its values unchanged.
 */
package com.lk.mapsdk.search.platform.base;

import android.text.TextUtils;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.mapapi.model.LatLngBounds;
import com.lk.mapsdk.base.platform.mapapi.initializer.SDKInitializerImpl;
import com.lk.mapsdk.base.platform.mapapi.permission.PermissionManager;
import com.lk.mapsdk.base.platform.mapapi.util.CoordUtil;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.SearchResult;
import com.lk.mapsdk.search.mapapi.base.SearchStatusCode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检索结果解析的基类
 */
public abstract class BaseResultParser {

    /**
     * 判断响应数据是否正常
     *
     * @return 是否通过
     */
    public boolean checkResponse(SearchResult searchResult, String result) {
        // Each early failure here sets RESULT_NOT_FOUND, so the caller still gets a status even
        // though nothing was parsed.
        if (TextUtils.isEmpty(result)) {
            LKMapSDKLog.e("BaseResultParser", "result is null");
            searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_RESULT_NOT_FOUND);
            return false;
        }
        boolean isFlag = true;
        JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException e) {
            LKMapSDKLog.dforce("BaseResultParser", "Convert JSONObject failed", e);
            searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_RESULT_NOT_FOUND);
            return false;
        }
        if (json.length() == 0) {
            LKMapSDKLog.e("BaseResultParser", "json result is null");
            searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_RESULT_NOT_FOUND);
            return false;
        }
        // SDK_Search marks the object BaseSearch builds for network failures. Its
        // ResponseStateError text picks the status, unknown text maps to REQUEST_ERROR, and any
        // SDK_Search object makes the check fail.
        if (json.has("SDK_Search")) {
            String s = json.optJSONObject("SDK_Search").optString("ResponseStateError", null);
            switch (s) {
                case "NETWORK_ERROR":
                    searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_NETWORK_ERROR);
                    break;
                case "REQUEST_ERROR":
                    searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_SEARCH_OPTION_ERROR);
                    break;
                case "SERVER_ERROR":
                    searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_SERVER_INTERNAL_ERROR);
                    break;
                case "INNER_ERROR":
                    searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_SDK_INNER_ERROR);
                    break;
                default:
                    searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_REQUEST_ERROR);
                    break;
            }
            return false;
        } else {
            // optInt yields 0 when "status" is absent or not a number, so such a response counts
            // as a pass.
            int status = json.optInt("status");
            if (status != 0) {
                // These codes trigger a permission check in addition to the status mapping below.
                if (103 == status || 104 == status || 106 == status || 109 == status) {
                    PermissionManager.getInstance().permissionCheck();
                }
                isFlag = false;
                LKMapSDKLog.dforce("BaseResultParser", "response status = " + status);
                switch (status) {
                    case 141:
                        searchResult.setSearchStatusCode(SearchStatusCode.PERMISSION_STATUS_CODE_AK_SERVER_UNUSABLE);
                        break;
                    case 121:
                        searchResult.setSearchStatusCode(SearchStatusCode.PERMISSION_STATUS_CODE_NOT_EXIST_AK);
                        break;
                    case 122:
                    case 123:
                        searchResult.setSearchStatusCode(SearchStatusCode.PERMISSION_STATUS_CODE_AK_FAILURE);
                        break;
                    case 124:
                    case 125:
                        searchResult.setSearchStatusCode(SearchStatusCode.PERMISSION_STATUS_CODE_AK_TYPE_FAILD);
                        break;
                    case 126:
                        searchResult.setSearchStatusCode(SearchStatusCode.PERMISSION_STATUS_CODE_AK_CANT_USE);
                        break;
                    case 143:
                        searchResult.setSearchStatusCode(SearchStatusCode.PERMISSION_STATUS_CODE_QPS_LIMIT);
                        break;
                    case 142:
                        searchResult.setSearchStatusCode(SearchStatusCode.PERMISSION_STATUS_CODE_OVER_PAGE_VIEW);
                        break;
                    // Any nonzero status not listed maps to SDK_INNER_ERROR, and that includes the
                    // four codes that trigger the permission check.
                    default:
                        searchResult.setSearchStatusCode(SearchStatusCode.SEARCH_STATUS_CODE_SDK_INNER_ERROR);
                        break;
                }
            }
        }
        if (isFlag) {
            // Once all checks pass, the subclass hook isValid has the final say; by default it
            // accepts.
            return isValid();
        } else {
            return false;
        }
    }

    /**
     * 判断响应结果
     */
    public boolean isValid() {
        // Accepts every response that passed checkResponse; subclasses may override it to add
        // their own checks.
        return true;
    }

    /**
     * 解析坐标点
     */
    public LatLng parseLatLng(JSONObject json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // optDouble yields NaN for a missing key, and that NaN is passed on as the coordinate.
        double lat = json.optDouble("lat");
        double lon = json.optDouble("lon");

        LatLng pLatLng = new LatLng(lat, lon);

        //判断是否转换坐标系
        if (SDKInitializerImpl.getCoordType() == CoordType.BD09) {
            pLatLng = CoordUtil.fromGCJ02ToBD09LL(pLatLng);
        } else if (SDKInitializerImpl.getCoordType() == CoordType.WGS84) {
            pLatLng = CoordUtil.fromGCJ02ToWGS84(pLatLng);
        }
        return pLatLng;

    }

    /**
     * 解析坐标数组为坐标点列表
     */
    public List<LatLng> parseLatLngs(JSONArray array) {
        // Fewer than two entries gives null, not an empty list.
        if (array == null || array.length() < 2) {
            return null;
        }

        List<LatLng> objs = new ArrayList<>();
        LatLng latLng;
        // Only the first pair is read, in [lon, lat] order, and later entries are ignored. For
        // example, [116.4, 39.9, 12] yields one point with latitude 39.9 and longitude 116.4
        // before conversion.
        double y = array.optDouble(1);
        double x = array.optDouble(0);

        latLng = new LatLng(y, x);

        //判断是否转换坐标系
        if (SDKInitializerImpl.getCoordType() == CoordType.BD09) {
            latLng = CoordUtil.fromGCJ02ToBD09LL(latLng);
        } else if (SDKInitializerImpl.getCoordType() == CoordType.WGS84) {
            latLng = CoordUtil.fromGCJ02ToWGS84(latLng);
        }

        objs.add(latLng);
        return objs;
    }

    /**
     * 获取第一个坐标点
     */
    public LatLng parseFirstLatLng(JSONArray array) {
        List<LatLng> list = parseLatLngs(array);
        // The list from parseLatLngs holds a single point, so this returns that converted point.
        return list.get(0);
    }

    /**
     * 解析字符串数组，跳过空字符串
     */
    public List<String> parseStringList(JSONArray array) {
        // A missing or empty array gives null rather than an empty list; ["a", "", "b"] gives [a,
        // b].
        if (array == null || array.length() == 0) {
            return null;
        }

        List<String> objs = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            if (!TextUtils.isEmpty(array.optString(i))) {
                objs.add(array.optString(i));
            }
        }
        return objs;
    }

    /**
     * 解析坐标点边界
     */
    public LatLngBounds parseBounds(JSONArray array) {
        if (array == null || array.length() == 0) {
            return null;
        }
        LatLngBounds bounds = null;
        // Only a four-element array forms bounds, read as [swLon, swLat, neLon, neLat], and no
        // coordinate conversion is applied. For example, [116.0, 39.0, 117.0, 40.0] gives
        // southwest (39.0, 116.0) and northeast (40.0, 117.0); other lengths give null.
        if (4 == array.length()) {
            LatLng ne = new LatLng(array.optDouble(3), array.optDouble(2));
            LatLng sw = new LatLng(array.optDouble(1), array.optDouble(0));
            bounds = new LatLngBounds(ne, sw);
        }
        return bounds;
    }

    /**
     * 解析结果信息
     */
    public abstract SearchResult parseResult(JSONObject result);

    /**
     * 通知调用接口状态
     */
    public abstract void notifyListener(SearchResult searchResult, Object listener);
}
