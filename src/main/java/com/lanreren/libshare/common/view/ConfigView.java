/*
 * Callback contract that reports one config lookup: success flag, HTTP code, description, and the
 * requested key with its returned value.
 */
package com.lanreren.libshare.common.view;

import com.lanreren.libshare.base.BaseView;

public interface ConfigView extends BaseView {
    void onGetConfigWhat(boolean isSuccess, int httpCode, String des, String configKey, String configValue);
}
