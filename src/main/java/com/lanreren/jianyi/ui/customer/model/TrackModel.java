/*
 * Builds requests for a customer's follow-up tracks and the questions attached to them, plus a
 * paged question-bank lookup. Each method composes a URI under AppNetConfig.URL_growing (or
 * URL_questionBanks) and appends the access token. It then wraps the given ModelCallback in an
 * HttpTool that forwards success and failure unchanged, and returns the Call from the chosen
 * HttpTool method. Read and delete operations carry everything in the URI. Create and update
 * operations also serialize a String-to-String map with Gson and send it as a JSON body. The track
 * and question paths nest trackId under crmId, so a question call needs both ids.
 */
package com.lanreren.jianyi.ui.customer.model;

import com.google.gson.Gson;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

public class TrackModel extends BaseModel {

    /**
     * Issues a GET on the tracks path of the given crmId and hands the raw result to the callback.
     */
    public Call getTrackList(String crmId, int page, int pageSize, final ModelCallback callback) {
        String uri = AppNetConfig.URL_growing + "/crm/" + crmId + "/tracks";
        uri = appendAccessToken(uri);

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

    public Call deleteTrack(String crmId, String trackId, final ModelCallback callback) {
        // Both ids become path segments; the DELETE has no body.
        String uri = AppNetConfig.URL_growing + "/crm/" + crmId + "/track/" + trackId;
        uri = appendAccessToken(uri);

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

    /**
     * 获取跟进问题列表
     * @param crmId
     * @param trackId
     * @param callback
     * @return
     */
    public Call getQuestionList(String crmId, String trackId, final ModelCallback callback){
        // Questions are addressed beneath a specific track, so the list is scoped to one crmId and
        // trackId pair.
        String uri = AppNetConfig.URL_growing + "/crm/" + crmId + "/track/" + trackId + "/questions";
        uri = appendAccessToken(uri);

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

    /**
     * 删除跟进问题
     * @param crmId
     * @param trackId
     * @param questionId
     * @param callback
     * @return
     */
    public Call deleteQuestion(String crmId, String trackId, String questionId, final ModelCallback callback) {
        // The question id is appended after the track path, mirroring the list URI with
        // /question/{id}.
        String uri = AppNetConfig.URL_growing + "/crm/" + crmId + "/track/" + trackId + "/question/" + questionId;
        uri = appendAccessToken(uri);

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

    /**
     * Creates a track through the track3 path. Unlike the other track calls, it also passes the
     * URI through appendClientId, and it posts a JSON body.
     */
    public Call addTrack(String crmId, String remark, List<String> filePaths, Double amount, final ModelCallback callback) {
        String uri = AppNetConfig.URL_growing + "/crm/" + crmId + "/track3";
        uri = appendAccessToken(uri);
        uri = appendClientId(uri);

        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("remark", remark);
        // annexPath is left out of the body entirely when filePaths is null or empty.
        if (filePaths != null && filePaths.size() > 0) {
            bodyMap.put("annexPath", JeStringUtil.concatStrings(filePaths));
        }
        if (amount != null) {
            // amount is rendered with two decimals using the default locale; for example, 12.5
            // becomes "12.50" under a locale that uses a dot separator. A null amount omits the
            // key.
            bodyMap.put("amount", String.format(Locale.getDefault(), "%.2f", amount));
        }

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
        return tool.postJsonRespondMain(uri, new Gson().toJson(bodyMap));
    }

    /**
     * Updates through the track2 path using PUT. No client id is appended here.
     */
    public Call updateTrack(String crmId, String trackId, String remark, List<String> filePaths, Double amount, final ModelCallback callback) {
        String uri = AppNetConfig.URL_growing + "/crm/" + crmId + "/track2/" + trackId;
        uri = appendAccessToken(uri);

        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("remark", remark);
        String sFiles = JeStringUtil.concatStrings(filePaths);
        // Unlike addTrack, annexPath is always sent: it falls back to an empty string when
        // concatStrings returns null, so the update always carries the attachment field.
        bodyMap.put("annexPath", sFiles == null ? "" : sFiles);
        // A null amount leaves the key out of the body rather than sending an empty value.
        String sAmount = amount == null ? null : String.format(Locale.getDefault(), "%.2f", amount);
        if (sAmount != null) bodyMap.put("amount", sAmount);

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
        return tool.putJsonRespondMain(uri, new Gson().toJson(bodyMap));
    }

    public Call getPreQuestionList(int page, int pageSize, final ModelCallback callback) {
        String uri = AppNetConfig.URL_questionBanks;
        uri = appendAccessToken(uri);
        uri = appendParam(uri, "questionBankTypeId", "0"); // 跟进问题预置条目的questionBankTypeId为0
        // appendPage runs after the bank type filter, so paging parameters follow it in the query
        // string.
        uri = appendPage(uri, page, pageSize);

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

    /**
     * Posts one question with its answer and answerType under the given track as a JSON body.
     */
    public Call addQuestion(String crmId, String trackId, String question, String answer, String answerType, final ModelCallback callback) {
        String uri = AppNetConfig.URL_growing + "/crm/" + crmId + "/track/" + trackId + "/question";
        uri = appendAccessToken(uri);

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

        // The body is assembled after the HttpTool is created; the order does not matter because
        // nothing is sent until postJsonRespondMain runs.
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("answer", answer);
        bodyMap.put("answerType", answerType);
        bodyMap.put("question", question);

        return tool.postJsonRespondMain(uri, new Gson().toJson(bodyMap));
    }

}
