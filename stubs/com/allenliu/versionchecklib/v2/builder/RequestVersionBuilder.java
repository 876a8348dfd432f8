// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2), not served by any registry: only what this app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

/** The version request: a URL asked with GET. */
public class RequestVersionBuilder {

    private String mRequestUrl;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        mRequestUrl = requestUrl;
        return this;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    /** Nothing is sent yet: DownloadBuilder.executeMission sends the request. */
    public DownloadBuilder request(Context context, RequestVersionListener listener) {
        return new DownloadBuilder(this, listener);
    }
}
