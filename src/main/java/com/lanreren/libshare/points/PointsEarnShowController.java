/*
 * Static entry points that register earned points and optionally show the reward animation over an
 * activity. Each show method first checks that the activity can host a popup. If it cannot, the
 * type is registered without UI through a presenter that has no view, except that showEarn skips
 * this for a non-zero amount. showEarn1, showEarn2 and showEarn3 show the same content through an
 * XPopup view, a DialogFragment and a PopupWindow.
 */
package com.lanreren.libshare.points;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lanreren.libshare.base.BaseActivity;

public class PointsEarnShowController {

    public static void triggerPointsOnly(String pointType) {
        new PointsTriggerPresenter(null).register(pointType);
    }

    public static void triggerPointsOnly(String pointType, String remark) {
        new PointsTriggerPresenter(null).register(pointType, remark);
    }

    /**
     * Defaults to points 0 (amount not yet known) with dimming on. The next overload adds
     * fullscreen false.
     */
    public static void showEarn(BaseActivity activity, String type, IPointsAnimCallback callback) {
        showEarn(activity, type, 0, true, callback);
    }

    public static void showEarn(BaseActivity activity, String type, int points, boolean dim, IPointsAnimCallback callback) {
        showEarn(activity, type, points, dim, false, callback);
    }

    public static void showEarn(BaseActivity activity, String type, int points, boolean dim, boolean fullscreen, IPointsAnimCallback callback) {
        if (activity == null) {
            return;
        }
        // Outside the resumed state nothing is shown. With points 0 the type is still registered;
        // with a non-zero amount nothing is sent.
        if (!activity.isInResumeState() ) {
            if (points == 0) {
                triggerPointsOnly(type);
            }
            return;
        }
        String item = JePointsTextHelper.getPointsInItemName(type);
        PointsEarnDialog earnDialog = new PointsEarnDialog(activity, type, item, points, dim, fullscreen, callback);
        earnDialog.show();
    }

    /**
     * Only "everydayLogin" maps to a name and any other type gives null. A null type throws
     * NullPointerException from the string switch.
     */
    public static String getPointsInItemName(String type) {
        String item = null;
        switch (type) {
            case "everydayLogin":
                item = "每日登录";
                break;
            default:
                break;
        }
        return item;
    }
    /**
     * Registers first and shows nothing until the reply. On success, showEarn runs with the
     * returned points, no dimming and no callback. A failure shows nothing.
     */
    public static void showEarnToast(BaseActivity activity, String type) {
        if (activity == null) {
            return;
        }
        if (!activity.isInResumeState()) {
            triggerPointsOnly(type);
            return;
        }
        PointsTriggerPresenter presenter = new PointsTriggerPresenter(null);
        presenter.setPointsTriggerView(new PointsTriggerView() {
            @Override
            public void onRegisterPointsIn(boolean success, int code, String message, int points, String pointType) {
                if (success) {
                    showEarn(activity, pointType, points, false, null);
                }
            }
        });
        presenter.register(type);
    }

    public static void showEarn1(BaseActivity activity, String type, int points, boolean dim, IPointsAnimCallback callback) {
        if (activity == null) {
            return;
        }
        // These variants check only whether the activity is destroyed or finishing, not the
        // resumed state. They register without UI whatever points was given.
        if (activity.isDestroyed() || activity.isFinishing()) {
            triggerPointsOnly(type);
            return;
        }
        String item = JePointsTextHelper.getPointsInItemName(type);
        // ------------ CenterPopupView ------------------
        PointsEarnPopupWindow earnDialog = new PointsEarnPopupWindow(activity, type, item, points, dim, callback);
        // No shadow and no entry animation. A back press closes the popup, but touches outside it
        // do not.
        new XPopup.Builder(activity)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(earnDialog)
                .show();
    }

    public static void showEarn2(BaseActivity activity, String type, int points, boolean dim, IPointsAnimCallback callback) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            triggerPointsOnly(type);
            return;
        }
        String item = JePointsTextHelper.getPointsInItemName(type);
        // ------------ DialogFragment ------------------------
        PointsEarnDialogFragment earnDialog = new PointsEarnDialogFragment(activity, type, item, points, dim, callback);
        earnDialog.show(activity.getSupportFragmentManager(), "pointsIn");
    }

    public static void showEarn3(BaseActivity activity, String type, int points, boolean dim, IPointsAnimCallback callback) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            triggerPointsOnly(type);
            return;
        }
        String item = JePointsTextHelper.getPointsInItemName(type);
        // ---------------- PopupWindow ----------------
        PointsEarnPopup earnPopup = new PointsEarnPopup(activity, type, item, points, dim, callback);

        // Sized to the full screen (getScreenSize index 0 is the width, index 1 the height) and
        // anchored below the decor view.
        earnPopup.setWidth(ScreenUtil.getScreenSize(activity)[0]);
        earnPopup.setHeight(ScreenUtil.getScreenSize(activity)[1]);
        earnPopup.showAsDropDown(activity.getWindow().getDecorView());

    }


    /**
     * The popups call onServerGetEnd when the reply for a zero-points popup arrives, and onAnimEnd
     * when they finish or give up.
     */
    public interface IPointsAnimCallback {
        void onServerGetEnd();
        void onAnimEnd();
    }
}
