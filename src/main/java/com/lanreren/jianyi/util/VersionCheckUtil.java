/*
 * Checks the server for a newer app version and drives the AllenVersionChecker update flow.
 * checkVersion builds a query URL from app and device details, and the library calls
 * onRequestVersionSuccess with the raw response. That response is decoded twice: first as a
 * BeanResponse whose data is a string, then that string as a BeanVersion. The versions decide
 * whether an update exists and whether it is forced, the caller's callback gets both flags, and a
 * UIData is returned for UpdateUiDialog only when an update exists. executeMission must run after
 * the custom dialog listener is set so that the library uses that dialog.
 */
package com.lanreren.jianyi.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanVersion;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeRetCallback2;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.DeviceUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;

/**
 * 基于 AllenVersionChecker 的 版本更新 辅助类。本辅助类的存在可以让使用更容易，使用本类可以方便的检查更新是否有效。
 */
public class VersionCheckUtil {

  /**
   * Silent variant: no toast is shown for "已是最新版本" or for request failures.
   */
  public static void checkVersion(Context context, JeRetCallback2 callback) {
    checkVersion(context, false, callback);
  }

  public static void checkVersion(final Context context, final boolean showMsg, final JeRetCallback2 callback) {
    String url = AppNetConfig.URL_common + "/appVersion";
    String params = "?appKey=jy" + "&appVer=" + AppUtils.getVersionName(TheAppContext.getContext()) + "&deviceName=" +
                    DeviceUtil.getDeviceName() + "&deviceType=" +
                    DeviceUtil.getDeviceOsType() + "&deviceId=" + DeviceUtil.getDeviceId();
    String reqUrl = url + params;

    // The application context is passed to the request, so the listener does not hold the calling
    // activity.
    DownloadBuilder da = AllenVersionChecker.getInstance().requestVersion()
        .setRequestUrl(reqUrl)
        .request(context.getApplicationContext(), new RequestVersionListener() {
          @Override
          public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {

            Gson gs = new Gson();
            Type t = new TypeToken<BeanResponse<String>>() {
            }.getType();
            BeanResponse<String> localRet = null;
            try {
              // A response that does not parse is rethrown with the raw text attached.
              localRet = gs.fromJson(result, t);
            } catch (Exception e) {
              throw new RuntimeException("version String  wrong: " + result);
            }

            // data is itself a JSON string, so it goes through Gson a second time to get the
            // version fields.
            BeanVersion bn = gs.fromJson(localRet.getData(), BeanVersion.class);
            String newVersion = bn.getNewVersion();
            String minVersion = bn.getMinVersion();
            String selfVersion = AppUtils.getVersionName(context);

            // 记录最新版本号
            PrefUtils.setString(context, "latest_version", newVersion);

            // There is an update when compareVersionNames(newVersion, selfVersion) is positive.
            boolean hasNewVersion = JeInitUtil.compareVersionNames(newVersion, selfVersion) > 0 ? true : false;
            // Forced only when there is an update and minVersion also ranks above the installed
            // version. If compareVersionNames ranks by numeric order, then self 1.2.0, new 1.3.0
            // and min 1.1.0 give an update that is not forced, and raising min to 1.2.5 makes it
            // forced.
            boolean forceUpdate = (hasNewVersion && (JeInitUtil.compareVersionNames(minVersion, selfVersion) > 0)) ? true : false;
            if (callback != null) {
              // The callback runs before any UI is built, and it also runs when there is no
              // update. The third argument is always null.
              callback.onSuccess(hasNewVersion, forceUpdate, null);
            }
            if (!hasNewVersion) {
              if (showMsg) {
                JeToastUtil.toast("已是最新版本");
              }
              // Returning null means no dialog data is produced when the app is up to date.
              return null;
            }

            UIData uiData = UIData.create();
            uiData.setTitle("APP更新提示");
            // The download path and the description come straight from the server's BeanVersion.
            uiData.setDownloadUrl(bn.getPath());
            uiData.setContent(bn.getDecription());
            uiData.setLatestVersion(newVersion);
            if (forceUpdate) {
              downloadBuilder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                  // In forced mode, this listener exits the app with the process killed.
                  AppUtils.exitApp(true);
                }
              });
            }
            return uiData;
          }

          @Override
          public void onRequestVersionFailure(String message) {
            if (showMsg) {
              JeToastUtil.toast(message);
            }
            if (callback != null) {
              // Failures are reported to the callback with the fixed code -1 and the library's
              // message.
              callback.onFail(-1, message);
            }
          }
        });
    da.setCustomVersionDialogListener(new CustomVersionDialogListener() {
      @Override
      public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
        return new UpdateUiDialog(context, versionBundle);
      }
    });
    da.executeMission(context);
  }


  /**
   * Full-width, non-cancelable dialog that shows the title and content of the UIData it receives.
   */
  static class UpdateUiDialog extends Dialog {

    private UIData mUiData;

    public UpdateUiDialog(Context context, UIData uiData) {
      // The window feature has to be requested before setContentView is called, which is why the
      // window setup comes first.
      super(context);
      // 1、设置无标题栏
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      // 2、设置window背景为透明色,防止对话框四边出现白色边框
      getWindow().setBackgroundDrawable(new ColorDrawable(0));
      // 3、消除WindowsUI默认的padding,让内部视图一直保持全屏大小
      getWindow().getDecorView().setPadding(0, 0, 0, 0);
      // 4.设置window属性 - 宽高等
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.CENTER_VERTICAL;
      getWindow().setAttributes(lp);

      // 5.设置内部视图,视图中发送标题和内容
      mUiData = uiData;
      setContentView(R.layout.dialog_app_update_propmt);
      // The user can't dismiss the dialog with the back key or an outside tap.
      setCancelable(false);// 6.设置点击返回键后或点击周围之外空白无法取消弹窗
      setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      TextView tvTitle = (TextView) findViewById(R.id.titleTextView);
      TextView tvMsg = (TextView) findViewById(R.id.msgTextView);
      // The title and content are set only when they are non-empty. Empty values leave whatever
      // text the layout already has.
      if (!TextUtils.isEmpty(mUiData.getTitle())) {
        tvTitle.setText(mUiData.getTitle());
      }
      if (!TextUtils.isEmpty(mUiData.getContent())) {
        tvMsg.setText(mUiData.getContent());
      }
    }
  }
}
