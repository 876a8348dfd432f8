/*
 * Decodes a list of JSON strings into message page-list items, in input order, and returns null
 * for a null list.
 */
package com.lanreren.jianyi.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.mine.Model.MessageModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MessageConverter {

    public static List<MessageModel.DataBean.PageListBean> fromRaw(List<String> rawList) {
        if (rawList == null) {
            return null;
        }

        Type baseType = new TypeToken<MessageModel.DataBean.PageListBean>(){}.getType();

        Gson gson = new Gson();

        List<MessageModel.DataBean.PageListBean> pageList = new ArrayList<>();
        for (String raw : rawList) {
            MessageModel.DataBean.PageListBean itemRaw = gson.fromJson(raw, baseType);
            // The link field arrives as its own JSON string, so a second pass decodes it into the
            // typed link object.
            itemRaw.setLinkUrl(gson.fromJson(itemRaw.getLinkUrlRaw(), MessageModel.DataBean.PageListBean.LinkUrlBean.class));
            pageList.add(itemRaw);
        }

        return pageList;
    }

}
