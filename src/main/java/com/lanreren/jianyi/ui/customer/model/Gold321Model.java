/*
 * Builds request URIs under AppNetConfig.URL_growing that include the client id, then sends GET,
 * POST or DELETE requests through an HttpTool and returns the resulting okhttp Call. Every method
 * runs the same pipeline: build the path, pass it through appendAccessToken, add any query
 * parameters, then wrap the caller's ModelCallback in an anonymous HttpTool. That HttpTool
 * forwards both outcomes to the callback unchanged, so all parsing is left to the caller. None of
 * the requests sends a body; all inputs travel in the path or the query string.
 */
package com.lanreren.jianyi.ui.customer.model;

import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.List;

import okhttp3.Call;

public class Gold321Model extends BaseModel {

    /**
     * page and pageSize go into the query string only, through appendPage, after the access token
     * has been appended.
     */
    public Call getGold321History(final int page, final int pageSize, final ModelCallback callback) {
        String uri = AppNetConfig.URL_growing + "/" + getClientId() + "/goldTasks";
        uri = appendAccessToken(uri);
        uri = appendPage(uri, page, pageSize);
        // callback is dereferenced in both overrides, so it must not be null or the response
        // handler will throw.
        final HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        return tool.getRespondMain(uri, null, null);
    }

    public Call addGold321Crm(List<String> crmIds, String crmType, final ModelCallback callback) {
        String uri = AppNetConfig.URL_growing + "/" + getClientId() + "/goldTask/crm";
        uri = appendAccessToken(uri);
        uri = appendParam(uri, "crmType", crmType);
        // The joined id string always gets a trailing comma, even for a single id or an empty
        // list.
        uri = appendParam(uri, "crmIds", JeStringUtil.concatStrings(crmIds) + ",");
        final HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        // A POST whose data is carried entirely by the query parameters built above.
        return tool.postRespondMain(uri);
    }

    public Call getGold321DayCrms(String taskDate, final ModelCallback callback) {
        String uri = AppNetConfig.URL_growing + "/" + getClientId() + "/goldTask/crms";
        uri = appendAccessToken(uri);
        uri = appendParam(uri, "taskDate", taskDate);

        final HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        return tool.getRespondMain(uri, null, null);
    }

    public Call deleteGold321DayCrm(String crmId, String crmType, final ModelCallback callback) {
        // crmId is a path segment while crmType is a query parameter, so crmId is placed in the
        // path before the token is appended.
        String uri = AppNetConfig.URL_growing + "/" + getClientId() + "/goldTask/crm/" + crmId;
        uri = appendAccessToken(uri);
        uri = appendParam(uri, "crmType", crmType);

        final HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        return tool.deleteRespondMain(uri);
    }
}
