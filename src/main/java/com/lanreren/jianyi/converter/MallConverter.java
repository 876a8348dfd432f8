/*
 * Turns a list of JSON strings into order page objects with Gson, keeping their order and count.
 */
package com.lanreren.jianyi.converter;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanOrdersPageList;

import java.util.ArrayList;
import java.util.List;

public class MallConverter {
    public static List<BeanOrdersPageList> stringToOrderList(List<String> arrayList)
    {
        // A null list gives null rather than an empty list; a malformed string makes Gson throw
        // instead.
        if (arrayList == null) {
            return null;
        }

        List<BeanOrdersPageList> orderList = new ArrayList<>();
        Gson gson = new Gson();
        for (String array : arrayList) {
            orderList.add(gson.fromJson(array, BeanOrdersPageList.class));
        }
        return orderList;
    }
}
