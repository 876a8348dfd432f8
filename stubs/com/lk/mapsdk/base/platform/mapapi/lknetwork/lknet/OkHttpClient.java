// Stand-in for the map SDK's HTTP client (com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.OkHttpClient), not served by any registry: hands on to OkHttp 3.
package com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet;

import java.util.concurrent.TimeUnit;

public class OkHttpClient {
    private static final int TIMEOUT_SECONDS = 10;

    private final okhttp3.OkHttpClient client;

    public OkHttpClient() {
        client = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public Call newCall(Request request) {
        return new Call(client.newCall(request.okRequest));
    }
}
