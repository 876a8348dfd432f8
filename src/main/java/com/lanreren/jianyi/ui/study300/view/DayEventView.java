/*
 * Callback for the config-based video lookup; video carries the config value.
 */
package com.lanreren.jianyi.ui.study300.view;

import com.lanreren.libshare.base.BaseView;

public interface DayEventView extends BaseView {
    void onGetVideoOnSublime(boolean status, int code, String message, String video);
}
