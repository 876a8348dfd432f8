/*
 * Wraps the team, branch and team-performance endpoints as asynchronous HTTP calls for views to
 * consume. Each public method builds a URL from an AppNetConfig base plus the access token, and
 * for writes serializes a map to JSON with Gson. It then starts an anonymous HttpTool, which uses
 * the application context and sends a GET, POST or PUT. Both HttpTool outcomes are forwarded
 * unchanged to the caller's ModelCallback, and a null callback turns the request into
 * fire-and-forget. The class keeps no state of its own between calls; the token and client id come
 * from BaseModel on every call.
 */
package com.lanreren.libshare.team.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamModel extends BaseModel {

    //获取指定分公司下的团队列表
    public void getTeams(String jySystemId, ModelCallback callback) {
        String strUrl = AppNetConfig.URL_ver + "/teams";
        // The token is added by hand with a leading "?" rather than through appendAccessToken, so
        // the later parameters must start with "&".
        strUrl += "?access_token=" + getAccessToken();
        // The id is concatenated as-is with no URL encoding, and a null id becomes the literal
        // text "null".
        strUrl += "&jySystemId=" + jySystemId;
        // Page number and size are fixed, so only the first 200 teams are requested; callers never
        // get a second page from this method.
        strUrl += "&pn=1&ps=200";

        // Every request method repeats this pattern: the anonymous HttpTool relays the result
        // state untouched, and the null check lets callers pass no callback.
        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.getRespondMain(strUrl, null, null);
    }

    public void getSyss(ModelCallback callback) {
        String strUrl = AppNetConfig.URL_ver + "/systems";
        strUrl += "?access_token=" + getAccessToken();
        // Same fixed first page of 200 as getTeams, with no filter parameters.
        strUrl += "&pn=1&ps=200";

        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.getRespondMain(strUrl, null, null);
    }

    //修改自己的分公司
    public void changeMyRegiment(long jySystemId, ModelCallback callback) {

        // This endpoint sits under the URL_system base, while the platoon change below uses
        // URL_team; both share the "/client" suffix.
        String strUrl = appendAccessToken(AppNetConfig.URL_system + "/client");
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("clientId", getClientId());
        // Concatenating with "" sends the id as a JSON string, not a number; for example 42 is
        // serialized as "42".
        dataParams.put("jySystemId", "" + jySystemId);
        // HashMap gives no key order, so the order of fields in the JSON body is not fixed.
        String jsonData = new Gson().toJson(dataParams);

        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.postJsonRespondMain(strUrl, jsonData, null);
    }

    //修改自己的团队/排
    public void changeMyPlatoon(long jySystemTeamId, ModelCallback callback) {
        String strUrl = appendAccessToken(AppNetConfig.URL_team + "/client");
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("clientId", getClientId());
        // As in changeMyRegiment, the team id goes out as a string value.
        dataParams.put("jySystemTeamId", "" + jySystemTeamId);
        String jsonData = new Gson().toJson(dataParams);

        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.postJsonRespondMain(strUrl, jsonData, null);
    }

    //获取排信息
    public void getPlatoonInfo(long jySystemTeamId, ModelCallback callback) {
        // The team id is a path segment, and the same URL is reused by updatePlatoonInfo with PUT
        // instead of GET.
        String strUrl = appendAccessToken(AppNetConfig.URL_team + "/" + jySystemTeamId);

        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.getRespondMain(strUrl, null, null);
     }

    //更新排信息
    public void updatePlatoonInfo(long jySystemTeamId, String logo, String joinSystemTime, List<String> images, String title, ModelCallback callback) {
        String strUrl = appendAccessToken(AppNetConfig.URL_team + "/" + jySystemTeamId);

        //图片地址以逗号拼接
        StringBuilder imagesStr = new StringBuilder();
        if (images != null) {
            for (String s : images) {
                // A comma goes in only when the builder already holds text; ["a","b"] gives "a,b",
                // a null or empty list gives "", and ["", "b"] gives "b" because the empty first
                // entry leaves the length at zero.
                if (imagesStr.length() > 0) {
                    imagesStr.append(",");
                }
                imagesStr.append(s);
            }
        }

        Map<String, String> dataParams = new HashMap<>();
        // The images key is always present, as an empty string when there are no images.
        dataParams.put("images", imagesStr.toString());
        dataParams.put("logo", logo);
        dataParams.put("title", title);

        // joinSystemTime is left out of the body entirely when null or empty, rather than being
        // sent blank.
        if (!TextUtils.isEmpty(joinSystemTime)) {
            dataParams.put("joinSystemTime", joinSystemTime);
        }

        String jsonData = new Gson().toJson(dataParams);

        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.putJsonRespondMain(strUrl, jsonData, null);
    }

    //更新团队信息
    public void updateTmTeamInfo(Map<String, Object> dataParams, ModelCallback callback) {
        String strUrl = appendAccessToken(AppNetConfig.URL_ver + "/jySystemTeamData");

        // The caller's map is serialized as given, so its keys and value types decide the request
        // body; this method adds nothing.
        String jsonData = new Gson().toJson(dataParams);
        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.postJsonRespondMain(strUrl, jsonData, null);
    }

    public void getTmTeamInfo(long jySystemTeamId, ModelCallback callback) {
        // Fetches by team id through a nested path, while updateTmTeamInfo posts to the collection
        // path without an id.
        String strUrl = appendAccessToken(AppNetConfig.URL_ver + "/jySystemTeamData/jySystemTeam/" + jySystemTeamId);
        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.getRespondMain(strUrl, null, null);
    }

    //上传团队业绩
    public void updateTeamTurnover(Map<String, Object> dataParams, ModelCallback callback) {
        String strUrl = appendAccessToken(AppNetConfig.URL_ver + "/jySystemTeamPerformance");

        // As with updateTmTeamInfo, the caller supplies the entire body map.
        String jsonData = new Gson().toJson(dataParams);

        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.postJsonRespondMain(strUrl, jsonData, null);
    }

    //获取指定的团队业绩记录
    public void getTeamTurnOver(long jySystemTeamPerformanceId, ModelCallback callback) {
        // This id names one performance record, not a team.
        String strUrl = appendAccessToken(AppNetConfig.URL_ver + "/jySystemTeamPerformance/" + jySystemTeamPerformanceId);

        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.getRespondMain(strUrl, null, null);
    }

    //分页查询团队业绩
    public void queryTeamTurnOver(long jySystemTeamId, String performanceCycle, Boolean isActual, int pn, int ps, ModelCallback callback) {
        String strUrl = appendAccessToken(AppNetConfig.URL_ver + "/jySystemTeamPerformances");
        // The team id is always sent, while the two filters below are optional.
        strUrl = appendParam(strUrl, "jySystemTeamId", jySystemTeamId);
        // An empty or null cycle adds no parameter, so records from all cycles are queried.
        if (!TextUtils.isEmpty(performanceCycle)) {
            strUrl = appendParam(strUrl, "performanceCycle", performanceCycle);
        }

        // A Boolean is used instead of a boolean so that null can mean "no isActual filter"; true
        // and false are both sent explicitly.
        if (isActual != null) {
            strUrl = appendParam(strUrl, "isActual", isActual);
        }

        // Paging goes last; pn and ps are passed through unchanged, unlike the fixed 1 and 200 in
        // getTeams.
        strUrl = appendPage(strUrl, pn, ps);

        new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onSuccess(resultState);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) {
                    callback.onFailure(resultState);
                }
            }
        }.getRespondMain(strUrl, null, null);
    }
}
