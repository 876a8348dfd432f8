package com.lanreren.jianyi.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base of the older screens: the current base with its presenters, permission flow
 * (PermissionCallback) and activity registry, plus the members the older screens use.
 */
public abstract class BaseActivity extends com.lanreren.libshare.base.BaseActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that anything super.onCreate calls back into already sees
        // it.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides the status bar; call before setContentView.
     */
    protected void setFullScreen() {
        // Passing the same flag as the mask sets FULLSCREEN and leaves other window flags
        // untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
