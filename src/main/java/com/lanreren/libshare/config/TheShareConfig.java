/*
 * Static share settings: two crash-handling flags, a WeChat app id, and the picture download
 * folder, given both as a File it ensures exists and as a relative path string.
 */
package com.lanreren.libshare.config;

import android.os.Environment;

import java.io.File;

public class TheShareConfig {

    /** crash 时弹出提示给用户 */
    public static boolean crashPopToUser;
    /** 是否将 crash log 上传到服务器 */
    public static boolean reportCrash;



    /** 微信 App id */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";



    /**
     * 获取图片下载的路径
     * @return 图片下载路径
     */
    public static File getPicDownloadDir() {
        // getPicDownloadRPathStr names this same demo_pics folder under Pictures, so the two must
        // change together.
        File path = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "demo_pics");
        boolean canSaveToSdCard = false;
        if (!path.exists()) {
            canSaveToSdCard = path.mkdirs();
        } else if (!path.isDirectory()) {
            // A plain file holding the folder's name is removed first; if that delete fails,
            // mkdirs fails too.
            path.delete();
            canSaveToSdCard = path.mkdirs();
        } else {
            canSaveToSdCard = true;
        }

        // Callers get null, not an exception, whenever the folder cannot be created.
        if (canSaveToSdCard) {
            return path;
        } else {
            return null;
        }
    }

    public static String getPicDownloadRPathStr() {
        return android.os.Environment.DIRECTORY_PICTURES + "/demo_pics";
    }

}
