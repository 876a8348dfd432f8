// Stand-in for the map SDK's network error (com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetWorkError), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.lknetwork;

public class LKNetWorkError {
    private final NetWorkConstant.NetWorkResponseState state;
    private final String message;
    private final Throwable cause;

    public LKNetWorkError(NetWorkConstant.NetWorkResponseState state) {
        this(state, null, null);
    }

    public LKNetWorkError(NetWorkConstant.NetWorkResponseState state, String message, Throwable cause) {
        this.state = state;
        this.message = message;
        this.cause = cause;
    }

    public NetWorkConstant.NetWorkResponseState getState() {
        return state;
    }
}
