// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks.OnSuccessListener), not served by any registry: only what this app calls.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
