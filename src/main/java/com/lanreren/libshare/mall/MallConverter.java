/*
 * Turns lists of JSON strings into order-detail and address beans with Gson. parseAddrList creates
 * one Gson and passes it to parseAddr for every element, while stringToOrderList parses each
 * string inline.
 */
package com.lanreren.libshare.mall;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.model.BeanPdOrderDetail;

import java.util.ArrayList;
import java.util.List;

public class MallConverter {

    /**
     * A null list returns null, but an empty list returns an empty list; each string becomes one
     * element, in input order.
     */
    public static List<BeanPdOrderDetail> stringToOrderList(List<String> src) {
        if (src == null) {
            return null;
        }
        List<BeanPdOrderDetail> dsts = new ArrayList<>();
        Gson gson = new Gson();
        for (String item : src) {
            BeanPdOrderDetail detail = gson.fromJson(item, BeanPdOrderDetail.class);
            dsts.add(detail);
        }
        return dsts;
    }

    public static List<BeanAddrData> parseAddrList(List<String> list) {
        // Null and empty input both give a fresh empty list, unlike stringToOrderList, which
        // returns null for null.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<BeanAddrData> result = new ArrayList<>();
        Gson gson = new Gson();
        for (String item : list) {
            // An empty or null string yields a null element, so the result always has the input's
            // size.
            BeanAddrData asItem = parseAddr(item, gson);
            result.add(asItem);
        }
        return result;
    }

    /**
     * @param inJson json str
     * @return BeanAddrData
     */
    public static BeanAddrData parseAddr(String inJson, Gson inGson) {
        Gson gson = inGson == null ? new Gson() : inGson;
        return TextUtils.isEmpty(inJson) ? null : gson.fromJson(inJson, BeanAddrData.class);
    }
}
