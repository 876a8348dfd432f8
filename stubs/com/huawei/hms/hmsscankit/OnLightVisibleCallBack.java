// Stand-in for Huawei scan kit (com.huawei.hms.hmsscankit.OnLightVisibleCallBack), not served by any registry: only what this app calls.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
