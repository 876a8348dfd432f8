/*
 * Holds an eagerly created singleton that builds two OkHttp clients sharing one logging
 * interceptor. The standard client has 20-second timeouts and a pool of up to five idle
 * connections. The long-timeout client allows 60-second reads and writes with a single pooled
 * connection. init() builds both clients up front, and either getter builds them on first use if
 * that has not happened yet.
 */
package com.lanreren.libshare.net;

import com.lanreren.libcore.TheAppContext;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkHelper {

    private static NetworkHelper ourInstance = new NetworkHelper();

    public static NetworkHelper getInstance() {
        return ourInstance;
    }

    private OkHttpClient mClient;
    private OkHttpClient mLongTimeOutClient;

    public static void init() {
        NetworkHelper.getInstance().setupOkhttp();
    }

    private NetworkHelper() {
    }

    private void setupOkhttp() {
        HttpLoggingInterceptor loggingInterceptor        = new HttpLoggingInterceptor(new JeHttpLogger());
        // Full bodies are logged only when the app context reports a debug build; otherwise just
        // request and response lines.
        if (TheAppContext.getInstance().isDebug) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        }
        mClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20,TimeUnit.SECONDS)
                .connectTimeout(20,TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(5, 10L, TimeUnit.MINUTES))
                .addNetworkInterceptor(loggingInterceptor).build();
        mLongTimeOutClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(1, 10L, TimeUnit.MINUTES))
                .addNetworkInterceptor(loggingInterceptor).build();
    }

    public OkHttpClient getClient() {
        // A null client means setupOkhttp has not run yet; calling it here builds both clients at
        // once.
        if (mClient == null) {
            setupOkhttp();
        }
        return mClient;
    }

    public OkHttpClient getLongTimeOutClient() {
        if (mLongTimeOutClient == null) {
            setupOkhttp();
        }
        return mLongTimeOutClient;
    }
}
