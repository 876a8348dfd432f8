package com.lanreren.jianyi.base;

import com.lanreren.jianyi.appframe.NetworkHttpTool;

/**
 * Receives the result state of a request, either on success or on failure.
 */
public interface ModelCallback {

    void onSuccess(NetworkHttpTool.ResultState state);

    void onFailure(NetworkHttpTool.ResultState state);
}
