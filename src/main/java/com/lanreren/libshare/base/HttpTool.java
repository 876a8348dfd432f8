/*
 * Abstract NetworkHttpTool that makes subclasses implement both onSuccess and onFailure, and can
 * switch to the long-timeout client from NetworkHelper.
 */
package com.lanreren.libshare.base;

import android.content.Context;

import com.lanreren.libshare.net.NetworkHelper;
import com.lanreren.libshare.net.NetworkHttpTool;

public abstract class HttpTool extends NetworkHttpTool {

    public HttpTool(Context context) {
        super(context);
    }

    public HttpTool(Context context, boolean isLongTime) {
        super(context);
        if (isLongTime) {
            // Runs after super has set up the default client, replacing it only when isLongTime is
            // true.
            replaceClient(NetworkHelper.getInstance().getLongTimeOutClient());
        }
    }

    @Override
    protected abstract void onFailure(ResultState resultState);

    @Override
    protected abstract void onSuccess(ResultState state);
}
