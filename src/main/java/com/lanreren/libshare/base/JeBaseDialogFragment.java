/*
 * Runs the subclass hooks for views, then listeners, then data each time the dialog's view is
 * created, and offers an optional full-screen mode. setFullScreen sets a no-title style with the
 * app theme and a flag; onActivityCreated then reads that flag to make the dialog window
 * transparent and stretch it to match the parent.
 */
package com.lanreren.libshare.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanreren.libshare.R;

/**
 * 有统一风格DialogFragment基类
 */
public abstract class JeBaseDialogFragment extends BaseDialogFragment {
    private boolean mIsFullScreen;

    protected abstract void jeInitView();

    protected abstract void jeInitListener();

    protected abstract void jeLoadData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        jeInitView();
        jeInitListener();
        jeLoadData();
    }

    /**
     * 设置全屏显示风格
     */
    protected void setFullScreen() {
        // setStyle takes effect only before the dialog is created, so this must be called early,
        // for example in onCreate; calling it later sets the flag but leaves the old style.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
        mIsFullScreen = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by onActivityCreated, so the transparent background and the
        // MATCH_PARENT width and height are applied here.
        if (mIsFullScreen && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
