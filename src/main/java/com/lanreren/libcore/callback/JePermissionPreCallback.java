/*
 * Permission callback with separate success, cancel and failure outcomes.
 */
package com.lanreren.libcore.callback;

/**
 * 权限
 */

public interface JePermissionPreCallback {

    void onSuccess(Object obj);

    void onCancel(Object obj);

    void onFailure(Object obj);

}
