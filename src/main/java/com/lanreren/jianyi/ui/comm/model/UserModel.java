/*
 * Wraps the user, follow, grade, system, team and token endpoints in one model, each method
 * building a URL, creating an HttpTool whose handlers forward to the callback, and starting the
 * request. Every handler calls the callback without a null check, so callers must always pass one.
 * Most requests carry the current access token, added either through appendAccessToken or as a
 * literal query string; the visitor-token and refresh calls instead send an Authorization header
 * from JeAuthUtil.getSecret(). Every method builds its HttpTool on TheAppContext.getContext() and
 * returns the Call it starts.
 */
package com.lanreren.jianyi.ui.comm.model;

import com.google.gson.Gson;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseModel;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.util.JeAuthUtil;
import com.lanreren.jianyi.util.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserModel extends BaseModel {

    public Call getGradeMedals(final ModelCallback callback){
        HashMap<String,String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike the other methods here, this passes the token in a params map with an empty
        // headers map instead of in the URL.
        String url = AppNetConfig.URL_grade + "/client/"+getClientId()+"/medals";
        params.put("access_token",getAccessToken());
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.getRespondMain(url,params,headers);
    }
    public Call getUserInfo(final ModelCallback callback){
        // The literal ?access_token= makes this the whole query string, with the client id as the
        // last path segment.
        String url = AppNetConfig.URL_client + "/"+getClientId()+"?access_token="+getAccessToken();
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.getRespondMain(url,null,null);
    }

    public Call updateUserInfo(Map<String,String> map, final ModelCallback callback){
        String url = AppNetConfig.URL_client + "/"+getClientId()+"?access_token="+getAccessToken();
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        // The map is serialized to a JSON object, e.g. a map of k to v becomes {"k":"v"}, and sent
        // as the PUT body to the same URL that getUserInfo reads.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        return tool.putJsonRespondMain(url,json);
    }

    public Call getUserInfoById(String friendId, final ModelCallback callback){
        // Same lookup as getUserInfo but for any client id; the token is still the current user's.
        String url = AppNetConfig.URL_client + "/"+friendId+"?access_token="+getAccessToken();
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.getRespondMain(url,null,null);
    }

    public Call getAuthorities(String groupId, final ModelCallback callback) {
        String urlPrefix = AppNetConfig.URL_grade;
        // pn=1 and ps=20 are fixed, and the request goes through get rather than getRespondMain.
        String url = urlPrefix + "/" + groupId + "/authorities?access_token=" + getAccessToken() + "&pn=1&ps=20";
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.get(url, null, null);
    }

    public Call getUserSystem(final ModelCallback callback){
        String clientId = getClientId();
        // The system and team lookups share one shape: the module base, /client/, the current
        // client id, then the token.
        String url = AppNetConfig.URL_system+"/client"+"/"+clientId;
        url = appendAccessToken(url);
        HttpTool task = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return task.getRespondMain(url,null,null);
    }

    public Call getUserTeam(final ModelCallback callback){
        String clientId = getClientId();
        String url = AppNetConfig.URL_team+"/client"+"/"+clientId;
        url = appendAccessToken(url);
        HttpTool task = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return task.getRespondMain(url,null,null);
    }


    /**
     * Delegates with the current client id; the overload below accepts any client id.
     */
    public Call getUserSystemAndTeam(final ModelCallback callback){
        return getUserSystemAndTeam(getClientId(),callback);
    }

    public Call getUserSystemAndTeam(String clientId,final ModelCallback callback){
        // Unlike getUserSystem and getUserTeam, this asks the client module for the /system path
        // of the given id.
        String url = AppNetConfig.URL_client + "/"+clientId+"/system";
        url = appendAccessToken(url);
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.getRespondMain(url,null,null);
    }

    public Call getGradeById(String gradeId, ModelCallback callback) {
        String url;
        // Reads one grade by id; getGradeUpdateById extends the same path with /client/ and the
        // current client id.
        url = AppNetConfig.URL_grade + "/" + gradeId;
        url = appendAccessToken(url);
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.getRespondMain(url, null, null);
    }

    public Call getGradeUpdateById(String gradeId, ModelCallback callback) {
        String url;
        // Path order is grade id, then /client/, then the current client id, e.g.
        // <gradeId>/client/<clientId>.
        url = AppNetConfig.URL_grade + "/" + gradeId + "/client/" + getClientId();
        url = appendAccessToken(url);
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.getRespondMain(url, null, null);
    }

    public Call hasFollowedSomeone(String friendId, ModelCallback callback){
        String url;
        // Path is the current client, then follower, then the friend id, e.g.
        // <clientId>/follower/42.
        url = AppNetConfig.URL_client+"/"+getClientId()+"/follower/"+ friendId;
        url = appendAccessToken(url);
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return tool.getRespondMain(url, null, null);
    }

    /**
     * b selects the action: true sends a DELETE with both ids as query parameters, false POSTs
     * them as a JSON body with keys clientId and friendId.
     */
    public Call followSomeoneOrNot(String friendId, boolean b, ModelCallback callback) {
        String url;

        url = AppNetConfig.URL_client+"/follow";
        url = appendAccessToken(url);
        // The map is sent only on the POST path; the DELETE path ignores it.
        Map<String,String> map = new HashMap<>();
        map.put("clientId", getClientId());
        map.put("friendId", friendId);
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        if (b) {
            // The client id is added by appendClientId and the friend id by appendParam, after the
            // token already in the URL.
            url = appendClientId(url);
            url = appendParam(url,"friendId",friendId);
            return tool.deleteRespondMain(url);
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(map);
            // Gson writes the HashMap in its iteration order, so key order in the body is not
            // fixed.
            return tool.postJsonRespondMain(url, json, null);
        }
    }

    /*
    * 游客的token
    * */
    public Call getTokenOfVisitor(ModelCallback callback) {
        String url;
        url = AppNetConfig.URL_common + "/tokenAndOnOff";
        Map<String,String> map = new HashMap<>();
        // No access token is sent; the URL has no query and the header value comes from
        // JeAuthUtil.getSecret().
        map.put("Authorization", JeAuthUtil.getSecret());
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        // The header map goes in the third argument, the slot getGradeMedals fills with its
        // headers map.
        return tool.getRespondMain(url, null, map);
    }

    /*
    * 刷新Access_token
    * */
    public Call refreshToken(ModelCallback callback) {
        // Reads the refresh token stored under refresh_eutoken in preferences, defaulting to an
        // empty string, and appends it as is as the refreshToken query value.
        String refresh_eutoken = PrefUtils.getString(TheAppContext.getContext(),"refresh_eutoken","");
        String url = AppNetConfig.URL_common + "/refreshToken";
        url += "?refreshToken="+refresh_eutoken;
        Map<String,String> map = new HashMap<>();
        map.put("Authorization", JeAuthUtil.getSecret());
        HttpTool tool = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        // A form POST with null as its second argument and the Authorization header map as its
        // third.
        return tool.postFormRespondMain(url, null, map);
    }
}
