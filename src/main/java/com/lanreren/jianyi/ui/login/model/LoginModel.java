/*
 * Builds the account-related HTTP requests and hands each one to a fresh HttpTool, returning the
 * OkHttp Call to the caller. Each public method assembles its URL, parameters and headers.
 * newHttpTool forwards the tool's success and failure to the caller's ModelCallback. Most requests
 * send a secret as the Authorization header through getSecretHeader. The others send no header:
 * requestPhoneVCode and addDevice put an access_token in the query, deleteUser passes its URL
 * through appendAccessToken, and checkVCode sends neither.
 */
package com.lanreren.jianyi.ui.login.model;

import com.google.gson.Gson;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.presenter.JeAuthUtil;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool.ResultState;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录、注册、重置密码、短信验证码、游客token、设备校验及注销等与账户相关的请求
 */
public class LoginModel extends BaseModel {

    /**
     * Each request gets its own HttpTool whose two hooks only forward the ResultState. A null
     * callback would throw NullPointerException when the response arrives.
     */
    private HttpTool newHttpTool(final ModelCallback callback) {
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
    }

    /**
     * The secret becomes the raw Authorization value, with no scheme prefix added.
     */
    private Map<String, String> getSecretHeader(String secret) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", secret);
        return headers;
    }

    /**
     * 登录：type 0 密码，1 短信验证码，2 新浪，3 微信，4 QQ，5 其它三方
     */
    public Call login(String secret, String phone, String passwd, String vCode, String type,
                      String uid, String iconUrl, String name, String gender,
                      String deviceId, String umengToken, final ModelCallback callback) {
        // All login types share one body, and fields a given type does not use are still sent with
        // whatever the caller passed. ip is sent as an empty string, and deviceId doubles as
        // alias.
        Map<String, String> params = new HashMap<>();
        params.put("alias", deviceId);
        params.put("code", vCode);
        params.put("deviceId", deviceId);
        params.put("deviceType", "android");
        params.put("deviceToken", umengToken);
        params.put("ip", "");
        params.put("mobile", phone);
        params.put("password", passwd);
        params.put("type", type);
        // 三方登录时才有
        if (uid != null) {
            // uid alone decides whether these are added; iconUrl, name and gender are not checked
            // themselves.
            params.put("uid", uid);
            params.put("iconUrl", iconUrl);
            params.put("name", name);
            params.put("gender", gender);
        }
        // The map is serialized with a new Gson and posted as JSON, authorized by the caller's
        // secret.
        return newHttpTool(callback).postJsonRespondMain(AppNetConfig.URL_login,
                new Gson().toJson(params), getSecretHeader(secret));
    }

    /**
     * 注册
     */
    public Call userRegister(String secret, String phone, String passwd, String vCode, String deviceId,
                             String umengToken, String invite, final ModelCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", passwd);
        params.put("code", vCode);
        params.put("alias", deviceId);
        params.put("deviceId", deviceId);
        params.put("deviceType", "android");
        params.put("deviceToken", umengToken);
        // A null inviter becomes an empty string, so the key is always present in the body.
        params.put("inviter", invite == null ? "" : invite);
        return newHttpTool(callback).postJsonRespondMain(AppNetConfig.URL_register,
                new Gson().toJson(params), getSecretHeader(secret));
    }

    /**
     * 重置密码
     */
    public Call resetPasswd(String phone, String newPasswd, String vCode, String deviceId, final ModelCallback callback) {
        // Sends as a PUT to the register URL, with fewer fields than registration. The secret
        // comes from JeAuthUtil, not from the caller.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", newPasswd);
        params.put("code", vCode);
        params.put("alias", deviceId);
        return newHttpTool(callback).putJsonRespondMain(AppNetConfig.URL_register,
                new Gson().toJson(params), getSecretHeader(JeAuthUtil.getSecret()));
    }

    /**
     * 请求短信验证码，未登录时用游客token
     */
    public Call requestPhoneVCode(String accessToken, String phone, String smsType, String deviceId, final ModelCallback callback) {
        // All four values are concatenated into the query string as given, and the form body is
        // null.
        String url = AppNetConfig.URL_sms + "?mobile=" + phone + "&smsType=" + smsType
                + "&alias=" + deviceId + "&access_token=" + accessToken;
        return newHttpTool(callback).postFormRespondMain(url, null);
    }

    /**
     * 校验短信验证码
     */
    public Call checkVCode(String phone, String vCode, String smsType, String deviceId, final ModelCallback callback) {
        // Only the code goes through encodeUrl; phone, type and alias are appended raw. No
        // Authorization header or token is attached.
        String url = AppNetConfig.URL_sms + "/check?code=" + encodeUrl(vCode) + "&mobile=" + phone
                + "&smsType=" + smsType + "&alias=" + deviceId;
        return newHttpTool(callback).postRespondMain(url);
    }

    /**
     * 第三方账户绑定新手机号
     */
    public Call bindThirdWithNewPhone(String secret, String phone, String vCode, String unionId, String deviceId,
                                      final ModelCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", vCode);
        params.put("unionId", unionId);
        params.put("deviceId", deviceId);
        // Sent as a PUT form rather than JSON, authorized by the caller's secret.
        return newHttpTool(callback).putFormRespondMain(AppNetConfig.URL_client + "/bind/newMobile",
                params, getSecretHeader(secret));
    }

    /**
     * 第三方账户绑定已有账号（手机号 + 密码）
     */
    public Call bindThirdWithOldPhone(String secret, String phone, String passwd, String unionId, String deviceId,
                                      final ModelCallback callback) {
        // Same form PUT as the new-phone bind, but it proves the existing account with a password
        // instead of an SMS code and targets /bind/mobile.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", passwd);
        params.put("unionId", unionId);
        params.put("deviceId", deviceId);
        return newHttpTool(callback).putFormRespondMain(AppNetConfig.URL_client + "/bind/mobile",
                params, getSecretHeader(secret));
    }

    /**
     * 游客token
     */
    public Call getTokenOfVisitor(final ModelCallback callback) {
        // A GET with the app secret from JeAuthUtil and no query parameters.
        String url = AppNetConfig.URL_common + "/tokenAndOnOff";
        return newHttpTool(callback).getRespondMain(url, null, getSecretHeader(JeAuthUtil.getSecret()));
    }

    /**
     * 刷新access_token
     */
    public Call refreshToken(final ModelCallback callback) {
        // Reads the stored refresh token from preferences; if none is saved, the request carries
        // an empty refreshToken parameter.
        String refreshToken = PrefUtils.getString(getApplicationContext(), "refresh_eutoken", "");
        String url = AppNetConfig.URL_refreshToken + "?refreshToken=" + refreshToken;
        return newHttpTool(callback).postFormRespondMain(url, null, getSecretHeader(JeAuthUtil.getSecret()));
    }

    /**
     * 新设备校验通过后，把设备加到账户下（此时还未保存登录信息，用登录返回的id和token）
     */
    public Call addDevice(String deviceType, String deviceId, String clientId, String accessToken,
                          final ModelCallback callback) {
        // clientId becomes a path segment and accessToken a query parameter. deviceId is repeated
        // as alias, and no Authorization header is sent.
        String url = AppNetConfig.URL_client + "/" + clientId + "/device?access_token=" + accessToken;
        Map<String, String> params = new HashMap<>();
        params.put("deviceType", deviceType);
        params.put("deviceId", deviceId);
        params.put("alias", deviceId);
        return newHttpTool(callback).postJsonRespondMain(url, new Gson().toJson(params));
    }

    /**
     * 注销账户
     */
    public Call deleteUser(final ModelCallback callback) {
        // Uses getClientId and appendAccessToken from the base model instead of caller-supplied
        // values, and sends the request as an HTTP DELETE.
        String url = appendAccessToken(AppNetConfig.URL_client + "/" + getClientId());
        return newHttpTool(callback).deleteRespondMain(url);
    }
}
