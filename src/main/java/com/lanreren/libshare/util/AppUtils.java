/*
 * Static helpers built on the Android PackageManager, ActivityManager and LocationManager for this
 * app. They read the app's label, version and package name, and check whether a package or an
 * intent can be resolved. They find the current process name, bring the app's task to the front,
 * and check or open GPS settings. exitApp clears the shared cache and then closes the screens
 * through AppManager. The permission helpers turn permission strings into readable labels, and
 * showGoSettingPermissionDialog uses them to offer a jump to the permission settings page.
 */
package com.lanreren.libshare.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.lanreren.libcore.AppManager;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.provider.common.CommonProvider;
import com.lanreren.libshare.TheShareContext;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : APP相关工具类
 * </pre>
 */
public class AppUtils {
    /**
     * Throwing here means even a reflective call cannot create an instance, so every member must
     * be used statically.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取App名称
     *
     * @param context 上下文
     * @return App名称
     */
    public static  String getAppName(Context context) {
        try {
            // Looks up the app's own package and resolves its label resource ID to a string,
            // returning null when the lookup throws NameNotFoundException.
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取App版本名
     *
     * @param context 上下文
     * @return App版本名
     */
    public static String getVersionName(Context context) {
        try {
            // Returns the versionName of the app's own package, or null if the package lookup
            // fails.
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getAppVersionCode(Context context) {
        // Delegates with the app's own package name, so the result is -1 only if that lookup
        // fails.
        return getAppVersionCode(context, context.getPackageName());
    }

    public static int getAppVersionCode(Context context, String pkgName) {
        // An empty or null package name returns -1 without asking the PackageManager, and a
        // missing package also gives -1.
        if (TextUtils.isEmpty(pkgName)) {
            return -1;
        }
        int versionCode = -1;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    pkgName, 0);
            if (pi != null) {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
        return versionCode;
    }

    /**
     * 退出App
     * @param killProcess 是否杀死进程
     */
    public static void exitApp(boolean killProcess) {
        // umengOpened is a Boolean, so it is null-checked before unboxing.
        // MobclickAgent.onKillProcess runs only when the process is being killed and the flag is
        // true.
        if (killProcess && TheShareContext.getInstance().umengOpened!=null && TheShareContext.getInstance().umengOpened) {
            MobclickAgent.onKillProcess(TheAppContext.getInstance().getApplicationContext());
        }
        // The in-memory cache is cleared before AppManager tears down the screens and, if asked,
        // the process.
        CommonProvider.getInstance().clearMainModuleCache(); // 清除内存缓存
        AppManager.getInstance().removeAll2Exit(killProcess); // 处理界面的退出
    }

    /**
     * 获取包名
     *
     * @param context 上下文
     * @return 包名
     */
    public static String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 判断Package是否存在
     *
     * @param packageName 包名
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean isPackageExist(Context context, final String packageName) {
        // A package counts as present when at least one activity resolves for an intent limited to
        // that package. A package that exposes no activities reports false.
        List<ResolveInfo> rInfos = context.getPackageManager().queryIntentActivities(
                new Intent().setPackage(packageName), 32
        );
        return rInfos != null && rInfos.size() >= 1;
    }

    /**
     * 判断Intent是否有效
     *
     * @param context 上下文
     * @param intent  意图
     * @return {@code true}: Intent 有效<br>{@code false}: 无效
     */
    public static boolean isIntentAvailable(final Context context, final Intent intent) {
        // True when at least one activity can handle the intent. Callers can check this before
        // startActivity to avoid a failed launch.
        return context.getPackageManager().queryIntentActivities(
                intent, 1
        ).size() > 0;
    }

    /**
     * 请允许我去设置页开启权限的Dialog
     *
     * @param context     上下文
     * @param permissions 权限
     */
    public static void showGoSettingPermissionDialog(Context context, String[] permissions,String toastMsg) {
        // The message embeds the joined labels from getPermissionsStr. For example, CAMERA alone
        // gives a message naming "相机".
        String permissionInfo = getPermissionsStr(permissions);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("权限不足");
        builder.setMessage("该功能需要您授权" + permissionInfo + "权限,可以在设置中授权,是否去授权？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 跳转设置页面
                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(context);
                permissionPageUtils.jumpPermissionPage();
            }
        });
        // The negative button has an empty handler, so tapping it only dismisses the dialog.
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * 获取权限名称
     *
     * @param permissions 权限
     * @return 需要提醒申请永久授权的权限名称
     */
    public static String getPermissionsStr(String[] permissions) {
        // The list keeps first-seen order and drops duplicate or empty labels. For example,
        // {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA} gives "位置信息、相机", since both
        // location permissions share one label.
        List<String> permissionInfoList = new ArrayList<>();
        StringBuilder permissionInfoStringBuilder = new StringBuilder();
        for (String permission : permissions) {
            String permissionInfo = getPermissionLabel(permission);
            if (!TextUtils.isEmpty(permissionInfo) && !permissionInfoList.contains(permissionInfo)) {
                permissionInfoList.add(permissionInfo);
            }
        }
        for (String permissionInfo : permissionInfoList) {
            // The separator goes only between items, so a single label gets no separator.
            if (permissionInfoStringBuilder.length() > 0) {
                permissionInfoStringBuilder.append("、");
            }
            permissionInfoStringBuilder.append(permissionInfo);
        }
        // When no permission had a known label, the generic word "一些" is used so the dialog
        // sentence still reads properly.
        if (permissionInfoStringBuilder.length() == 0) {
            permissionInfoStringBuilder.append("一些");
        }
        return permissionInfoStringBuilder.toString();
    }

    /**
     * 获取权限Label
     *
     * @param permission 权限
     * @return 权限Label
     */
    public static String getPermissionLabel(String permission) {
        // Permissions not listed in the switch keep this empty label, which getPermissionsStr then
        // skips.
        String permissionInfo = "";

        switch (permission) {
            // Both location permissions fall through to one label, and the same holds for the two
            // Bluetooth permissions.
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // 位置信息
                permissionInfo = "位置信息";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                // 电话状态
                permissionInfo = "电话状态(用于获取设备号)";
                break;
            case Manifest.permission.BLUETOOTH_SCAN:
            case Manifest.permission.BLUETOOTH_CONNECT:
                // 蓝牙连接
                permissionInfo = "蓝牙连接(附近的设备)";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                // 写外部存储
                permissionInfo = "写外部存储";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                // 读外部存储
                permissionInfo = "读外部存储";
                break;
            case Manifest.permission.READ_CONTACTS:
                // 读通讯录信息
                permissionInfo = "读通讯录信息";
                break;
            case Manifest.permission.CAMERA:
                // 相机
                permissionInfo = "相机";
                break;
            default:
                break;
        }
        return permissionInfo;
    }

    /**
     * 获取当前进程名
     */
    public static String getCurProcessName(Context context) {
        // Matches the running processes against this process's pid. An empty string is returned
        // when no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * 将当前的App设置到前台
     *
     * @param context 应用的上下文
     */
    public static void moveTaskToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 running tasks. The first task whose top activity belongs to this
        // package is moved to the front; if none matches, nothing happens.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(taskInfo.id, 0);
                return;
            }
        }
    }
    /**
     * 判断gps是否打开
     */
    public static boolean isGpsOpen(Context context) {
        LocationManager service = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-based location being on does not make this
        // true.
        boolean gps = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    /**
     * 跳转到打开gps的页面
     *
     */
    public static void goToOpenGps(Context context) {
        // Any exception from starting the location settings activity is caught and shown as a
        // toast instead of propagating.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            JeToastUtil.toast("发生错误");
        }
    }
}
