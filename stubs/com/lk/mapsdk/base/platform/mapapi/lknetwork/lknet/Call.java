// Stand-in for the map SDK's HTTP call (com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Call), not served by any registry: hands on to OkHttp 3.
package com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet;

import java.io.IOException;

public class Call {
    private final okhttp3.Call okCall;

    Call(okhttp3.Call okCall) {
        this.okCall = okCall;
    }

    public void enqueue(final Callback callback) {
        okCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(Call.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                callback.onResponse(Call.this, new Response(response));
            }
        });
    }
}
