package com.lanreren.libshare.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lanreren.libshare.util.JeToastUtil;

public class MapUtil {
    public static void showRouteInMap(Context context, String latitude, String longitude,
                                       String name, String addr) {
        // Parts are joined with '|' in name, latlng, addr order, and only name and addr are
        // URI-encoded. For example, name A with 39.9 and 116.4 gives name:A|latlng:39.9,116.4.
        String dest = "";
        if (!TextUtils.isEmpty(name)) {
            dest = "name:" + Uri.encode(name);
        }

        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            if (dest.length() > 0) {
                dest += "|";
            }
            dest += "latlng:" + latitude + "," + longitude;
        }

        if (!TextUtils.isEmpty(addr)) {
            // destination信息
            if (dest.length() > 0) {
                dest += "|";
            }
            dest += "addr:" + Uri.encode(addr);
        }
        // If no part is present, no intent is started.
        if (dest.length() == 0) return;

        Intent intent = new Intent();

        intent.setData(Uri.parse("baidumap://map/direction?destination=" + dest + "&coord_type=bd09ll&src=andr.baidu.openAPIdemo"));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ae) {
            JeToastUtil.toast("您没有安装百度地图");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bd09ll 百度经纬度坐标
     */
    public static void showRouteInMap(Context context, double latitude,
                                      double longitude, String name, String addr) {
        String lat = null, lng = null;
        // The pair (0, 0) counts as no coordinates and leaves out the latlng part; any other pair,
        // including one with a single zero, is sent.
        if (!(latitude == 0 && longitude == 0)) {
            lat = String.valueOf(latitude);
            lng = String.valueOf(longitude);
        }
        showRouteInMap(context, lat, lng, name, addr);
    }
}
