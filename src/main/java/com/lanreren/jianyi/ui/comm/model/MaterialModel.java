/*
 * Fetches three kinds of display material by GET: a paged list of posters for one top-level
 * material folder, a random motto, and the current check-in image. Each method appends the access
 * token, plus the folder and paging for posters. It sends the request through HttpTool.get and
 * forwards the result state, unparsed, to an optional ModelCallback.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class MaterialModel extends BaseModel {
    /**
     * 根据一级文件夹查询物料
     *
     * @param materialTypeId
     * @param pageNum
     * @param pageSize
     * @param callback
     * @return
     */
    public Call getPosters(int materialTypeId, int pageNum, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver +
                "/materialPosters";
        // The token is appended first, the folder id onto that result, then paging; the nesting
        // behaves like two sequential appends.
        url = appendParam(
                appendAccessToken(
                        url), "materialTypeId", materialTypeId);
        url = appendPage(url, pageNum, pageSize);
        // Unlike ActModel and SearchModel, this class sends through get rather than
        // getRespondMain.
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The null check lets callers omit the callback, in which case nothing receives
                // the response.
                if (null != callback) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (null != callback) {
                    callback.onFailure(resultState);
                }
            }
        }.get(url, null, null);
        return call;

    }

    /**
     * 随机获取格言
     *
     * @param callback
     * @return
     */
    public Call getRandomMottoe(final ModelCallback callback) {
        // Only the access token is appended, so repeated calls send identical requests.
        String url = AppNetConfig.URL_ver +
                "/mottoes/random";
        url = appendAccessToken(url);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (null != callback) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (null != callback) {
                    callback.onFailure(resultState);
                }
            }
        }.get(url, null, null);
        return call;

    }

    /**
     * 获得当天的寄语
     * @param callback
     * @return
     */
    public Call getPicDaySign(final ModelCallback callback) {
        // Same shape as getRandomMottoe: a token-only GET to the current check-in image endpoint.
        String url = AppNetConfig.URL_ver +
                "/checkInImage/current";
        url = appendAccessToken(url);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (null != callback) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (null != callback) {
                    callback.onFailure(resultState);
                }
            }
        }.get(url, null, null);
        return call;
    }
}
