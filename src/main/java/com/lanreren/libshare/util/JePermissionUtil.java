/*
 * Wraps BaseActivity permission requests in the JePermissionPreCallback interface.
 * queryPrePermission does the work, and the other methods fix its arguments. The sharing methods
 * request no permissions, and the capture method requests CAMERA. All sharing variants except
 * sharePicPrePermissionNoCheckUmeng call CommonProvider.initUmengIfNeeded first.
 */
package com.lanreren.libshare.util;

import static android.Manifest.permission.CAMERA;

import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.provider.common.CommonProvider;
import com.lanreren.libshare.base.BaseActivity;

public class JePermissionUtil {

    public static void queryPrePermission(final BaseActivity activity, String featureName, String permissionName, String reason, String[] permissions, final JePermissionPreCallback callback)
    {
        // With nothing to request, onSuccess runs at once and synchronously, and the activity is
        // not used.
        if(permissions == null || permissions.length == 0)
        {
            callback.onSuccess("ok");
        }
        else
        {
            // Maps the activity's outcome onto the callback: granted gives onSuccess("ok"), denied
            // gives onFailure(null) and cancelled gives onCancel(null).
            BaseActivity.PermissionCallback permissionCallback = new BaseActivity.PermissionCallback() {
                @Override
                public void hasPermission() {
                    callback.onSuccess("ok");
                }

                @Override
                public void noPermission() {
                    callback.onFailure(null);
                }

                @Override
                public void onCancel() {
                    callback.onCancel(null);
                }
            };

            activity.performCodeWithPermission(featureName, permissionName, reason, permissionCallback, permissions);
        }
    }

    public static void sharePicPrePermission(BaseActivity activity, JePermissionPreCallback callback)
    {
        // Initialization runs before the callback. Because permissions is null, the callback then
        // fires immediately with success.
        CommonProvider.getInstance().initUmengIfNeeded();
        String featureName = null;
        String permissionName = null;
        String reason = null;
        String[] permissions =  null;
        queryPrePermission(activity, featureName, permissionName, reason, permissions, callback);
    }
    /**
     * Same as sharePicPrePermission, but without the Umeng initialization.
     */
    public static void sharePicPrePermissionNoCheckUmeng(BaseActivity activity, JePermissionPreCallback callback)
    {
        String featureName = null;
        String permissionName = null;
        String reason = null;
        String[] permissions = null;
        queryPrePermission(activity, featureName, permissionName, reason, permissions, callback);
    }
    public static void shareLinkPrePermission(BaseActivity activity, JePermissionPreCallback callback)
    {
        CommonProvider.getInstance().initUmengIfNeeded();
        String featureName = null;
        String permissionName = null;
        String reason = null;
        String[] permissions = null;
        queryPrePermission(activity, featureName, permissionName, reason, permissions, callback);
    }

    /**
     * JeMediaPickerUtil.pickPicFromCamera calls this before opening the camera.
     */
    public static void capturePrePermission(BaseActivity activity, JePermissionPreCallback callback)
    {
        String featureName = "拍照功能";
        String permissionName = "相机权限";
        String reason = "拍照请授权相机权限";
        String[] permissions = new String[]{
                CAMERA
        };
        queryPrePermission(activity, featureName, permissionName, reason, permissions, callback);
    }

}
