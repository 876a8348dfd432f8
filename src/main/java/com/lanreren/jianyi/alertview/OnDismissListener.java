/*
 * Single-method callback that receives the dismissed object as a plain Object.
 */
package com.lanreren.jianyi.alertview;

public interface OnDismissListener {

    void onDismiss(Object o);
}
