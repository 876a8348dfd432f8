/*
 * Routes a scanned QR code string to a screen by matching its prefix. navToTarget first requires a
 * logged-in user. It then tests the link against prefixes in a fixed order: the app's own
 * deep-link scheme for lecture check-in, the lecture signup prefixes, the light-fasting prefixes,
 * the www site for activity and lottery pages, and finally any other page on the static host,
 * which opens in the web view. The lecture and light-fasting prefixes must be tested before the
 * general static-host prefix, because that prefix also matches them. It returns true when it
 * launched or started something; otherwise it shows a toast and returns false.
 */
package com.lanreren.jianyi.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.ui.lecture.LecCheckInActivity;
import com.lanreren.jianyi.ui.weight.FastDietHomeActivity;
import com.lanreren.libshare.common.presenter.AuthPresenter;
import com.lanreren.libshare.common.view.IdCardCheckView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.webview.WebViewRouter;

import java.util.Set;

public class ScanRouter {

    public static final String JE_LEC_LINK_PRE = "http://static.app-site.example/mp/affair";
    public static final String JE_LEC_HTTPS_LINK_PRE = "https://static.app-site.example/mp/affair";
    public static final String JE_LEC_LINK_PRE_2 = "http://static.app-site.example/share/download-affair";
    public static final String JE_LEC_HTTPS_LINK_PRE_2 = "https://static.app-site.example/share/download-affair";
    public static final String JE_LIGHTING_FAST_ACT_PRE = "http://static.app-site.example/mp/lightfasting";
    public static final String JE_LIGHTING_FAST_ACT_HTTPS_PRE = "https://static.app-site.example/mp/lightfasting";
    public static final String JE_ACT_PRE = "http://www.app-site.example/";
    public static final String JE_ACT_PRE_HTTPS = "https://www.app-site.example/";

    /**
     * Same routing with no progress view, so the ID-card check for lecture links shows no progress
     * indicator.
     */
    public static boolean navToTarget(Context context, String contents) {
        return navToTarget(context, contents, null);
    }

