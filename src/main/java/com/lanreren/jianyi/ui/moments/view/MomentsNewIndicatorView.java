package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.libshare.base.BaseView;

/**
 * View for the count of new moments.
 */
public interface MomentsNewIndicatorView extends BaseView {

    /**
     * count is the count of new moments.
     */
    void onGetNewCount(boolean success, int code, String message, int count);
}
