// Stand-in for the map SDK's basic credentials (com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Credentials), not served by any registry: hands on to OkHttp 3.
package com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet;

public class Credentials {

    public static String basic(String userName, String password) {
        return okhttp3.Credentials.basic(userName == null ? "" : userName, password == null ? "" : password);
    }
}
