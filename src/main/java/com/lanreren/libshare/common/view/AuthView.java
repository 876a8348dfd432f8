/*
 * Callback contract that delivers one secret-request outcome: success flag, HTTP code, description
 * text and BeanSecretData.
 */
package com.lanreren.libshare.common.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanSecretData;

public interface  AuthView extends BaseView {
    void onGetSecret(boolean isSuccess, int httpCode, String des, BeanSecretData bean);
}
