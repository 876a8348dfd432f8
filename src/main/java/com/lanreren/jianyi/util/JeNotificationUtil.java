/*
 * Checks whether the app's notifications can be seen and, if they cannot, shows at most one guide
 * popup that can open the system notification settings. showCheckNotificationEnabled gates the
 * popup with a persisted don't-remind flag and a 24-hour limit. It then reads the system switch
 * and the two channel states and builds a PopupNotificationGuide, which it keeps in the static
 * sPopup. The popup's listener opens settings, sets the don't-remind flag, or clears sPopup on
 * dismissal. onBackPressed lets an activity close the popup first.
 */
package com.lanreren.jianyi.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.jeaid.notification.PopupNotificationGuide;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

public class JeNotificationUtil {

    /**
     * 判断 notification 是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the overall importance is checked, so importance set to none counts as
            // disabled; older versions fall back to areNotificationsEnabled.
            return NotificationManagerCompat.from(context).getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }


    public static boolean isNotificationsChannelEnabled(Context context, String channelId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            //do nothing return true ,avoid open sys setting page.
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            // A channel that has not been created yet also counts as enabled, as does any device
            // below API 26, where channels do not exist.
            if (notificationChannel == null) {
                return true;
            }
            return notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }

    /**
     * Only one guide popup exists at a time, and it holds the activity it was built for until it
     * is dismissed.
     */
    private static PopupNotificationGuide sPopup;

    public static boolean onBackPressed() {
        // Returns true when a popup was open and is now dismissed, which tells the caller the back
        // press is consumed.
        if (sPopup != null) {
            sPopup.dismiss();
            sPopup = null;
            return true;
        }
        return false;
    }

    public static boolean showCheckNotificationEnabled(Activity activity, boolean force, int openRequestCode) {
        // This overload keeps both remind limits in force.
        return showCheckNotificationEnabled(activity, force, false, openRequestCode);
    }

    public static boolean showCheckNotificationEnabled(final Activity activity, final boolean force, boolean ignoreRemindLimits, final int openRequestCode) {
        long current = System.currentTimeMillis();
        // With ignoreRemindLimits set, both the "don't remind" preference and the 24-hour limit
        // are skipped.
        if (!ignoreRemindLimits) {
            if (!force &&
                    PrefUtils.getBoolean(activity, "notification_no_check", false)) {
                //不再提醒,且非强制弹出
                return false;
            }

            // The last-shown time defaults to 0, so the first check passes, and force skips both
            // limits. The limit 86_400_000 ms is 24 × 60 × 60 × 1000. Example: a popup shown 3
            // hours ago gives 10_800_000, which is below the limit, so nothing is shown.
            long lastStamp = PrefUtils.getLong(activity, "notification_timestamp", 0L);
            if (!force && current - lastStamp < 86_400_000L) {
                //距离上次时间小于24小时
                return false;
            }
        }
        boolean audioChannelEnabled = JeNotificationUtil.isNotificationsChannelEnabled(activity, "je_audio");//是否有播放的通道
        boolean pushChannelEnabled = JeNotificationUtil.isNotificationsChannelEnabled(activity, "upush_default");//消息接收的通道
        boolean sysEnabled = JeNotificationUtil.isNotificationEnabled(activity);//系统通知总开关
        // There is nothing to show when the system switch and both channels are on.
        if (sysEnabled && audioChannelEnabled && pushChannelEnabled) {
            return false;
        }
        // A forced check ignores the push channel. With the system switch and audio channel on, it
        // returns false even if push is off.
        if (force && sysEnabled && audioChannelEnabled) {
            return false;
        }

        // An earlier popup is dismissed first so that only one is live. If dismissal throws, the
        // error is printed and the reference is dropped anyway.
        if (sPopup != null) {
            try {
                sPopup.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sPopup = null;
        }

        sPopup = new PopupNotificationGuide(activity, force,
                sysEnabled, pushChannelEnabled, audioChannelEnabled,
                new OnPopupListener() {

                    @Override
                    public void onClickConfirm(BasePopupView popupView, View view, String tag) {
                        openNotificationSetting(activity, openRequestCode);
                    }

                    @Override
                    public void onNeutral(BasePopupView popupView, View view) {
                        PrefUtils.setBoolean(activity, "notification_no_check", true);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView, View root) {
                        sPopup = null;
                    }

                    @Override
                    public void onDeny(BasePopupView popupView, View root) {
                    }
                });

        // Only unforced shows restart the 24-hour window, so a forced popup does not delay the
        // next reminder.
        if(!force) {
            PrefUtils.setLong(activity, "notification_timestamp", current);
        }
        JeDialogUtil.getPopupWindow(activity,sPopup).show();
        return true;
    }

    private static void openNotificationSetting(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent();
            // Settings intents differ by API level, and in each branch the result returns to the
            // activity's onActivityResult with requestCode. API 20 fails the exact KITKAT test and
            // takes the app-details branch further down.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivityForResult(intent, requestCode);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // Between API 21 and 25, the package name and uid are passed through these extras.
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                activity.startActivityForResult(intent, requestCode);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, requestCode);
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            // If no activity handles the intent, the exception is printed and nothing opens.
            e.printStackTrace();
        }
    }


}
