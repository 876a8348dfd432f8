/*
 * Callbacks for real-name authentication and for updating a user's real-name details, the latter
 * echoing the submitted input.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.jianyi.localmodel.BeanUserUpdateInput;
import com.lanreren.libshare.base.BaseView;

public interface UserAuthView extends BaseView {
    void onAuthRealNameUser(boolean isSuccess, int code, String msg);
    void onUpdateUserReal(boolean isSuccess, int code, String msg,
                          BeanUserUpdateInput updateUserRealInfo);
}
