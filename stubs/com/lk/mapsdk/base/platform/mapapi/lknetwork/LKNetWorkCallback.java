// Stand-in for the map SDK's network callback (com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetWorkCallback), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.lknetwork;

public interface LKNetWorkCallback<T> {
    void onSuccess(T data);

    void onFailed(LKNetWorkError error);
}
