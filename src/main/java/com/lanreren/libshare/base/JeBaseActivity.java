/*
 * Runs jeInitView, jeInitListener and jeLoadData in that order from onPostCreate, which the
 * platform calls after onStart and onRestoreInstanceState. Views set up in onCreate therefore
 * exist before the hooks run.
 */
package com.lanreren.libshare.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 有统一风格Activity基类
 */
public abstract class JeBaseActivity extends BaseActivity {
    protected abstract void jeInitView();

    protected abstract void jeInitListener();

    protected abstract void jeLoadData();

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        jeInitView();
        jeInitListener();
        jeLoadData();
    }
}
