/*
 * Builds the HTTP requests for the ban list. Each public method starts from AppNetConfig.URL_ver
 * plus a path, then appends the access token and query parameters through the BaseModel helpers.
 * It then sends the request through a one-off HttpTool subclass whose onSuccess and onFailure pass
 * the ResultState straight to the caller's ModelCallback. Banning uses POST on /blackList and
 * release uses PUT on /blackList/remove. Both queries use GET on /blackLists and differ only in
 * the filter parameters they add. Each method returns the okhttp Call, so the caller can keep hold
 * of the request.
 */
package com.lanreren.jianyi.ui.words.model;

import android.text.TextUtils;

import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

/**
 * 封禁功能model
 */
public class WordsModel extends BaseModel {

    /**
     * 封禁ID
     *
     * @param personID     参选人ID
     * @param moduleCodes  《需要ST》模块编码
     * @param callback     回调
     * @param description  描述
     * @return okhttp#Call
     */
    public Call banPersonWords(final long personID, String[] moduleCodes, String description, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/blackList";
        url = appendAccessToken(url);
        url = appendParam(url, "clientId", personID);
        // Unlike the other three requests, banning sends every module code, joined into one value
        // by JeStringUtil.concatStrings under the plural name moduleCodes.
        String codes = JeStringUtil.concatStrings(moduleCodes);
        url = appendParam(url, "moduleCodes", codes);
        // The description parameter is left off entirely when it is null or empty, because
        // TextUtils.isEmpty treats both cases alike.
        if (!TextUtils.isEmpty(description)) {
            url = appendParam(url, "description", description);
        }
        // The anonymous HttpTool calls callback directly, so callback must be non-null or the
        // response path throws NullPointerException.
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postRespondMain(url);
    }

    /**
     * 获取黑名单
     *
     * @param jyGroupId   建议群Id
     * @param moduleCodes 《需要ST》模块编码
     * @param pagePN      翻页
     * @param pagePS      翻页
     * @param callback    回调
     * @return okhttp#Call
     */
    public Call getBannedList(final long jyGroupId, String[] moduleCodes, int pagePN, int pagePS, final ModelCallback callback) {
        // This is the same path as getPersonIsBanned. This variant is paged and filters by group
        // through jySystemTeamId, while the other filters by clientId.
        String url = AppNetConfig.URL_ver + "/blackLists";
        url = appendAccessToken(url);
        url = appendPage(url, pagePN, pagePS);
        // Only the first module code is sent, so {"A","B"} becomes {"A"}. The new array replaces
        // only the local parameter, so the caller's array is unchanged. An empty array skips this
        // step and reaches concatStrings as it is, and a null array throws here.
        if (moduleCodes.length > 1) {//只取第一个moduleCode
            moduleCodes = new String[]{moduleCodes[0]};
        }
        url = appendParam(url, "moduleCode", JeStringUtil.concatStrings(moduleCodes));
        url = appendParam(url, "jySystemTeamId", jyGroupId);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }


    /**
     * 查询是否满足用户被封禁
     *
     * @param personID    参选人ID
     * @param moduleCodes  《需要ST》模块编码
     * @param callback    回调
     * @return okhttp#Call
     */
    public Call getPersonIsBanned(final long personID, String[] moduleCodes, final ModelCallback callback) {
        // No paging is added, so the reply holds whatever page the server returns for this
        // clientId and module code.
        String url = AppNetConfig.URL_ver + "/blackLists";
        url = appendAccessToken(url);
        if (moduleCodes.length > 1) {//只取第一个moduleCode
            moduleCodes = new String[]{moduleCodes[0]};
        }
        url = appendParam(url, "moduleCode", JeStringUtil.concatStrings(moduleCodes));
        url = appendParam(url, "clientId", personID);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * 释放封禁个人
     *
     * @param personID    参选人ID
     * @param moduleCodes  《需要ST》模块编码
     * @param callback    回调
     * @return okhttp#Call
     */
    public Call releaseBan(final long personID, String[] moduleCodes, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/blackList/remove";
        url = appendAccessToken(url);
        // As in the queries, release targets only the first module code, even though banning may
        // have covered several.
        if (moduleCodes.length > 1) {//只取第一个moduleCode
            moduleCodes = new String[]{moduleCodes[0]};
        }
        url = appendParam(url, "moduleCode", JeStringUtil.concatStrings(moduleCodes));
        url = appendParam(url, "clientId", personID);
        // PUT is used for removal, and the parameters still travel in the URL built above.
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putRespondMain(url);
    }
}
