package com.lanreren.jianyi.ui.mission.view;

import com.lanreren.libshare.base.BaseView;

/**
 * Returns suitId and pos so the view can update the suit's row after it is composed.
 */
public interface SuitComposeView extends BaseView {
    void onComposeSuit(boolean isOk, int code, String msg, int suitId, int pos);
}
