package com.lanreren.libshare.common.view;

import com.lanreren.libshare.base.BaseView;

/**
 * The view receives the ID card check result plus show and dismiss calls for a progress indicator
 * during the check.
 */
public interface IdCardCheckView extends BaseView {
    /**
     * 身份证核验结果
     * @param isSuccess
     * @param httpCode
     * @param des
     * @param isAuthentication
     * @param matches 照片是否相符
     */
    void onIdCardChecked(boolean isSuccess, int httpCode, String des, boolean isAuthentication, boolean matches);

    /**
     * Pair every call with onDismissProgressView so the indicator does not stay on screen.
     */
    void onShowProgressView();

    void onDismissProgressView();
}
