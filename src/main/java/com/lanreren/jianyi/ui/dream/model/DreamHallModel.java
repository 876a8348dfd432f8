/*
 * Network model for the dream hall screens: dream lists, help plans, replies, thumbs-up, audits,
 * logs and statistics. Each method builds a URL from AppNetConfig.URL_ver plus a path, replaces
 * the {name} placeholders with ids, appends the access token and query parameters, and for writes
 * serializes a map to JSON. It then sends the request through an anonymous HttpTool subclass that
 * forwards success and failure unchanged to the caller's ModelCallback. Every method returns the
 * okhttp Call so the caller can cancel it. The methods keep no state between calls.
 */
package com.lanreren.jianyi.ui.dream.model;

import android.text.TextUtils;

import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 梦想殿堂
 */
public class DreamHallModel extends BaseModel {

    /*
     * 加载梦想殿堂列表
     */
    public Call getDreamUserList(long clientId, long jySystemId, long jySystemTeamId, String systemRealName, String systemMobile, String status, int sortType, int page, int pageSize, final ModelCallback callback){
        // clientId, jySystemId and jySystemTeamId are always appended, even when they are 0. Name,
        // mobile and status are appended only when non-empty.
        String url = AppNetConfig.URL_ver + "/clientDreams";
        // The access token is appended before any other query parameter in every method of this
        // model.
        url = appendAccessToken(url);
        url = appendParam(url, "clientId", clientId);
        url = appendParam(url, "jySystemId", jySystemId);
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        if (!TextUtils.isEmpty(systemRealName)){
            url = appendParam(url, "realName", systemRealName);
        }
        if (!TextUtils.isEmpty(systemMobile)){
            url = appendParam(url, "mobile", systemMobile);
        }
        // Paging is appended between the optional filters, so parameter order varies with which
        // filters are present.
        url = appendPage(url, page, pageSize);
        if (!TextUtils.isEmpty(status)){
            url = appendParam(url, "status", status);
        }
        url = appendParam(url, "sortType", sortType);

        // The anonymous HttpTool only relays results; getRespondMain is called with null for both
        // extra arguments.
        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }

        }.getRespondMain(url, null, null);
    }

    /*
     * 添加帮助计划
     */
    public Call addMyHelp(long dreamId, long detailId, String description, String helperImages, String helperVoices, String filePath, int filePlaySecs, final ModelCallback callback){
        // String.replace swaps each literal placeholder, so dreamId 12 and detailId 3 give
        // "/clientDream/12/detail/3/help".
        String url = AppNetConfig.URL_ver + "/clientDream/{dreamId}/detail/{detailId}/help";
        url = url.replace("{dreamId}", dreamId + "");
        url = url.replace("{detailId}", detailId + "");
        url = appendAccessToken(url);

        Map<Object, Object> params = new HashMap<>();
        // The helper id comes from getClientId on the base model, not from an argument, so the
        // current client is always recorded as helper.
        params.put("helperClientId", getClientId());
        params.put("description", description);
        params.put("images", helperImages);
        // filePath and filePlaySecs are always both present. With an empty filePath and
        // filePlaySecs 15, the body sends "" and 0, so the duration is dropped along with the
        // file.
        if (!TextUtils.isEmpty(filePath)){
            params.put("filePath", filePath);
            params.put("filePlaySecs", filePlaySecs);
        }
        else {
            params.put("filePath", "");
            params.put("filePlaySecs", 0);
        }
        // The map is serialized as the JSON body; description and images are sent as given,
        // including null.
        String jsonParam = JeStringUtil.toJson(params);

        // The JSON body is POSTed to the help collection path.
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.postJsonRespondMain(url, jsonParam, null);
    }

    /*
     * 更新帮助计划
     */
    public Call updateMyHelp(long helpId, long dreamId, long detailId, String description, String helperImages, String helperVoices, String filePath, int filePlaySecs, final ModelCallback callback){
        // Same body rules as addMyHelp, but it adds the helpId placeholder, sends no
        // helperClientId, and uses PUT instead of POST.
        String url = AppNetConfig.URL_ver + "/clientDream/{dreamId}/detail/{detailId}/help/{helpId}";
        url = url.replace("{dreamId}", dreamId + "");
        url = url.replace("{detailId}", detailId + "");
        url = url.replace("{helpId}", helpId + "");
        url = appendAccessToken(url);

        Map<Object, Object> params = new HashMap<>();
        params.put("description", description);
        params.put("images", helperImages);
        // An empty filePath sends "" and 0 here too, so both keys always reach the server.
        if (!TextUtils.isEmpty(filePath)){
            params.put("filePath", filePath);
            params.put("filePlaySecs", filePlaySecs);
        }
        else {
            params.put("filePath", "");
            params.put("filePlaySecs", 0);
        }
        String jsonParam = JeStringUtil.toJson(params);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.putJsonRespondMain(url, jsonParam, null);
    }

    /*
     * 删除帮助计划
     */
    public Call deleteMyHelp(long helpId, long dreamId, long detailId, final ModelCallback callback){
        // Uses the same path as updateMyHelp but issues a DELETE with no body or query beyond the
        // token.
        String url = AppNetConfig.URL_ver + "/clientDream/{dreamId}/detail/{detailId}/help/{helpId}";
        url = url.replace("{dreamId}", dreamId + "");
        url = url.replace("{detailId}", detailId + "");
        url = url.replace("{helpId}", helpId + "");
        url = appendAccessToken(url);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.deleteRespondMain(url);
    }

    /*
     * 帮助过的人员列表
     */
    public Call getPersonsMeHelped(int page, int pageSize, final ModelCallback callback){
        // appendClientId takes no id argument, so the client id comes from the base model; only
        // the token, that id and paging are sent.
        String url = AppNetConfig.URL_ver + "/clientDreams/forHelper";
        url = appendAccessToken(url);
        url = appendClientId(url);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /*
     * 为帮助人点赞
     */
    public Call thumbUpDreamer(long helpClientId, final ModelCallback callback){
        // helpClientId goes into the path, and the acting client id is added as a query parameter.
        // The POST carries no body.
        String url = AppNetConfig.URL_ver + "/clientDream/{helpClientId}/thumbsUp";
        url = url.replace("{helpClientId}", helpClientId + "");
        url = appendAccessToken(url);
        url = appendClientId(url);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.postRespondMain(url);
    }

    /*
     * 加载帮助计划列表
     */
    public Call getHelpsOfDream(long dreamId, long detailId, long clientId, int page, int pageSize, final ModelCallback callback){
        String url = AppNetConfig.URL_ver + "/clientDream/{dreamId}/detail/{detailId}/helps";
        url = url.replace("{dreamId}", dreamId + "");
        url = url.replace("{detailId}", detailId + "");
        url = appendAccessToken(url);
        // 操作人ID
        url = appendParam(url, "helperClientId", clientId);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }

        }.getRespondMain(url, null, null);
    }

    /*
     * 添加留言
     */
    public Call addHelpReply(long dreamId, long detailId, long helpId, String replyContent, String voiceFileId, int voiceTime, long clientId, final ModelCallback callback){
        // Four placeholders are replaced: dreamId, detailId and helpId go into the path before the
        // access token is appended.
        String url = AppNetConfig.URL_ver + "/clientDream/{dreamId}/detail/{detailId}/help/{helpId}/leave";
        url = url.replace("{dreamId}", dreamId + "");
        url = url.replace("{detailId}", detailId + "");
        url = url.replace("{helpId}", helpId + "");
        url = appendAccessToken(url);

        Map<Object, Object> params = new HashMap<>();
        // clientId is always in the body; content and voice fields are optional.
        params.put("clientId", clientId);
        // Text wins over voice. With content "hi" and a voice file both set, only content is sent.
        // If both are empty, the body holds only clientId.
        if (!TextUtils.isEmpty(replyContent)){
            params.put("content", replyContent);
        }
        else if (!TextUtils.isEmpty(voiceFileId)){
            params.put("filePath", voiceFileId);
            params.put("filePlaySecs", voiceTime);
        }
        String jsonParam = JeStringUtil.toJson(params);

        // This POST uses the two-argument postJsonRespondMain, unlike addMyHelp, which passes an
        // extra null.
        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }

        }.postJsonRespondMain(url, jsonParam);
    }

    /*
     * 删除留言
     */
    public Call deleteHelpReply(long dreamId, long detailId, long helpId, long leaveId, final ModelCallback callback){
        // All four ids are replaced into the path before the token is appended; the DELETE sends
        // no body.
        String url = AppNetConfig.URL_ver + "/clientDream/{dreamId}/detail/{detailId}/help/{helpId}/leave/{leaveId}";
        url = url.replace("{dreamId}", dreamId + "");
        url = url.replace("{detailId}", detailId + "");
        url = url.replace("{helpId}", helpId + "");
        url = url.replace("{leaveId}", leaveId + "");
        url = appendAccessToken(url);

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }

        }.deleteRespondMain(url);
    }

    /*
     * 加载系统统计列表
     */
    public Call getDreamStatsList(long systemId, int page, int pageSize, final ModelCallback callback){
        String url = AppNetConfig.URL_ver + "/clientDream/statistics";
        url = appendAccessToken(url);
        // The system id is always sent as jySystemId, followed by paging.
        url = appendParam(url, "jySystemId", systemId);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }

        }.getRespondMain(url, null, null);
    }

    /*
     * 加载梦想殿堂列表
     */
    public Call getDreamAuditList(long clientId, long jySystemId, long jySystemTeamId, String jySystemTeamIds, String systemRealName, String systemMobile, String status, int sortType, int dreamType, String meetingAffairsIds, int page, int pageSize, final ModelCallback callback){
        // Same endpoint as getDreamUserList, with extra filters: team ids, four fixed flags,
        // groupType and optional meeting affairs ids.
        String url = AppNetConfig.URL_ver + "/clientDreams";
        url = appendAccessToken(url);
        url = appendParam(url, "clientId", clientId);
        url = appendParam(url, "jySystemId", jySystemId);
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        // A null jySystemTeamIds is sent as an empty string, so this key is always in the query,
        // unlike realName and mobile.
        url = appendParam(url, "jySystemTeamIds", jySystemTeamIds == null ? "" : jySystemTeamIds);


        if (!TextUtils.isEmpty(systemRealName)){
            url = appendParam(url, "realName", systemRealName);
        }
        if (!TextUtils.isEmpty(systemMobile)){
            url = appendParam(url, "mobile", systemMobile);
        }
        url = appendPage(url, page, pageSize);
        // All four flags are hard-coded to 2 on every call; callers cannot change them.
        url = appendParam(url, "isCause", 2);
        url = appendParam(url, "isFamily", 2);
        url = appendParam(url, "isPersonal", 2);
        url = appendParam(url, "isValues", 2);

        if (!TextUtils.isEmpty(status)){
            url = appendParam(url, "status", status);
        }
        url = appendParam(url, "sortType", sortType);
        // The dreamType argument is sent under the query name groupType.
        url = appendParam(url, "groupType", dreamType);
        // 事务ids
        if (!TextUtils.isEmpty(meetingAffairsIds)){
            url = appendParam(url, "meetingAffairsIds", meetingAffairsIds);
        }

        return new HttpTool(getApplicationContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }

        }.getRespondMain(url, null, null);
    }

    /*
     * 梦想审核
     */
    public Call auditDream(long id, long dreamId, String remark, String status, final ModelCallback callback){
        String url = AppNetConfig.URL_ver + "/clientDream/{dreamId}/detail/{id}";
        url = url.replace("{dreamId}", dreamId + "");
        url = url.replace("{id}", id + "");
        url = appendAccessToken(url);

        Map<Object, Object> params = new HashMap<>();
        // remark and status are put into the map as given, and the map is sent as a JSON PUT to
        // the detail path.
        params.put("remark", remark);
        params.put("status", status);
        String jsonParam = JeStringUtil.toJson(params);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.putJsonRespondMain(url, jsonParam, null);
    }

    /*
     * 梦想日志
     */
    public Call getDreamLog(long id, long dreamId, int page, int pageSize, final ModelCallback callback){
        // Only the token is added to the path, so the query carries no paging or client id.
        String url = AppNetConfig.URL_ver + "/clientDream/{dreamId}/detail/{id}/logs";
        url = url.replace("{dreamId}", dreamId + "");
        url = url.replace("{id}", id + "");
        url = appendAccessToken(url);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /*
     * 梦想殿堂列表
     */
    public Call getPersonDreamAuditList(long id, String status, int page, int pageSize, long clientId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/clientDream/{id}/details";
        url = url.replace("{id}", id + "");
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        // The status argument is sent as the dreamType query parameter, and only when non-empty.
        if (!TextUtils.isEmpty(status))
            url = appendParam(url, "dreamType", status);
        // helperClientId is always appended from the clientId argument, after paging and the
        // optional dreamType.
        url = appendParam(url, "helperClientId", clientId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }
}
