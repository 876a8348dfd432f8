// Stand-in for the map SDK's HTTP callback (com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet.Callback), not served by any registry: only what this app calls.
package com.lk.mapsdk.base.platform.mapapi.lknetwork.lknet;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
