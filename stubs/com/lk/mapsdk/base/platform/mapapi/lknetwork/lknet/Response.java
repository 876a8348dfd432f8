// Stand-in for the map SDK's HTTP response (com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Response), not served by any registry: hands on to OkHttp 3.
package com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet;

import okhttp3.ResponseBody;

public class Response {
    private final okhttp3.Response okResponse;

    Response(okhttp3.Response okResponse) {
        this.okResponse = okResponse;
    }

    public int code() {
        return okResponse.code();
    }

    public ResponseBody body() {
        return okResponse.body();
    }
}
