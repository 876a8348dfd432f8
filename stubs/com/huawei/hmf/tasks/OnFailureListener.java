// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks.OnFailureListener), not served by any registry: only what this app calls.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
