package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.jianyi.model.BeanMaterialPoster;
import com.lanreren.libshare.base.BaseView;

/**
 * Material callbacks. The poster callback echoes the material type that was requested.
 */
public interface MaterialView extends BaseView {
    void onGetRandomPoster(boolean success, int code, String msg,
                           int materialTypeId, BeanMaterialPoster poster);

    void onGetRandomMotto(boolean success, int code, String msg, String motto);
}
