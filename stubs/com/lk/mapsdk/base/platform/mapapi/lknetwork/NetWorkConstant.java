// Stand-in for the map SDK's network constants (com.lk.mapsdk.base.platform.mapapi.lknetwork.NetWorkConstant), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.lknetwork;

public class NetWorkConstant {

    /**
     * The names are the ones BaseResultParser tells apart when a request fails.
     */
    public enum NetWorkResponseState {
        NO_ERROR,
        NETWORK_ERROR,
        REQUEST_ERROR,
        SERVER_ERROR,
        INNER_ERROR
    }
}
