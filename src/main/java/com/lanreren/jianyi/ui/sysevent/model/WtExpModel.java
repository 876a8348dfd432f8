/*
 * Sends REST calls for entries under the caseCollect paths: create, fetch, update, delete, share
 * and list, plus adding, deleting and listing an entry's evaluations. Each method joins
 * AppNetConfig.URL_ver with a path and appends the access token. It wraps the caller's
 * ModelCallback in an anonymous HttpTool that passes success and failure through unchanged, and
 * returns the OkHttp Call. Create and update build a JSON body from a BeanWtExp and include only
 * its non-empty content, images and video id. Entry ids and evaluation ids are longs placed into
 * the path.
 */
package com.lanreren.jianyi.ui.sysevent.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WtExpModel extends BaseModel {

    public Call addExp(BeanWtExp exp, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/caseCollect";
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
        // The client id here comes from JeUserUtil, whereas addExpComment uses the inherited
        // getClientId.
        map.put("clientId", JeUserUtil.getClientId());
        // Each field is included only when non-empty. For example, an entry with content "abc" and
        // empty images and video id yields a body with just clientId and content.
        if (!TextUtils.isEmpty(exp.getContent())) {
            map.put("content", exp.getContent());
        }
        if (!TextUtils.isEmpty(exp.getImages())) {
            map.put("images", exp.getImages());
        }
        if (!TextUtils.isEmpty(exp.getVideo_id())) {
            map.put("videoId", exp.getVideo_id());
        }
        // This call uses the two-argument postJsonRespondMain, unlike SysActModel, which passes a
        // third null argument.
        return tool.postJsonRespondMain(url, new Gson().toJson(map));
    }

    public Call getExpById(long id, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/caseCollect/" + id;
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

    public Call updateExp(BeanWtExp exp, ModelCallback callback) {
        // The entry's id goes only into the path; the body carries neither the id nor the client
        // id.
        String url = AppNetConfig.URL_ver + "/caseCollect/" + exp.getId();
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
        // An empty value leaves its key out of the body rather than sending an empty string, so
        // only non-empty fields are sent for update.
        if (!TextUtils.isEmpty(exp.getContent())) {
            map.put("content", exp.getContent());
        }
        if (!TextUtils.isEmpty(exp.getImages())) {
            map.put("images", exp.getImages());
        }
        if (!TextUtils.isEmpty(exp.getVideo_id())) {
            map.put("videoId", exp.getVideo_id());
        }
        return tool.putJsonRespondMain(url, new Gson().toJson(map));
    }

    public Call deleteExp(long id, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/caseCollect/" + id;
        url = appendAccessToken(url);
        // Deletion sends a DELETE with no body; the entry is identified only by the id in the
        // path.
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.deleteRespondMain(url);
    }

    public Call shareExp(long id, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/caseCollect/" + id + "/share";
        url = appendAccessToken(url);
        // Sharing is a PUT with no body to the entry's /share subpath.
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

    public Call getExpList(long clientId, int isReward, String content, int page, int size, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/caseCollects";
        url = appendAccessToken(url);
        url = appendPage(url, page, size);
        // clientId is always added as a query parameter, so the list is requested for the given
        // client rather than taken from the token.
        url = appendParam(url, "clientId", clientId);
        // 0 means no filter; any other value, such as 1, adds isReward=1.
        if (isReward != 0) {
            url = appendParam(url, "isReward", isReward);
        }
        if (!TextUtils.isEmpty(content)) {
            // The content argument is sent under the parameter name "status"; for example, "x"
            // becomes status=x.
            url = appendParam(url, "status", content);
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

    public Call addExpComment(long parentId, String content, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/caseCollect/" + parentId + "/evaluation";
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
        // caseCollectId repeats the parentId already in the path. content is added without an
        // emptiness check, and Gson's default settings leave a null value out of the JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("caseCollectId", parentId);
        map.put("clientId", getClientId());
        map.put("content", content);
        return tool.postJsonRespondMain(url, new Gson().toJson(map));
    }

    public Call deleteExpComment(long id, long parentId, ModelCallback callback) {
        // Deleting an evaluation needs both ids, because the path nests the evaluation id under
        // its parent entry.
        String url = AppNetConfig.URL_ver + "/caseCollect/" + parentId + "/evaluation/" + id;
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
        }.deleteRespondMain(url);
    }

    public Call getExpCommentList(long parentId, int page, int size, ModelCallback callback) {
        // Lists the evaluations of one entry, one page at a time, with no client filter.
        String url = AppNetConfig.URL_ver + "/caseCollect/" + parentId + "/evaluations";
        url = appendAccessToken(url);
        url = appendPage(url, page, size);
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
