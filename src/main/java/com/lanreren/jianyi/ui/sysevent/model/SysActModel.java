/*
 * Builds REST requests for an operational activity and sends them through HttpTool: invite
 * records, activity details, the current client's progress, sign-up, claiming a reward, changing a
 * reward's address, and listing rewards. Each method joins AppNetConfig.URL_ver with a path and
 * appends the access token. It then wraps the caller's ModelCallback in an anonymous HttpTool that
 * passes success and failure through unchanged, and returns the OkHttp Call, which the caller may
 * keep to cancel. The client id comes from the inherited getClientId. No state is kept between
 * calls.
 */
package com.lanreren.jianyi.ui.sysevent.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SysActModel extends BaseModel {

    /**
     * Lists the current client's invite records, one page at a time. The actCode filter is added
     * only when activityId is non-empty, so null or "" sends the request without it.
     */
    public Call getInviteRecordsInAct(String activityId, int page, int size, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/clients/" + getClientId() + "/invite";
        url = appendAccessToken(url);
        url = appendPage(url, page, size);
        if (!TextUtils.isEmpty(activityId)) {
            url = appendParam(url, "actCode", activityId);
        }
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

    public Call getActInfoById(String activityId, ModelCallback callback) {
        // activityId is joined into the path unchecked, so a null value puts the text "null" in
        // the URL.
        String url = AppNetConfig.URL_ver + "/operationalActivity/" + activityId;
        url = appendAccessToken(url);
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

    public Call getMySpringActInfo(String activityId, ModelCallback callback) {
        // Fetches this client's own record for the activity; the path carries both the activity id
        // and the client id.
        String url = AppNetConfig.URL_ver + "/operationalActivity/" + activityId + "/client/" + getClientId();
        url = appendAccessToken(url);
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

    public Call signInSpringAct(String activityId, ModelCallback callback) {
        // Signs up by POST, with a JSON body holding only clientId; the third argument to
        // postJsonRespondMain is null.
        String url = AppNetConfig.URL_ver + "/operationalActivity/" + activityId + "/client";
        url = appendAccessToken(url);
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", getClientId());
        return tool.postJsonRespondMain(url, new Gson().toJson(map), null);
    }

    /**
     * Claims a reward by POST. The body carries the client id, operationalActivityClientId, the
     * activity id and the prize, plus an optional address id.
     */
    public Call fetchAward(String activityId, String operationalActivityClientId, int prize, String receiptAddrId,
            ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/operationalActivity/" + activityId + "/reward";
        url = appendAccessToken(url);
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", getClientId());
        map.put("operationalActivityClientId", operationalActivityClientId);
        map.put("operationalActivityId", activityId);
        // The int prize is sent as text under "remark"; for example, 25 becomes "25".
        map.put("remark", prize + "");
        // "0" is treated the same as empty, so that value leaves receiptAddrId out of the body
        // instead of sending it.
        if (!TextUtils.isEmpty(receiptAddrId) && !receiptAddrId.equals("0")) {
            map.put("receiptAddrId", receiptAddrId);
        }
        return tool.postJsonRespondMain(url, new Gson().toJson(map), null);
    }

    public Call updateAwardAddr(String rewardId, String activityId, String operationalActivityClientId, int prize,
            String receiptAddrId, ModelCallback callback) {
        // Builds the same body as fetchAward, but sends it by PUT to the path of one reward, given
        // by rewardId. putJsonRespondMain takes no third argument.
        String url = AppNetConfig.URL_ver + "/operationalActivity/" + activityId + "/reward/" + rewardId;
        url = appendAccessToken(url);
        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", getClientId());
        map.put("operationalActivityClientId", operationalActivityClientId);
        map.put("operationalActivityId", activityId);
        map.put("remark", prize + "");
        if (!TextUtils.isEmpty(receiptAddrId) && !receiptAddrId.equals("0")) {
            map.put("receiptAddrId", receiptAddrId);
        }
        return tool.putJsonRespondMain(url, new Gson().toJson(map));
    }

    public Call queryAwardGot(String activityId, Boolean isFetched, int page, int size, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/operationalActivity/" + activityId + "/rewards";
        url = appendAccessToken(url);
        // The client id goes into the query here through appendClientId, not into the path.
        url = appendClientId(url);
        // isFetched has three states: null adds no filter, true sends isDistributed=2, and false
        // sends isDistributed=1.
        if (isFetched != null) {
            url = appendParam(url, "isDistributed", isFetched ? 2 : 1);
        }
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
}
