/*
 * Builds the REST requests for an activity lottery and its meeting prize tables, sends them
 * through HttpTool, and passes each response state unchanged to the caller's ModelCallback. Every
 * method starts from AppNetConfig.URL_ver, adds the access token with appendAccessToken, then adds
 * any query parameters, and returns the okhttp Call to the caller. Reads go through getRespondMain
 * with two null arguments. Signup posts a JSON body, and the address change sends one with PUT.
 */
package com.lanreren.jianyi.ui.sysevent.model;

import com.google.gson.Gson;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class YearMeetingModel extends BaseModel {
    /**
     * The path embeds both the lottery id and the current client's id as a long, e.g. id 7 gives
     * .../activityLottery/7/client/<clientId>. No body or query parameters are added besides the
     * token.
     */
    public Call getYearMeetingPersonInfo(long activityLotteryId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/activityLottery/" + activityLotteryId + "/client/" +
                JeUserUtil.getClientIdLong();
        url = appendAccessToken(url);
        // The anonymous HttpTool only forwards success and failure to the callback as they are,
        // and parsing is left to the caller. The same pattern repeats in every method below.
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Lists the prizes of one lottery. The id goes only into the path.
     */
    public Call getPrizeLevels(long prizeLotteryId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/activityLottery/" + prizeLotteryId + "/prizes";
        url = appendAccessToken(url);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);
    }

    public Call getMeetingPrizeLevels(long meetingAffairsId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/meetingAffairsPrizeConfs";
        url = appendAccessToken(url);
        url = appendParam(url, "meetingAffairsId", meetingAffairsId);
        // The query is fixed to page 1 with 20 entries and prizeLevel 0, so this call never
        // returns more than the first page of configs.
        url = appendPage(url, 1, 20);
        url = appendParam(url, "prizeLevel", 0);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Registers the current user for the lottery by POSTing to .../activityLottery/{id}/client.
     * Unlike getYearMeetingPersonInfo, the client id travels in the body rather than in the path.
     */
    public Call signupYearMeeting(long activityLotteryId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/activityLottery/" + activityLotteryId + "/client";
        url = appendAccessToken(url);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        };
        // Body fields come from the logged-in user held by JeUserUtil, and getUser() is called
        // again for each field, so a user must be present when this runs. Gson turns the map into
        // one flat JSON object.
        Map<String, Object> map = new HashMap<>();
        map.put("activityLotteryId", activityLotteryId);
        map.put("clientId", JeUserUtil.getClientId());
        map.put("idCard", JeUserUtil.getUser().getIdCard());
        map.put("mobile", JeUserUtil.getUser().getMobile());
        map.put("realName", JeUserUtil.getUser().getRealName());
        map.put("sex", JeUserUtil.getUser().getSex());
        return httpTool.postJsonRespondMain(url, new Gson().toJson(map));
    }

    /**
     * Pages through the prize details of a meeting, filtered by client and prize level. page and
     * pageSize go to appendPage as given.
     */
    public Call getMedalPersonList(long meetingAffairsId, long clientId, int prizeLevel, int page, int pageSize, final
            ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/meetingAffairsPrizeDetails";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        url = appendParam(url, "clientId", clientId);
        url = appendParam(url, "meetingAffairsId", meetingAffairsId);
        url = appendParam(url, "prizeLevel", prizeLevel);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);
    }

    public Call getMedal2PersonList(long prizeLotteryId, long clientId, int prizeLevel, int page, int pageSize, final
    ModelCallback callback) {
        // The lottery id is sent twice: once in the path and again as the activityLotteryId query
        // parameter.
        String url = AppNetConfig.URL_ver + "/activityLottery/" + prizeLotteryId + "/drawList";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        url = appendParam(url, "activityLotteryId", prizeLotteryId);
        url = appendParam(url, "clientId", clientId);
        url = appendParam(url, "prizeLevel", prizeLevel);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Changes the receipt address of one draw record with an HTTP PUT whose JSON body holds only
     * receiptAddrId, e.g. {"receiptAddrId":42} for newReceiptAddrId 42.
     */
    public Call updatePersonPrizeAddress(long activityLotteryId, long drawId, long newReceiptAddrId, final
    ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/activityLottery/" + activityLotteryId + "/draw/" + drawId;
        url = appendAccessToken(url);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("receiptAddrId", newReceiptAddrId);
        return httpTool.putJsonRespondMain(url, new Gson().toJson(map));
    }
}
