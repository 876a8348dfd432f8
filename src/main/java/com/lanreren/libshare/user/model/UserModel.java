/*
 * Builds the REST requests for data tied to a client (grade medals and progress, profile,
 * real-name info, system and team membership, identity, follow relations, study data and meeting
 * role) and returns the okhttp Call for each. Every method builds a URL from an AppNetConfig base,
 * the client id and the access token. It then wraps the caller's ModelCallback in a one-off
 * anonymous HttpTool whose onSuccess and onFailure pass the ResultState on unchanged. No parsing
 * happens here; presenters such as RolePresenter turn the raw content into beans. The client id
 * and token are read from BaseModel when the URL is built. Returning the Call lets callers
 * register it or cancel it.
 */
package com.lanreren.libshare.user.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 获取角色/用户信息，跟用户(client)相关的Model
 */
public class UserModel extends BaseModel {


    /*
    * 获取当前等级下的所有勋章
    * client/{client_id}/medals
    * */
    public Call getGradeMedals(ModelCallback callback) {
        // Left empty and passed as the third argument of getRespondMain; the header map is the
        // second.
        HashMap<String, String> param = new HashMap<>();
        Map<String, String> headerParams = new HashMap<>();

        // Example: with client id 42 the URL is URL_grade + "/client/42/medals", and no token is
        // added to it.
        final String url = AppNetConfig.URL_grade + "/client"
                + "/" + getClientId() + "/medals";
        // Only this request sends the token as an "access_token" header; the other methods put it
        // in the query string.
        headerParams.put("access_token", getAccessToken());
        // callback is not declared final but is effectively final, so the anonymous subclass can
        // capture it.
        HttpTool httpHelper = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorResultState) {
                callback.onFailure(errorResultState);
            }
        };

        return httpHelper.getRespondMain(
                url,
                headerParams, param);
    }

   /*
 * 获取当前用户信息 * */
    public Call getUserInfo(final ModelCallback callback) {

        // Example: client id 42 gives URL_client + "/42?access_token=" + token. The token is
        // joined as it is, with no encoding here.
        final String url = AppNetConfig.URL_client + "/" + getClientId()
                + "?access_token=" + getAccessToken();

        HttpTool httpHelper = new HttpTool(TheAppContext.getContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorResultState) {
                callback.onFailure(errorResultState);
            }
        };

        // Both header and parameter maps are null because everything travels in the URL.
        return httpHelper.getRespondMain(url, null, null);
    }

    /**
     * 修改用户信息
     */
    public Call updateUserInfo(Map<String, String> userData, final ModelCallback callback) {
        /*PUT /client/{client_id}?access_token=TOKEN*/
        final String url = AppNetConfig.URL_client + "/" + getClientId()
                + "?access_token=" + getAccessToken();

        HttpTool httpHelper = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorResultState) {
                callback.onFailure(errorResultState);
            }
        };

        // Gson writes the map as a flat JSON object, e.g. {"nickname":"A"}; a null map is written
        // as the literal null.
        return httpHelper.putJsonRespondMain(url, new Gson().toJson(userData));
    }

    /**
     * 实名验证用户信息
     */
    public Call realNameAuthUser(Map<String, String> userData, final ModelCallback callback) {

        /*PUT /client/{client_id}/perInfo      edit userData*/
        final String url = AppNetConfig.URL_client + "/" + getClientId()
                + "/perInfo?access_token=" + getAccessToken();

        HttpTool httpHelper = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorResultState) {
                callback.onFailure(errorResultState);
            }
        };

        // Same PUT /perInfo endpoint as fillInUserInfo, but always for the current session's
        // client id and token.
        return httpHelper.putJsonRespondMain(url, new Gson().toJson(userData));
    }

    /*
    * 会议报名时填充用户个人信息         实名制信息   PUT /client/{client_id}/perInfo
    * */
    public Call fillInUserInfo(String token, String userId, Map<String, String> userInfo,
                               final ModelCallback callback) {

        // Both values start empty and are always replaced by one branch below.
        String accessToken = "";
        String clientId = "";

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the session
        // token.
        if (TextUtils.isEmpty(token)) {
            accessToken = getAccessToken();
        } else {
            accessToken = token;
        }
        // Example: fillInUserInfo(null, "7", info, cb) targets URL_client +
        // "/7/perInfo?access_token=" + the session token.
        if (TextUtils.isEmpty(userId)) {
            clientId = getClientId();
        } else {
            clientId = userId;
        }
        /*PUT /client/{client_id}/perInfo      edit userData*/
        final String url = AppNetConfig.URL_client + "/" + clientId
                + "/perInfo?access_token=" + accessToken;

        HttpTool httpHelper = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorResultState) {
                callback.onFailure(errorResultState);
            }
        };

        // The body is the caller's userInfo map as JSON, sent with PUT.
        return httpHelper.putJsonRespondMain(url, new Gson().toJson(userInfo));
    }

    /**
     * 查成员 使用userId登入的时使用
     */
    public Call getUserInfoById(String userId, final ModelCallback callback) {
        /*GET /client/{client_id}?access_token=TOKEN*/
        final String url = AppNetConfig.URL_client +
                "/" + userId + "?access_token=" + getAccessToken();

        // userId is put into the path as given, but the token is still the current session's
        // token.
        HttpTool httpHelper = new HttpTool(TheAppContext.getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorResultState) {
                callback.onFailure(errorResultState);
            }
        };

        return httpHelper.getRespondMain(url, null, null);
    }

   /*
   * 通过电话号获取基础用户信息
   * GET /client/{client_id}/info?access_token={access_token}*/
    public Call getUserInfoByPhone(String phone_number, final ModelCallback callback) {

        // The phone number takes the client-id slot in the path, so the route is URL_client + "/"
        // + phone + "/info".
        final String url = AppNetConfig.URL_client + "/" + phone_number
                + "/info?" + "access_token=" + getAccessToken();

        HttpTool httpHelper = new HttpTool(TheAppContext.getContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorResultState) {
                callback.onFailure(errorResultState);
            }
        };

        return httpHelper.getRespondMain(url, null, null);
    }

    /*获取当前等级的权限
    GET ：/grade/{grade_id}/authorities?access_token={access_token}& pn={page_num}& ps={page_size}*/
    public Call getAuthorities(String gradeId, final ModelCallback callback) {
        // Page number and page size are fixed at pn=1 and ps=20; this method has no way to request
        // later pages.
        String url = AppNetConfig.URL_grade + "/" + gradeId
                + "/authorities?access_token=" + getAccessToken() + "&pn=1&ps=20";
        // The context comes from TheAppContext.getInstance().getApplicationContext() here, not
        // from TheAppContext.getContext() as in the earlier methods.
        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };
        // The only request in this class sent through get rather than getRespondMain.
        return httpHelper.get(url, null, null);
    }

     /*获取士兵分系统/营部
     * GET：/system/client/{client_id}?access_token={access_token}*/
    public Call getUserSystem(final ModelCallback callback) {
        String url = AppNetConfig.URL_system + "/client"
                + "/" + getClientId();

        // From here on the token is added by BaseModel's appendAccessToken rather than by string
        // concatenation.
        url = appendAccessToken(url);

        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };
        return httpHelper.getRespondMain(url, null, null);
    }

      /*GET :/team/client/{client_id}?access_token={access_token}*/
    public Call getUserTeam(final ModelCallback callback) {
        String url = AppNetConfig.URL_team + "/client"
                + "/" + getClientId();
        url = appendAccessToken(url);
        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };
        return httpHelper.getRespondMain(url, null, null);
    }

    /*
    * 判断用户的角色
    * GET/client/{client_id}/identity?access_token={access_token}
    * */
    public Call getUserSysTeamRole(final ModelCallback callback) {
        // Built on URL_ver rather than URL_client, giving URL_ver + "/client/{id}/identity".
        String url = AppNetConfig.URL_ver + "/client"
                + "/" + getClientId() + "/identity";
        url = appendAccessToken(url);
        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };
        return httpHelper.getRespondMain(url, null, null);
    }

    /*
    * 判断系统管理员和团长是否存在
    * GET:/client/{client_id}/system?access_token={access_token}
    * */
    public Call getUserSystemAndTeam(final ModelCallback callback) {
        // Overload that fills in the current session's client id.
        return getUserSystemAndTeam(getClientId(), callback);
    }

    public Call getUserSystemAndTeam(String clientId, final ModelCallback callback) {
        // clientId comes from the caller, so this can check any client, e.g. "9" gives URL_client
        // + "/9/system" plus the token.
        String url = AppNetConfig.URL_client + "/" + clientId + "/system";
        url = appendAccessToken(url);
        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };
        return httpHelper.getRespondMain(url, null, null);
    }

    /*
    * 根据等级id，获取当前等级的简介
    * GET: grade/{grade_id}
    * */
    public Call getGradeById(String gradeId, final ModelCallback callback) {
        String url = AppNetConfig.URL_grade + "/" + gradeId;
        url = appendAccessToken(url);
        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };
        return httpHelper.getRespondMain(url, null, null);

    }

    /*获取当前等级的进度
* GET: grade/{grade_id}/client/{client_id}
* */
    public Call getGradeUpdateById(String gradeId, final ModelCallback callback) {
        String url = AppNetConfig.URL_grade+"/"+gradeId+"/client"+
        "/"+getClientId();
        url = appendAccessToken(url);
        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };
        return httpHelper.getRespondMain(url, null, null);
    }

    /**
     *  判断用户是否已关注企业某一成员
     * GET:/client/{client_id}/follower/{follower_id}
     */
    public Call hasFollowedSomeone(String friendId, final ModelCallback callback) {

        // friendId is the second path segment, after "/follower/".
        String url = appendAccessToken(AppNetConfig.URL_client + "/" +
                getClientId() + "/follower/" + friendId);

        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };

        return httpHelper.getRespondMain(url, null, null);
    }

    /**
     * 关注或取消关注某个成员
     */
    public Call followSomeoneOrNot(String followerId, boolean isCancel, final ModelCallback callback) {

        // Follow and unfollow share the same /client/follow URL and differ only in HTTP verb and
        // in where the ids go.
        String url = appendAccessToken(AppNetConfig.URL_client + "/follow");

        // This map forms the JSON body of the follow POST.
        Map<String, String> params = new HashMap<>();
        params.put("clientId", getClientId());
        params.put("friendId", followerId);

        HttpTool httpHelper =
                new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };

        // Unfollow sends a DELETE with no body, so the client id and friendId are appended to the
        // URL after the token instead.
        if (isCancel) {

            url = appendClientId(url);
            url = appendParam(url, "friendId", followerId);
            return httpHelper.deleteRespondMain(url);
        }

        // Follow sends a POST with body {"clientId":..., "friendId":...}; the third argument is
        // null.
        return httpHelper.postJsonRespondMain(url, new Gson().toJson(params), null);
    }

    /**
     * 根据id获取300获取者信息
     */
    public Call getStudy300InfoByClientId(String clientId, final ModelCallback callback) {

        // Takes any client id from the caller, unlike getMyStudyTime, which always uses the
        // session's id.
        String url = appendAccessToken(AppNetConfig.URL_client + "/" + clientId + "/studyInfo");

        HttpTool httpHelper =
                new HttpTool(getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };

        return httpHelper.getRespondMain(url, null, null);
    }

    /**
     * 获取自己学习时长
     */

    public Call getMyStudyTime(final ModelCallback callback) {

        // Example: client id 42 gives URL_client + "/42/studyTime" with the token appended.
        String url = appendAccessToken(AppNetConfig.URL_client + "/" + getClientId() + "/studyTime");

        HttpTool httpHelper =
                new HttpTool(getApplicationContext()) {
                    @Override
                    protected void onSuccess(NetworkHttpTool.ResultState result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    protected void onFailure(NetworkHttpTool.ResultState result) {
                        callback.onFailure(result);
                    }
                };

        return httpHelper.getRespondMain(url, null, null);
    }



    /*GET /meetingAffairs/{client_id}/identityType  登陆用户的当前角色类型
    * */
    public Call getRoleInLecture(final ModelCallback callback) {

        // Path shape is URL_ver + "/meetingAffairs/{client_id}/identityType".
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs" + "/" +
                getClientId() + "/identityType");
        HttpTool helper = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        return helper.getRespondMain(url, null, null);
    }
}
