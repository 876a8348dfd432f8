/*
 * Shows a popup near the top of the screen that explains a permission request, and hides it again.
 * The public overloads build a title and message from a feature name and permission names. The
 * popup is then posted 300ms later on the shared app handler. dismissPermTopHint clears
 * mShouldShow, so a display still waiting on the handler is dropped. Only one popup is kept in the
 * static mPopup, and each show replaces the previous one.
 */
package com.lanreren.libshare.assist.permission;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.XPopup;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.util.JeTextUtil;

public class PermissionTopHintHelper {

    private static PermissionInfoMsgPopup mPopup = null;

    private static boolean mShouldShow = true;

    /**
     * @param context
     * @param funcName 使用xxxx功能
     * @param permissions 权限名
     */
    public static void showPermTopHint(final Context context, String funcName, String[] permissions) {
        showPermTopHint(context, funcName, null, permissions);
    }

    /**
     * @param context
     * @param funcName 使用xxxx功能
     * @param permName 权限名
     */
    public static void showPermTopHint(final Context context, String funcName, String permName) {
        showPermTopHint(context, funcName, permName, null);
    }

    /**
     * 显示申请权限的说明
     * @param context
     * @param funcName 使用xxxx功能
     * @param permName 仅一个权限时
     * @param permissions 若无funcName，这里包含保存文件才为保存文件功能
     */
    private static void showPermTopHint(final Context context, String funcName, String permName, String[] permissions) {
        // With no feature name, the text uses a save-file wording when WRITE_EXTERNAL_STORAGE is
        // among the permissions, and a generic wording otherwise.
        if (TextUtils.isEmpty(funcName)) {
            boolean saveFileFunc = false;
            if (permissions != null) {
                for (String perm : permissions) {
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(perm)) {
                        saveFileFunc = true;
                        break;
                    }
                }
            }
            if (saveFileFunc) {
                funcName = "保存文件功能";
            }
            else funcName = "该功能";
        }
        // A single permName takes priority. Otherwise names are built from the array, and a
        // generic word is used when that yields nothing.
        if (TextUtils.isEmpty(permName)) {
            permName = JeTextUtil.getPermissionStr(permissions);
            if (TextUtils.isEmpty(permName)) permName = "权限";
        }
        final String title = permName + "申请说明";
        final String msg = "使用" + funcName + "，需要申请" + permName;
        // Reset here so that a hint requested after an earlier dismiss can appear again.
        mShouldShow = true;
        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                show(context, title, msg);
            }
        }, 300);
    }

    public static void dismissPermTopHint() {
        mShouldShow = false;
        if (mPopup != null) {
            mPopup.dismiss();
            mPopup = null;
        }
    }

    private static void show(final Context context, String title, String msg) {
        if (mPopup != null) {
            mPopup.dismiss();
            mPopup = null;
        }
        // Checked after the old popup is removed, so a dismiss that arrives during the 300ms delay
        // both clears any old popup and stops the pending one.
        if (!mShouldShow) return;
        mPopup = new PermissionInfoMsgPopup(context, title, msg);
        XPopup.Builder builder = new XPopup.Builder(context).isCenterHorizontal(true)
                .offsetY(ScreenUtil.getStatusBarHeight(context));
        builder.asCustom(mPopup).show();
    }

}
