/*
 * Builds GET URLs for the hot word list and the global search, sends them through HttpTool, and
 * passes each outcome to the caller's ModelCallback. Both methods return the Call so the caller
 * can keep hold of the request.
 */
package com.lanreren.jianyi.ui.search.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

/**
 * 热搜词和全局搜索
 */
public class GlobalSearchModel extends BaseModel {

    /**
     * @param type 如 "discovery"、"course"
     */
    public Call getHotList(String type, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/hotList";
        url = appendAccessToken(url);
        url = appendParam(url, "type", type);
        return newHttpTool(callback).getRespondMain(url, null, null);
    }

    public Call globalSearch(String keyword, int pageNum, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/search";
        url = appendAccessToken(url);
        url = appendPage(url, pageNum, pageSize);
        // The keyword is URL-encoded before it is appended, while the hot list type is appended as
        // given.
        url = appendParam(url, "keyword", encodeUrl(keyword));
        return newHttpTool(callback).getRespondMain(url, null, null);
    }

    /**
     * Adapts HttpTool's success and failure hooks to the caller's ModelCallback, with a new tool
     * for each request.
     */
    private HttpTool newHttpTool(final ModelCallback callback) {
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
    }
}
