// Stand-in for Huawei scan kit (com.huawei.hms.hmsscankit.OnResultCallback), not served by any registry: only what this app calls.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
