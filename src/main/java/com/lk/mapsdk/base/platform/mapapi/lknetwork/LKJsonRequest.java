package com.lk.mapsdk.base.platform.mapapi.lknetwork;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Call;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Callback;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Credentials;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Request;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Response;
import com.lk.mapsdk.base.platform.mapapi.permission.PermissionManager;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.base.platform.mapapi.util.PhoneInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends requests whose responses are parsed as JSONObject and delivered to the given callback on
 * the main thread.
 */
public class LKJsonRequest extends LKRequest<JSONObject> {

    public boolean needEncodeUrl;
    public final boolean useBasicAuth;

    /**
     * LKJsonRequest constructor.
     *
     * @param url the request url，POST and GET req url is both OK.
     */
    public LKJsonRequest(String url) {
        // Method code 2 is passed as is; the params map starts empty, so only phone info and
        // access_token get filled in.
        this(url, 2, new LinkedHashMap<String, Object>());
    }

    /**
     * LKJsonRequest constructor.
     *
     * @param url    the request url，POST and GET req url is both OK.
     * @param method request method like POST and GET and so on.
     * @param params a LinkedHashMap<String, Object> data is the param to url.
     */
    public LKJsonRequest(String url, @LKRequest.Method int method, LinkedHashMap<String, Object> params) {
        this(url, method, params, false);
    }

    public LKJsonRequest(String url, @Method int method, boolean useBasicAuth) {
        this(url, method, new LinkedHashMap<String, Object>(), useBasicAuth);
    }

    /**
     * The params are merged in a fixed order: phone info first, then the caller's map, then
     * access_token. Later entries replace earlier ones with the same key, so a caller key
     * overrides a phone-info key, and access_token always overrides a caller's value.
     */
    public LKJsonRequest(String url, @Method int method, LinkedHashMap<String, Object> params, boolean useBasicAuth) {
        super(url, method, 2);
        // The super constructor may leave params unset; this makes sure the putAll calls below
        // have a map to write into.
        if (this.params == null) {
            this.params = new LinkedHashMap<String, Object>();
        }
        this.params.putAll(PhoneInfo.getPhoneInfoMap());
        this.params.putAll(params);
        this.needEncodeUrl = true;
        // This is final, so the choice between a header and a parameter for credentials is fixed
        // for the life of the request.
        this.useBasicAuth = useBasicAuth;
        // Without basic auth the permission token travels as a parameter
        if (!this.useBasicAuth) {
            // The token is read once, here. A token that changes later is not picked up by this
            // request's params.
            this.params.put("access_token", PermissionManager.getInstance().getPermissionToken());
        }
    }

    /**
     * @return needEncodeUrl
     */
    public boolean isNeedEncodeUrl() {
        return needEncodeUrl;
    }

    /**
     * @param needEncodeUrl the needEncodeUrl need to set.
     */
    public void setNeedEncodeUrl(boolean needEncodeUrl) {
        this.needEncodeUrl = needEncodeUrl;
    }

    public LinkedHashMap<String, Object> getParams() {
        return this.params;
    }

    /**
     * Set the param.
     *
     * @param params the param LinkedHashMap<String,Object> of the request to set.
     *               When use setParams method,The result will cover the previous data.
     *               eg:{"param1":param1,"param2",param2}
     */
    public void setParams(LinkedHashMap<String, Object> params) {
        this.params.clear();
        this.params.putAll(PhoneInfo.getPhoneInfoMap());
        this.params.putAll(params);
        if (!this.useBasicAuth) {
            this.params.put("access_token", PermissionManager.getInstance().getPermissionToken());
        }
    }

    /**
     * set a param to LKJsonRequest by key/value.
     *
     * @param key   key of the param.
     * @param value data of the param.
     */
    public void putParam(String key, Object value) {
        // Overwrites any existing value for the key, including the phone-info keys and
        // access_token.
        this.params.put(key, value);
    }

    /**
     * Send post request with the request body.
     */
    @Override
    public void doPost(final LKNetWorkCallback<JSONObject> callback) {
        Request.Builder builder = new Request.Builder();
        // Basic credentials go in a header only on POST. Put, delete and get always send a Bearer
        // token instead.
        if (useBasicAuth) {
            builder.addHeader("Authorization",
                    Credentials.basic(LKRequestHeaderUtil.getMapSDKApiKey(), LKRequestHeaderUtil.getMD5Digest()));
        }
        Request request = builder.url(url).post(buildRequestBody()).build();
        LKMapSDKLog.d("LKJsonRequest", url + " startTime:" + System.currentTimeMillis());
        client.newCall(request).enqueue(new MyCallback(callback));
    }

