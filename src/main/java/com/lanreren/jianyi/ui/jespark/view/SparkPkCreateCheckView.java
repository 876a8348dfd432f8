package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Callback for checking whether a PK may be created.
 */
public interface SparkPkCreateCheckView extends BaseView {

    /**
     * haveGoing and haveWaiting report whether the platoon already has a running or a waiting PK.
     */
    void onCheckPkCanCreate(boolean isSucc, int code, String msg, boolean haveGoing, boolean haveWaiting);
}
