/*
 * Gives fragments a fixed setup order: after the superclass handles view creation, subclasses
 * initialize views, then attach listeners, then load data.
 */
package com.lanreren.libshare.base;

import android.os.Bundle;
import android.view.View;

/**
 * The Base Fragment of App
 */

public abstract class JeBaseFragment extends BaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        jeInitView();
        jeInitListener();
        jeLoadData();
    }

    abstract protected void jeInitView();

    abstract protected void jeInitListener();

    abstract protected void jeLoadData();
}