    /**
     * Send get request with the params in the query string.
     */
    @Override
    public void doGet(final LKNetWorkCallback<JSONObject> callback) {
        // The sign is appended after every other parameter. If the query string is empty, the
        // unencoded result starts with "&sign=".
        StringBuilder sb = new StringBuilder();
        sb.append(buildQueryString());
        sb.append("&sign=").append(getSign());
        try {
            String temp = url + "?";
            // Encoding covers each key and value, not the '=' and '&' between them. For example,
            // "a=1 2&sign=x" becomes "a=1+2&sign=x". Turn this off when the server expects the
            // values as they are.
            if (isNeedEncodeUrl()) {
                StringBuilder query = new StringBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        query.append(URLEncoder.encode(entry.getKey(), "utf-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8")).append('&');
                    }
                }
                temp = temp + query.append("sign=").append(getSign());
            } else {
                temp = temp + sb.toString();
            }
            LKMapSDKLog.d("LKJsonRequest", temp);
            Request request = new Request.Builder()
                    .url(temp)
                    .header("Authorization", "Bearer " + PermissionManager.getInstance().getPermissionToken())
                    .addHeader("Content-Type", getContentType())
                    .get()
                    .build();
            LKMapSDKLog.d("LKJsonRequest", url + " startTime:" + System.currentTimeMillis());
            client.newCall(request).enqueue(new MyCallback(callback));
        } catch (UnsupportedEncodingException e) {
            LKMapSDKLog.dforce("LKJsonRequest", "UnsupportedEncodingException happend when url encode");
        }
    }

    @Override
    public void doPut(final LKNetWorkCallback<JSONObject> callback) {
        // Put and delete send the params as a body. Unlike GET, they add no sign.
        Request request = new Request.Builder().url(url)
                .header("Authorization", "Bearer " + PermissionManager.getInstance().getPermissionToken())
                .put(buildRequestBody())
                .build();
        LKMapSDKLog.d("LKJsonRequest", url + " startTime:" + System.currentTimeMillis());
        client.newCall(request).enqueue(new MyCallback(callback));
    }

    @Override
    public void doDelete(final LKNetWorkCallback<JSONObject> callback) {
        Request request = new Request.Builder().url(url)
                .header("Authorization", "Bearer " + PermissionManager.getInstance().getPermissionToken())
                .delete(buildRequestBody())
                .build();
        LKMapSDKLog.d("LKJsonRequest", url + " startTime:" + System.currentTimeMillis());
        client.newCall(request).enqueue(new MyCallback(callback));
    }

    /**
     * Moves the network result onto the main looper, so onSuccess and onFailed always run on the
     * main thread.
     */
    public class MyCallback implements Callback {
        public final LKNetWorkCallback<JSONObject> callback;
        public Handler handler;

        public MyCallback(LKNetWorkCallback<JSONObject> callback) {
            this.callback = callback;
            // The handler is bound to the main looper no matter which thread creates the callback.
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void onFailure(final Call call, final IOException e) {
            LKMapSDKLog.d("LKJsonRequest", url + " endTime(Failed):" + System.currentTimeMillis());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Network-level failures all map to INNER_ERROR; the IOException's message and
                    // cause are carried along.
                    callback.onFailed(new LKNetWorkError(NetWorkConstant.NetWorkResponseState.INNER_ERROR, e.getMessage(), e.getCause()));
                }
            });
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            LKMapSDKLog.d("LKJsonRequest", url + " endTime(Success):" + System.currentTimeMillis());
            // The state check and the body read run on OkHttp's callback thread (the main thread
            // may not read the network); the JSON parse and the callback run on the main thread.
            final NetWorkConstant.NetWorkResponseState errorType = checkResponseState(response);
            String body = null;
            if (errorType == NetWorkConstant.NetWorkResponseState.NO_ERROR) {
                try {
                    // If reading fails, body stays null and is handled by the empty
                    // check below.
                    body = response.body().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final String jsonStr = body;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorType == NetWorkConstant.NetWorkResponseState.NO_ERROR) {
                        // An empty or unreadable body is reported through onFailed.
                        if (TextUtils.isEmpty(jsonStr)) {
                            LKMapSDKLog.dforce("LKJsonRequest", "服务器返回结果为 null");
                            callback.onFailed(new LKNetWorkError(NetWorkConstant.NetWorkResponseState.INNER_ERROR, "服务器返回结果为 null", null));
                            return;
                        }
                        LKMapSDKLog.d("LKJsonRequest", jsonStr);
                        JSONObject json;
                        try {
                            // A body that is not a JSON object is logged and reported through
                            // onFailed.
                            json = new JSONObject(jsonStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LKMapSDKLog.dforce("LKJsonRequest", "Convert to JSONObject failed", e);
                            callback.onFailed(new LKNetWorkError(NetWorkConstant.NetWorkResponseState.INNER_ERROR, e.getMessage(), e));
                            return;
                        }
                        callback.onSuccess(json);
                    } else {
                        // Non-OK states are passed to onFailed with the state only; the body is
                        // not read.
                        callback.onFailed(new LKNetWorkError(errorType));
                    }
                }
            });
        }
    }
}
