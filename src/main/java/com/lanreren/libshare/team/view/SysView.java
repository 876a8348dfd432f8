/*
 * Callback a screen implements to receive the list of branches (systems).
 */
package com.lanreren.libshare.team.view;

import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SysView extends BaseView {
    public void onGetSysList(boolean success, int code, String message, List<BeanSystem> data);
}
