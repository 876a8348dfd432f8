/*
 * Opens the EasyPhotos camera or album once the needed runtime permission is granted. The camera
 * path goes through JePermissionUtil.capturePrePermission for CAMERA. The album paths ask
 * BaseActivity.performCodeWithPermission directly for read and write storage. Each picker starts
 * with the caller's requestCode, so its result comes back to that activity under that code. A
 * denial shows a "missing permission" toast instead, and cancelling does nothing.
 */
package com.lanreren.libshare.util;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.image.assist.GlideEngine;

import java.util.ArrayList;

public class JeMediaPickerUtil {

    /**
     * The FileProvider authority passed here must match the one declared in the manifest; it is
     * the same string JePathUtil.getFileUri uses.
     */
    public static void pickPicFromCamera(final BaseActivity activity, final int requestCode) {
        JePermissionUtil.capturePrePermission(activity, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object o) {
                EasyPhotos.createCamera(activity, false)
                        .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                        .start(requestCode);
            }

            @Override
            public void onFailure(Object o) {
                JeToastUtil.toast("缺少权限");
            }

            @Override
            public void onCancel(Object o) {

            }
        });
    }

    /**
     * Single-image album. The feature name, permission name and reason go to
     * performCodeWithPermission along with the storage permissions.
     */
    public static void pickPicFromLocal(final BaseActivity activity, final int requestCode)
    {
        String featureName = "选择图片功能";
        String permissionName = "存储空间权限";
        String reason = "需要存储空间权限";

        BaseActivity.PermissionCallback permissionCallback = new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                        .start(requestCode);
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast("缺少权限");
            }

            @Override
            public void onCancel() {

            }
        };
        String[] permissions = new String[] {
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
        };
        activity.performCodeWithPermission(featureName, permissionName, reason, permissionCallback, permissions);
    }
    /**
     * Multi-select album with selection capped at maxCnt and the photos in selList preselected.
     */
    public static void pickPicsFromLocal(final BaseActivity activity, final int requestCode, final int maxCnt, ArrayList<Photo> selList)
    {
        // A null list is replaced by an empty one, so setSelectedPhotos always receives a list.
        if(selList == null)
        {
            selList = new ArrayList<Photo>();
        }
        // selList may be reassigned above, so it is not effectively final; this final copy lets
        // the anonymous callback capture it.
        final ArrayList<Photo> selListPerform = selList;
        String featureName = "选择图片功能";
        String permissionName = "存储空间权限";
        String reason = "需要存储空间权限";

        BaseActivity.PermissionCallback permissionCallback = new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                        .setCount(maxCnt)
                        .setSelectedPhotos(selListPerform)
                        .start(requestCode);
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast("缺少权限");
            }

            @Override
            public void onCancel() {

            }
        };
        String[] permissions = new String[] {
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
        };
        activity.performCodeWithPermission(featureName, permissionName, reason, permissionCallback, permissions);
    }
}
