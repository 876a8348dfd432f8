// Stand-in for the map SDK's request base (com.lk.mapsdk.base.platform.mapapi.lknetwork.LKRequest), not served by any registry: sends through OkHttp 3 to the configured search host.
package com.lk.mapsdk.base.platform.mapapi.lknetwork;

import android.text.TextUtils;

import com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.OkHttpClient;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the SDK's requests. The service URLs that LKNetworkEnv builds name the vendor's host; the
 * scheme and host of every URL are replaced here by the search host read from the Java system
 * property "lk.search.host" (default http://127.0.0.1:8091), so requests go to this machine.
 */
public abstract class LKRequest<T> {
    public static final String SEARCH_HOST_PROPERTY = "lk.search.host";
    public static final String DEFAULT_SEARCH_HOST = "http://127.0.0.1:8091";

    public static final int METHOD_POST = 1;
    public static final int METHOD_GET = 2;
    public static final int METHOD_PUT = 3;
    public static final int METHOD_DELETE = 4;

    private static final String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=utf-8";

    protected static final OkHttpClient client = new OkHttpClient();

    @Retention(RetentionPolicy.SOURCE)
    public @interface Method {
    }

    protected String url;
    protected final int method;
    protected final int retryCount;
    protected LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public LKRequest(String url, @Method int method, int retryCount) {
        this.url = toSearchHost(url);
        this.method = method;
        this.retryCount = retryCount;
    }

    public abstract void doPost(LKNetWorkCallback<T> callback);

    public abstract void doGet(LKNetWorkCallback<T> callback);

    public abstract void doPut(LKNetWorkCallback<T> callback);

    public abstract void doDelete(LKNetWorkCallback<T> callback);

    /**
     * The params as key=value pairs joined by '&', in insertion order; null values are left out.
     */
    public String buildQueryString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    public RequestBody buildRequestBody() {
        return RequestBody.create(MediaType.parse(CONTENT_TYPE), buildQueryString());
    }

    public String getContentType() {
        return CONTENT_TYPE;
    }

    /**
     * MD5 of the query string followed by the API key.
     */
    public String getSign() {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update((buildQueryString() + LKRequestHeaderUtil.getMapSDKApiKey()).getBytes(StandardCharsets.UTF_8));
            return hex(md.digest());
        } catch (Exception e) {
            return "";
        }
    }

    public NetWorkConstant.NetWorkResponseState checkResponseState(Response response) {
        if (response == null) {
            return NetWorkConstant.NetWorkResponseState.NETWORK_ERROR;
        }
        int code = response.code();
        if (code >= 200 && code < 300) {
            return NetWorkConstant.NetWorkResponseState.NO_ERROR;
        } else if (code >= 400 && code < 500) {
            return NetWorkConstant.NetWorkResponseState.REQUEST_ERROR;
        } else if (code >= 500) {
            return NetWorkConstant.NetWorkResponseState.SERVER_ERROR;
        }
        return NetWorkConstant.NetWorkResponseState.NETWORK_ERROR;
    }

    /**
     * Replaces the scheme and host (with port) of the url by the configured search host, keeping
     * the path and query.
     */
    static String toSearchHost(String url) {
        String host = System.getProperty(SEARCH_HOST_PROPERTY, DEFAULT_SEARCH_HOST);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
            return url;
        }
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        return host + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
