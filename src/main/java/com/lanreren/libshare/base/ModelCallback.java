/*
 * Receives a network result state on success or on failure.
 */
package com.lanreren.libshare.base;

import com.lanreren.libshare.net.NetworkHttpTool;

public interface ModelCallback {
    void onSuccess(NetworkHttpTool.ResultState success);

    void onFailure(NetworkHttpTool.ResultState failure);
}
