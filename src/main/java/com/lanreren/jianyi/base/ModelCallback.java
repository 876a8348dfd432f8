/*
 * Callback interface through which models report a request's success or failure along with its
 * result state.
 */
package com.lanreren.jianyi.base;

import com.lanreren.libshare.net.NetworkHttpTool;

public interface ModelCallback extends com.lanreren.libshare.base.ModelCallback {

    void onSuccess(NetworkHttpTool.ResultState state);

    void onFailure(NetworkHttpTool.ResultState state);
}
