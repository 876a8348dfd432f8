/*
 * Opens the invite page variant chosen by the inviteModule config value. After the first
 * successful fetch, the value is cached in SysEventCache. Later calls then skip both the request
 * and the progress HUD. realGoInvitingPage opens SpringInviteHomeActivity for code 2 and
 * InvitePostActivity for any other code.
 */
package com.lanreren.jianyi.router;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.ui.jespark.SparkActHomeActivity;
import com.lanreren.jianyi.ui.points.InvitePostActivity;
import com.lanreren.jianyi.ui.sysevent.spring.SpringInviteHomeActivity;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.util.JeToastUtil;

public class SysEventRouter {

    public static void goInvitePage(final BaseActivity activity, final KProgressHUD kProgressHUD) {
        if (activity == null) {
            return;
        }
        // A null cached code means none has been stored yet, so it is fetched.
        Integer cachedEventCode = SysEventCache.getInstance().getInviteEventCode();
        if (cachedEventCode != null) {
            realGoInvitingPage(activity, cachedEventCode);
            return;
        }
        ConfigPresenter presenter = new ConfigPresenter();
        presenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean success, int code, String msg, String key, String val) {
                // If the activity has been discarded by the time the reply arrives, nothing
                // happens, and the HUD is not dismissed.
                if (activity.isDiscard()) {
                    return;
                }
                if (kProgressHUD != null) {
                    kProgressHUD.dismiss();
                }
                if (!success) {
                    JeToastUtil.toast(msg);
                    return;
                }
                if (key.equals("inviteModule")) {
                    try {
                        // A value that does not parse as an integer is only logged. Nothing is
                        // cached and no page opens.
                        int eventCode = Integer.parseInt(val);
                        //缓存
                        SysEventCache.getInstance().setInviteEventCode(eventCode);
                        //真实跳转逻辑
                        realGoInvitingPage(activity, eventCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The view is attached and the HUD shown before the request starts, so the callback can
        // dismiss the HUD.
        if (kProgressHUD != null) {
            kProgressHUD.show();
        }
        presenter.getConfigWhat("inviteModule");
    }

    private static void realGoInvitingPage(Context context, int eventCode) {
        boolean isSpringEvent = (eventCode == 2);
        if (isSpringEvent) {
            SpringInviteHomeActivity.startThis(context);
        } else {
            InvitePostActivity.startThis(context);
        }
    }

    /**
     * Does nothing when the context is not a BaseActivity.
     */
    public static void goSparkActPage(Context context) {
        if (context instanceof BaseActivity) {
            SparkActHomeActivity.startThis((BaseActivity) context);
        }
    }
}
