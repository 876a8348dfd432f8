/*
 * Sends team member and team statistics requests: two POST methods write a member record as a JSON
 * body built with Gson, and the remaining methods issue GET queries. Each method starts from
 * AppNetConfig.URL_ver plus an endpoint, appends the access token, then adds its parameters. The
 * method then wraps the given ModelCallback in an HttpTool that forwards both outcomes unchanged
 * and returns the okhttp Call. Team filters usually come as a single jySystemTeamId plus a
 * jySystemTeamIds string, the latter sent as empty when null so the key is always present.
 */
package com.lanreren.jianyi.ui.teamsta.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TeamStatsModel extends BaseModel {

    /**
     * Copies the member's fields into a map under the server's camelCase keys and posts it as JSON
     * to /clientTeamData.
     */
    public Call addOrEditMember(BeanTeamMember member, boolean isAdd, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/clientTeamData";
        req_url = appendAccessToken(req_url);
        Map<String, Object> record = new HashMap<>();
        record.put("clientId", member.getClient_id());
        record.put("teamRolePositioning", member.getTeam_role_positioning());
        record.put("workStatus", member.getWork_status());
        record.put("workArea", member.getWork_area());
        // A null star level is sent as 0; otherwise its intValue() is sent, so any fractional part
        // is dropped.
        record.put("starLevel", member.getStar_level() == null ? 0 : member.getStar_level().intValue());
        record.put("advantage", member.getAdvantage());
        record.put("inferiority", member.getInferiority());
        record.put("character", member.getCharacter());
        record.put("remark", member.getRemark());
        record.put("images", member.getImages());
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
        // Gson turns the map into a JSON object that becomes the POST body.
        Call call = httpTool.postJsonRespondMain(req_url, new Gson().toJson(record));
        return call;
    }

    /**
     * Posts the caller's map as-is to the same endpoint as addOrEditMember, so its keys must
     * already use the server's names (clientId, workStatus and so on).
     */
    public Call updateMember(Map<String, Object> record, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/clientTeamData";
        req_url = appendAccessToken(req_url);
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
        Call call = httpTool.postJsonRespondMain(req_url, new Gson().toJson(record));
        return call;
    }

    /**
     * Paged member search: clientId is added only when non-zero, and realName and mobile only when
     * non-empty. rolePositioning and starLevel are always sent, so 0 values reach the server as 0
     * rather than being omitted.
     */
    public Call queryTeamMembers(long clientId, long jySystemId, long jySystemTeamId, String jySystemTeamIds, String realName, String mobile, int workRole, int starLevel, int pageIndex, int pageSize, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/clientTeamDatas";
        req_url = appendAccessToken(req_url);
        // 0 here means no client filter; for example clientId 0 leaves the key out of the URL
        // entirely.
        if (clientId != 0) {
            req_url = appendParam(req_url, "clientId", Long.valueOf(clientId));
        }
        req_url = appendParam(req_url, "jySystemId", jySystemId);
        req_url = appendParam(req_url, "jySystemTeamId", jySystemTeamId);
        // null becomes "" so the jySystemTeamIds key is still sent, only with an empty value.
        req_url = appendParam(req_url, "jySystemTeamIds", jySystemTeamIds == null ? "" : jySystemTeamIds);
        if (!TextUtils.isEmpty(realName)) {
            req_url = appendParam(req_url, "realName", realName);
        }
        if (!TextUtils.isEmpty(mobile)) {
            req_url = appendParam(req_url, "mobile", mobile);
        }
        req_url = appendPage(req_url, pageIndex, pageSize);
        req_url = appendParam(req_url, "rolePositioning", workRole);
        req_url = appendParam(req_url, "starLevel", starLevel);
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
     * The id is part of the path rather than a parameter, for example clientId 42 gives URL_ver +
     * "/clientTeamData/42" before the token is appended.
     */
    public Call queryTeamMemberInfo(long clientId, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/clientTeamData/" + clientId;
        req_url = appendAccessToken(req_url);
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
     * Group statistics for the given team filters, with isX sent as groupType.
     */
    public Call queryMemberStatsByX(long jySystemTeamId, String jySystemTeamIds, int isX, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/clientTeamData/groupStatistics";
        req_url = appendAccessToken(req_url);
        req_url = appendParam(req_url, "jySystemTeamId", jySystemTeamId);
        req_url = appendParam(req_url, "jySystemTeamIds", jySystemTeamIds == null ? "" : jySystemTeamIds);
        req_url = appendParam(req_url, "groupType", isX);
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
     * Paged dream statistics. The time range is sent only when both start and end are non-empty,
     * so a start with an empty end sends no time bounds at all.
     */
    public Call queryTmDreamStats(long jySystemTeamId, String jySystemTeamIds, String start, String end, int pageIndex, int pageSize, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/clientDream/statistics";
        req_url = appendAccessToken(req_url);
        req_url = appendParam(req_url, "jySystemTeamId", jySystemTeamId);
        req_url = appendParam(req_url, "jySystemTeamIds", jySystemTeamIds == null ? "" : jySystemTeamIds);
        req_url = appendPage(req_url, pageIndex, pageSize);
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            req_url = appendParam(req_url, "startTime", start);
            req_url = appendParam(req_url, "endTime", end);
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
     * Lecture-count statistics for team leaders, without paging; majorConferenceId is sent as
     * meetingAffairsId, and the time range follows the same both-or-neither rule.
     */
    public Call queryTmLecByCntStats(long jySystemTeamId, String jySystemTeamIds, long majorConferenceId, String start, String end, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/meetingAffairsSignupLink/details/teamLeaderStatistics";
        req_url = appendAccessToken(req_url);
        req_url = appendParam(req_url, "jySystemTeamId", jySystemTeamId);
        req_url = appendParam(req_url, "jySystemTeamIds", jySystemTeamIds == null ? "" : jySystemTeamIds);
        req_url = appendParam(req_url, "meetingAffairsId", majorConferenceId);
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            req_url = appendParam(req_url, "startTime", start);
            req_url = appendParam(req_url, "endTime", end);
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
     * CRM statistics for the team filters; startTime and endTime are added only as a pair, when
     * both are non-empty.
     */
    public Call queryTmCrmStats(long jySystemTeamId, String jySystemTeamIds, String start, String end, final ModelCallback callback) {
        String req_url = AppNetConfig.URL_ver + "/growing/crm/teamStatisticsForLeader2";
        req_url = appendAccessToken(req_url);
        req_url = appendParam(req_url, "jySystemTeamId", jySystemTeamId);
        req_url = appendParam(req_url, "jySystemTeamIds", jySystemTeamIds == null ? "" : jySystemTeamIds);
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            req_url = appendParam(req_url, "startTime", start);
            req_url = appendParam(req_url, "endTime", end);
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


}
