package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Callback for checking whether a PK may be created.
 */
public interface SparkPkCreateCheckView extends BaseView {

    /**
     * needConfirm reports whether the user has to confirm before the PK is created.
     */
    void onCheckPkCanCreate(boolean isSucc, int code, String msg, boolean canCreate, boolean needConfirm);
}
