/*
 * Receives the outcome of adding a device: a success flag, a code and a message.
 */
package com.lanreren.jianyi.ui.login.view;

import com.lanreren.libshare.base.BaseView;

public interface AddDeviceView extends BaseView {
  void onAddDevice(boolean successful, int code, String msg);
}
