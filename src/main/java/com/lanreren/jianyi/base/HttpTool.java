package com.lanreren.jianyi.base;

import android.content.Context;

import com.lanreren.libshare.net.NetworkHelper;
import com.lanreren.libshare.net.NetworkHttpTool;

/**
 * Abstract network tool whose subclasses must implement the success and failure callbacks; one
 * constructor can swap in the shared long-timeout client.
 */
public abstract class HttpTool extends NetworkHttpTool {

    public HttpTool(Context context) {
        super(context);
    }

    /**
     * The superclass installs the default client first; it is replaced only when longTimeOut is
     * true.
     */
    public HttpTool(Context context, boolean longTimeOut) {
        super(context);
        if (longTimeOut)
            replaceClient(NetworkHelper.getInstance().getLongTimeOutClient());
    }

    @Override
    protected abstract void onFailure(NetworkHttpTool.ResultState state);

    @Override
    protected abstract void onSuccess(NetworkHttpTool.ResultState state);
}
