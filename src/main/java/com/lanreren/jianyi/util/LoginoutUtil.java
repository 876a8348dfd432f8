/*
 * Handles the session lifecycle around login: logging out, routing a login response, guarding
 * clicks that need a signed-in user, and mapping third-party login platforms to display names and
 * codes. logout() reads the client id and token for a server-side logout request before
 * MainModuleCacheClearUtil wipes local user data, then either exits the app or reopens the login
 * screen. handleLoginResult() is fed the outcome of a login request and does all of its UI work
 * through runOnUiThread, so it can be called from a network callback thread. The platform keys
 * used by getAccountProvider and getAccountProviderCode are the private constants at the end of
 * the class.
 */
package com.lanreren.jianyi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.aspect.LoginTmpForUPushAspect;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.login.JeVerifyDeviceActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.TheShareContext;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.DeviceUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登出，或重置等工作处理
 */
public class LoginoutUtil {
  /**
   * isMannual picks the ending: true exits the app, with killProcess passed through to
   * AppUtils.exitApp, and false reopens the login screen.
   */
  public static void logout(boolean isMannual, boolean killProcess) {
    final Context thisAppContext = TheAppContext.getInstance().getApplicationContext();
    // A client id of "0" skips the server call, so only a real client id is sent to the logout
    // endpoint.
    if (!"0".equals(JeUserUtil.getClientId())) {
      // The URL and token are read here, before onLogout runs JeUserUtil.clear() below; reading
      // them after the clear would not give the session being ended.
      String url = AppNetConfig.URL_client + "/" + JeUserUtil.getClientId() + "/" +
                   "logout" + "/" + DeviceUtil.getDeviceId();
      Map<String, String> params = new HashMap<String, String>();
      params.put("access_token", JeUserUtil.getAccessToken());
      // The request runs in the background and both callbacks are empty, so local cleanup goes
      // ahead whether or not the server logout succeeds.
      new HttpTool(TheAppContext.getContext()) {
        @Override
        protected void onSuccess(NetworkHttpTool.ResultState reps) {
        }

        @Override
        protected void onFailure(NetworkHttpTool.ResultState error) {
        }
      }.get(url, params, null);
    }

    // 清理下外部的用于UI的数据
    MainModuleCacheClearUtil.clearExternal();

    // Runs while user data is still present, since the local wipe happens on the next call.
    JeInitUtil.deleteAliasUid();

    MainModuleCacheClearUtil.onLogout();

    // umengOpened is a Boolean that may be null, so it is null-checked before it is unboxed.
    if (TheShareContext.getInstance().umengOpened != null && TheShareContext.getInstance().umengOpened) {
      MobclickAgent.onProfileSignOff();
    }
    /* 是否关闭APP */
    if (isMannual) {
      AppUtils.exitApp(killProcess);
    } else {
      Intent intent = new Intent(thisAppContext, JeLoginActivity.class);
      // An activity started from the application context needs NEW_TASK, and CLEAR_TASK removes
      // the existing back stack so no logged-in screen stays beneath the login screen.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      thisAppContext.startActivity(intent);
    }
  }

  /**
   * Returns true for any non-empty value other than "default". For example, null or "" gives
   * false, "default" gives false, and "Topic" gives true.
   */
  public static boolean isLoginMainExists(String fromWhich) {
    try {
      if (TextUtils.isEmpty(fromWhich)) {
        return false;
      }
      return !"default".equals(fromWhich);
    } catch (Exception e) {
    }
    return false;
  }

