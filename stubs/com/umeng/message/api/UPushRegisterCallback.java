// Stand-in for Umeng push's registration callback (com.umeng.message.api.UPushRegisterCallback), absent from the served push 6.0.1: only what this app calls.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
