/*
 * Builds GET requests for lecture participation statistics and sends them through HttpTool,
 * returning the okhttp Call to the caller. Each method starts from AppNetConfig.URL_ver plus an
 * endpoint path, appends the access token, then its query parameters and paging. The success or
 * failure result is passed unchanged to the supplied ModelCallback. The methods hold no fields of
 * their own, so calls do not depend on each other's order.
 */
package com.lanreren.jianyi.ui.teamsta.lec.model;

import android.text.TextUtils;

import com.lanreren.jianyi.ui.teamsta.lec.presenter.LecStatsPresenter;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class LecStatsModel extends BaseModel {

    /**
     * Requests per-team statistics for one system; meetAffairId goes out as meetingAffairsId and
     * is always sent, even when it is 0 as the presenter passes.
     */
    public Call getLecTeamsStatsList(long jySystemId, long meetAffairId, final int pageNum, final int pageSize, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/meetingAffairsMembers/teamStatistics";
        req_url = appendAccessToken(req_url);
        req_url = appendParam(req_url, "jySystemId", jySystemId);
        req_url = appendParam(req_url, "meetingAffairsId", meetAffairId);
        req_url = appendPage(req_url, pageNum, pageSize);
        // The anonymous HttpTool only forwards both outcomes to the caller's callback, so parsing
        // happens in the presenter.
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        Call call = httpTool.getRespondMain(req_url, null, null);
        return call;
    }


    /**
     * Per-person statistics within one team: realName, mobile and status are added only when
     * non-empty, while groupType (from isX) and meetingAffairsId are always sent.
     */
    public Call getLecPersonsStatsList(long cliendId, long jySystemId, long teamId, String realName, String mobile, String status, int isX, final String role, long meetingAffairsId, final int pageNum, final int pageSize, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/meetingAffairsMembers/statistics";
        req_url = appendAccessToken(req_url);
        req_url = appendParam(req_url, "jySystemId", jySystemId);
        req_url = appendParam(req_url, "jySystemTeamId", teamId);
        if (!TextUtils.isEmpty(realName)) {
            req_url = appendParam(req_url, "realName", realName);
        }
        if (!TextUtils.isEmpty(mobile)) {
            req_url = appendParam(req_url, "mobile", mobile);
        }
        req_url = appendPage(req_url, pageNum, pageSize);
        if (!TextUtils.isEmpty(status)) {
            req_url = appendParam(req_url, "status", status);
        }
        req_url = appendParam(req_url, "groupType", isX);
        req_url = appendParam(req_url, "meetingAffairsId", meetingAffairsId);
        // The constant is the receiver, so a null role does not throw here. "groupLeader" is sent
        // as roleType, and any other non-empty role, including "teamLeader" or "teacher", is sent
        // as identityType. An empty or null role, such as LEC_ROLE_ALL, adds neither filter.
        if (LecStatsPresenter.LEC_GROUP_GROUP_LEADER.equals(role)) {
            req_url = appendParam(req_url, "roleType", role);
        } else if (!TextUtils.isEmpty(role)) {
            req_url = appendParam(req_url, "identityType", role);
        }
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        Call call = httpTool.getRespondMain(req_url, null, null);
        return call;
    }


    /**
     * Lists the lectures of one person; personId goes out as the clientId parameter.
     */
    public Call getLecOfPersonStatList(long personId, final int pageNum, final int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/meetingAffairs/list2";
        url = appendAccessToken(url);
        url = appendParam(url, "clientId", personId);
        url = appendPage(url, pageNum, pageSize);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        Call call = httpTool.getRespondMain(url, null, null);
        return call;
    }

}
