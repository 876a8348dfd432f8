/*
 * Callback interface through which an object is told that the user became logged in, with a string
 * naming the kind of change.
 */
package com.lanreren.libshare.base;

/**
 * 成为登录用户，通知BaseActivity对象回调此方法
 */
public interface IBecomeLogin {
    void onBecomeLogin(String changeType);
}