    public static boolean navToTarget(Context context, String linkUrl, final KProgressHUD processView) {
        boolean flag = false;
        boolean hasLogin = JeUserUtil.hasLogin();
        // Login is checked before the link, so a logged-out user gets false and the login toast
        // even when the link is empty.
        if (!hasLogin) {
            JeToastUtil.toast("请先登录");
            return false;
        }
        if (TextUtils.isEmpty(linkUrl)) {
            return false;
        } else if (linkUrl.startsWith("xzjjianyi://jianyi")) {
            //jianyi-app签到
            Uri uri = Uri.parse(linkUrl);
            String page = uri.getQueryParameter("page");
            String lecId = uri.getQueryParameter("meetingAffairsId");

            // A deep link without a page parameter, or whose meetingAffairsId does not parse as
            // a long, falls through to the unexpected-code toast.
            if ("checkIn".equals(page)) {
                try {
                    long meetingId = Long.parseLong(lecId);
                    LecCheckInActivity.startThis(context, meetingId);
                    flag = true;
                } catch (NumberFormatException ignored) {
                }
            }
        } else if (linkUrl.startsWith(JE_LEC_LINK_PRE) || linkUrl.startsWith(JE_LEC_HTTPS_LINK_PRE)
                || linkUrl.startsWith(JE_LEC_LINK_PRE_2) || linkUrl.startsWith(JE_LEC_HTTPS_LINK_PRE_2)) {
            //讲座报名
            goLecSignup(linkUrl, context, processView);
            // true here only means the ID-card check has started. Its outcome, including a failed
            // check, is handled only in the callback.
            flag = true;
        } else if (linkUrl.startsWith(JE_LIGHTING_FAST_ACT_PRE) || linkUrl.startsWith(JE_LIGHTING_FAST_ACT_HTTPS_PRE)) {
            //轻断食报名
            goLightFastSignup(context, linkUrl);
            flag = true;
        } else if (linkUrl.startsWith(JE_ACT_PRE) || linkUrl.startsWith(JE_ACT_PRE_HTTPS)) {
            //活动
            String targetUrl = linkUrl;
            // Lottery links are rewritten to the H5 lottery page. If activityLotteryId is empty,
            // targetUrl stays null and the scan counts as unmatched.
            if (linkUrl.contains("page=activityLottery")) {
                targetUrl = null;
                Uri uri = Uri.parse(linkUrl);
                String activityLotteryId = uri.getQueryParameter("activityLotteryId");
                if (!TextUtils.isEmpty(activityLotteryId)) {
                    Uri.Builder actUrlBuilder = Uri.parse(H5LocHelper.getSysTeamLotteryUrl(activityLotteryId)).buildUpon();
                    Set<String> paramSet = uri.getQueryParameterNames();
                    for (String key : paramSet) {
                        // Every other query parameter is carried over, page included. Example:
                        // ?page=activityLottery&activityLotteryId=7&clientId=3&x=1 yields the
                        // lottery URL for "7" with page=activityLottery&x=1 appended.
                        if (!"activityLotteryId".equals(key) && !"clientId".equals(key)) {
                            String val = uri.getQueryParameter(key);
                            actUrlBuilder.appendQueryParameter(key, val);
                        }
                    }
                    targetUrl = actUrlBuilder.build().toString();
                }
            }
            if (targetUrl != null) {
                WebViewRouter.goJeWebPage(context, null, targetUrl);
                flag = true;
            }
        } else if (linkUrl.startsWith("http://static.app-site.example/")
                || linkUrl.startsWith("https://static.app-site.example/")) {
            //通用网页
            WebViewRouter.goJeWebPage(context, null, linkUrl);
            flag = true;
        }
        if (!flag) {
            JeToastUtil.toast("不符合期望的二维码");
        }
        return flag;
    }

    private static void goLightFastSignup(Context context, String linkUrl) {
        // These fixed values are handed to the fast-diet home screen along with the scanned link.
        long fValue = -2L;
        int unit = 2;
        FastDietHomeActivity.startThis(context, fValue, unit, linkUrl);
    }

    private static void goLecSignup(final String urlStr, final Context context, final KProgressHUD processView) {
        final AuthPresenter authPresenter = new AuthPresenter();
        authPresenter.checkIdCard(new IdCardCheckView() {
            @Override
            public void onShowProgressView() {
                // processView is null when the call comes through the two-argument navToTarget, so
                // both progress callbacks guard against it.
                if (processView != null) {
                    processView.show();
                }
            }

            @Override
            public void onDismissProgressView() {
                if (processView != null) {
                    processView.dismiss();
                }
            }

            @Override
            public void onIdCardChecked(boolean success, int code, String msg, boolean isAuth, boolean hasAuth) {
                // Signup opens only when the check succeeds and reports isAuth. The ids are read
                // from the scanned link when the callback fires, and both must be non-empty.
                if (success && isAuth) {
                    Uri uri = Uri.parse(urlStr);
                    String lecId = uri.getQueryParameter("meetingAffairsId");
                    String signupId = uri.getQueryParameter("signupLinkId");
                    if (TextUtils.isEmpty(lecId) || TextUtils.isEmpty(signupId)) {
                        JeToastUtil.toast("链接出现问题");
                        return;
                    }
                    LecRouter.gotoLecSignup(context, Long.parseLong(lecId), Long.parseLong(signupId));
                } else {
                    // A successful check without isAuth sends the user to the real-name page. A
                    // failed check shows the message it returned.
                    if (success && !isAuth) {
                        authPresenter.goRealNamePage(context, "实名认证后请再扫描重试");
                    } else {
                        JeToastUtil.toast(msg);
                    }
                }
            }
        });
    }
}