  public static void handleLoginResult(final Activity activity, final String phone, final String passwd, final String fromWhich,
                            final String accountProvider, final KProgressHUD progressHUD,
                            final BeanLoginData retBean, int retCode, final String retMsg,
                            final int deviceAddRequestCode) {
    // 4101：需要验证设备
    if (retCode == JeConstants.CODE_LOGIN_VERIFY_USER) {
      // The verify-device screen gets the id and access token from the pending login response,
      // because nothing has been saved yet in this branch.
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          String clientId = "" + retBean.getUser().getId();
          String token = retBean.getToken().getAccess_token();
          JeVerifyDeviceActivity.startThisForResult(activity, phone, clientId, token, deviceAddRequestCode);
          if (progressHUD != null) {
            progressHUD.dismiss();
          }
        }
      });
    } else if (retCode == JeConstants.CODE_NET_SUCCESS) {
      // Saving happens on the calling thread before the UI runnable is posted, so
      // JeUserUtil.getClientId() inside the runnable returns the new user's id.
      JeUserUtil.saveLoginInfo(retBean);
      JeInitUtil.setAliasUid();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // MainActivity is opened only when the caller did not come from an existing main screen.
          // Otherwise finishing this activity uncovers the screen that asked for login.
          if (!isLoginMainExists(fromWhich)) {
            MainActivity.startThisNavTarget(activity, 11);
          }

          String clientId = JeUserUtil.getClientId();
          if (TheShareContext.getInstance().umengOpened != null && TheShareContext.getInstance().umengOpened) {
            MobclickAgent.onProfileSignIn(accountProvider, clientId);
          }
          LoginTmpForUPushAspect.saveUpushDone();
          try {
            if (progressHUD != null) {
              progressHUD.dismiss();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          activity.finish();
          // Posted after finish() so that listeners receive fromWhich and can resume the action
          // that needed login.
          EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_LOGIN, fromWhich));
        }
      });
    } else {
      // Any other code is treated as a failure: the server message is shown and the progress HUD
      // is closed.
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          JeToastUtil.toast(retMsg, false);
          try {
            if (progressHUD != null) {
              progressHUD.dismiss();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    }
  }

  /**
   * 游客登录的时候，重新保存下token
   */
  public static void saveVisitorToken(BeanLoginToken token) {
    JeUserUtil.saveToken(token);
  }

  /**
   * Returns true after launching the login screen when nobody is logged in, so the caller should
   * abort its click action. It returns false when a user is already logged in.
   */
  public static boolean beforeClickNeedLogin(Context context, String lastAct, String fromWhich) {
    boolean ret = false;
    if (!JeUserUtil.hasLogin()) {
      ret = true;
      JeLoginActivity.startThis(context, JeUtil.formLoginEvent(lastAct, fromWhich));
    }
    return ret;
  }

  public static boolean beforeClickNeedLogin(Context context) {
    return beforeClickNeedLogin(context, "MainActivity", "");
  }

  /**
   * Empty input gives "未知" and a non-empty unknown key gives "". Matching is exact and
   * case-sensitive, so "WEIXIN" gives "微信" but "weixin" gives "".
   */
  public static String getAccountProvider(String from) {
    String ret = "未知";
    if (TextUtils.isEmpty(from)) {
      ret = "未知";
    } else {
      if (from.equals(PLATFORM_SINA)) {
        ret = "新浪微博";
      } else if (from.equals(PLATFORM_WX)) {
        ret = "微信";
      } else if (from.equals(PLATFORM_QQ)) {
        ret = "QQ";
      } else {
        ret = "";
      }
    }
    return ret;
  }

  // SINA, WX, QQ 2-4,
  public static String getAccountProviderCode(String from) {
    // Both empty input and an unmatched key fall back to "5". For example, "SINA" gives "2" and
    // "FACEBOOK" gives "5".
    String ret = "5";
    if (TextUtils.isEmpty(from)) {
      ret = "5";
    } else {
      if (from.equals(PLATFORM_SINA)) {
        ret = "2";
      } else if (from.equals(PLATFORM_WX)) {
        ret = "3";
      } else if (from.equals(PLATFORM_QQ)) {
        ret = "4";
      }
    }
    return ret;
  }

  private static final String PLATFORM_SINA = "SINA";
  private static final String PLATFORM_WX = "WEIXIN";
  private static final String PLATFORM_QQ = "QQ";
}
