/*
 * Builds the two person-search requests. searchPerson queries the client search endpoint with a
 * required keyword and paging. searchPersonV2 queries the versioned client list endpoint with team
 * identifiers, paging and whichever text filters are non-empty. Both send through
 * HttpTool.getRespondMain and forward the raw result state to a ModelCallback that must be
 * non-null.
 */
package com.lanreren.jianyi.ui.comm.model;

import android.text.TextUtils;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class SearchModel extends BaseModel {
    public static final String IDENTITY_NORMAL = "client";
    public static final String IDENTITY_TEACHER = "teacher";

    public Call searchPerson(String keyword, int pageNum, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_client +
                "/search";
        url = appendAccessToken(url);
        url = appendPage(url, pageNum, pageSize);
        url = appendParam(url, "keyword", keyword);
        // An empty or null keyword throws IllegalArgumentException before any HttpTool is created,
        // so no request goes out and no Call is returned.
        if (TextUtils.isEmpty(keyword)) {
            throw new IllegalArgumentException("keyword must have value");
        }
        Call call = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
        return call;
    }

    public Call searchPersonV2(long regiment, long platoon, String realName, String mobile,
                               String identityCard, String identityType,
                               int pageNum, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver +
                "/clients2";
        url = appendAccessToken(url);
        url = appendPage(url, pageNum, pageSize);
        // regiment and platoon are always sent, even when zero, as jySystemId and jySystemTeamId.
        url = appendParam(url, "jySystemId", regiment);
        url = appendParam(url, "jySystemTeamId", platoon);
        // Each text filter is optional. For example, realName "" with mobile "138" sends only
        // mobile, so empty fields are left out of the query string.
        if (!TextUtils.isEmpty(realName)) {
            url = appendParam(url, "realName", realName);
        }
        if (!TextUtils.isEmpty(mobile)) {
            url = appendParam(url, "mobile", mobile);
        }
        if (!TextUtils.isEmpty(identityCard)) {
            url = appendParam(url, "idCard", identityCard);
        }
        if (!TextUtils.isEmpty(identityType)) {
            url = appendParam(url, "identityType", identityType);
        }
        Call call = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // callback is invoked without a null check, so it must be supplied.
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
        return call;

    }
}
