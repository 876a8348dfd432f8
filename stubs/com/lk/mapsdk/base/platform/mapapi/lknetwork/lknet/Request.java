// Stand-in for the map SDK's HTTP request (com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Request), not served by any registry: hands on to OkHttp 3.
package com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet;

import okhttp3.RequestBody;

public class Request {
    final okhttp3.Request okRequest;

    private Request(okhttp3.Request okRequest) {
        this.okRequest = okRequest;
    }

    public static class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder header(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public Builder addHeader(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public Builder get() {
            builder.get();
            return this;
        }

        public Builder post(RequestBody body) {
            builder.post(body);
            return this;
        }

        public Builder put(RequestBody body) {
            builder.put(body);
            return this;
        }

        public Builder delete(RequestBody body) {
            builder.delete(body);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
