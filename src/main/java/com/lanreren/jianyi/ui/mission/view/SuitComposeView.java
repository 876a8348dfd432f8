package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Returns suitId and count so the view can update its local count after a suit is composed.
 */
public interface SuitComposeView extends BaseView {
    void onComposeSuit(boolean isOk, int code, String msg, int suitId, int count);
}
