/*
 * Turns a banner click into navigation. A link whose type is not "inside" opens as a web page. An
 * inside link is split on "/" into module, action and param, and then dispatched by exact module
 * name to a screen. The dream and year-end lottery entries first run an ID-card check through
 * AuthPresenter, showing and dismissing the optional progress HUD through its callbacks.
 * gotoActPage fetches lottery activities, takes the first one whose module type matches, and opens
 * its URL. For "mall", a lotteryId query parameter is appended.
 */
package com.lanreren.jianyi.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.model.BeanLotteryAct;
import com.lanreren.jianyi.ui.column.ColumnDayActivity;
import com.lanreren.jianyi.ui.comm.presenter.ActPresenter;
import com.lanreren.jianyi.ui.comm.view.ActView;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.course.CourseMinistersActivity;
import com.lanreren.jianyi.ui.customer.CrmStatsActivity;
import com.lanreren.jianyi.ui.dream.DreamGuideActivity;
import com.lanreren.jianyi.ui.jeactivity.early.ActEarlyV2Activity;
import com.lanreren.jianyi.ui.jespark.SparkActHomeActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mall.PdShowActivity;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.jianyi.ui.mission.MissionGameEntryActivity;
import com.lanreren.jianyi.ui.moments.TopicDetailActivity;
import com.lanreren.jianyi.ui.study300.Study300Activity;
import com.lanreren.jianyi.ui.sysevent.annual.YearEndMeetingActivity;
import com.lanreren.jianyi.ui.sysevent.wtexp.WtExpHomeActivity;
import com.lanreren.jianyi.ui.weight.FastDietHomeActivity;
import com.lanreren.jianyi.ui.weight.WeightHomeActivity;
import com.lanreren.jianyi.ui.weight.WtLotteryV2Activity;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.common.presenter.AuthPresenter;
import com.lanreren.libshare.common.view.IdCardCheckView;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.util.ContextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.webview.JeBridgeWebViewActivity;
import com.lanreren.libshare.webview.WebViewRouter;
import com.youth.banner.Banner;

import java.util.List;

public class BannerRouter {

    /**
     * Passes a null HUD, so no progress indicator is shown during ID-card checks started from this
     * overload.
     */
    public static boolean onBannerClick(Context context, Banner banner, BeanBannersDetail beanBannersDetail, int position) {
        return onBannerClick(context, null, banner, beanBannersDetail, position);
    }

    /**
     * Returns false only for the "course" and "courseTopic" modules. Every other path returns
     * true, including the early exits. beanBannersDetail must be non-null. Its link type must also
     * be non-null once the URL and context pass their checks, because it is dereferenced at the
     * type comparison.
     */
    public static boolean onBannerClick(Context context, KProgressHUD kProgressHUD, Banner banner, BeanBannersDetail beanBannersDetail, int position) {
        String url = beanBannersDetail.getLinkUrl();
        // An empty or null link counts as handled, but nothing opens.
        if (TextUtils.isEmpty(url)) {
            return true;
        }

        if (null == context) {
            return true;
        }

        // activity stays null for a non-Activity context such as the application context. Modules
        // that need an Activity are then skipped silently.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        // The comparison ignores case, so "Inside" and "INSIDE" are both inside links. Any other
        // type opens the whole URL in the web page, using the banner title.
        if (!beanBannersDetail.getLinkType().equalsIgnoreCase("inside")) {
            WebViewRouter.goJeWebPage(context, beanBannersDetail.getTitle(), url);
            return true;
        }

        // inside links look like "module/action/param"
        String module = null;
        String action = null;
        String param = null;
        if (url.contains("/")) {
            // Example: "mall/1024" gives module "mall", action "1024" and a null param.
            // "activityLottery/7/3" gives action "7" and param "3". split drops trailing empty
            // strings, so "growing/" yields only "growing". A leading "/" yields an empty module,
            // which returns at the next check.
            String[] urlSegments = url.split("/");
            module = urlSegments[0];
            if (urlSegments.length > 1) {
                action = urlSegments[1];
            }
            if (urlSegments.length > 2) {
                param = urlSegments[2];
            }
        } else {
            // Without any "/", the whole link is the module, and action and param stay null.
            module = url;
        }
        if (TextUtils.isEmpty(module)) {
            return true;
        }

        // Module names are matched exactly and are case-sensitive. The first equal branch wins.
        if (module.equals("course")) {
            //单个课程，暂不处理
           return false;
        } else if (module.equals("courseTopic")) {
            return false;
        } else if (module.equals("growing")) {
            Intent intentGrowingHome = new Intent(context, Study300Activity.class);
            context.startActivity(intentGrowingHome);
        } else if (module.equals("courseList")) {
            CourseGenreListActivity.startThis(context, action);
        } else if (module.equals("discovery")) {
            // Only works when the context is MainActivity. For any other context, or a null
            // activity, the instanceof check fails and nothing happens.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).navToArticle();
            }
        } else if (module.equals("disco")) {

        } else if (module.equals("mall")) {
            if (null != activity) {
                // "mall" alone opens the mall home. "mall/1024" opens product 1024. A non-numeric
                // action makes Long.parseLong throw NumberFormatException, and the exception
                // reaches the caller.
                if (TextUtils.isEmpty(action)) {
                    ScoreMallHomeActivity.startThis(activity);
                } else {
                    long productId = Long.parseLong(action);
                    PdShowActivity.startThis(activity, productId);
                }
            }
        } else if (module.equals("crm")) {
            CrmStatsActivity.startThisNormal(context, 1);
        } else if (module.equals("game")) {
            if (null != activity) {
                MissionGameEntryActivity.startThisNormal(activity);
            }
        } else if (module.equals("topic")) {
            if (null != activity) {
                // action is null when the link is just "topic".
                TopicDetailActivity.startThis(activity, action);
            }
        } else if (module.equals("activityLottery")) {
            // The action is the lottery id and the param is the meeting id. For
            // "activityLottery/7/3", lotteryId is 7 and meetingAffairsId is 3. If either part is
            // missing or non-numeric, parseLong throws before any check runs.
            goYearEndLottery(context, Long.parseLong(param), Long.parseLong(action), kProgressHUD);
        } else if (module.equals("operationalActivity")) {
            // Only action "1" opens the invite page, and only when the context is a BaseActivity.
            // Other actions return true without navigating.
            if ("1".equals(action)) {
                if (activity instanceof BaseActivity) {
                    SysEventRouter.goInvitePage((BaseActivity) activity, kProgressHUD);
                }
            }
        } else if (module.equals("challenge")) {
            // Only action "2" opens the early-rise challenge. Other actions do nothing.
            if ("2".equals(action)) {
                ActEarlyV2Activity.startThis(context);
            }
        } else if (module.equals("starFire")) {
            // Requires the Activity to be a BaseActivity, because it is cast without a check.
            if (null != activity)
                SparkActHomeActivity.startThis((BaseActivity)activity);
        } else if (module.equals("courseColumnRecommend")) {
            CourseMinistersActivity.startThis(context);
        } else if (module.equals("lightFasting")) {
            WeightHomeActivity.startThis(context);
        } else if (module.equals("lightFastingJz")) {
            WtLotteryV2Activity.startThis(context);
        } else if (module.equals("caseCollect")) {
            WtExpHomeActivity.startThis(context);
        } else if (module.equals("liuCourse")) {
            ColumnDayActivity.startThis(context);
        } else if (module.equals("clientDream")) {
            goDreamModule(context, kProgressHUD);
        } else {
            // Unknown modules fall back to the web page. The exception is a title starting with
            // "lightFastingActivity", which goes to the fast-diet signup with the full link.
            if (null != beanBannersDetail.getTitle()
            && beanBannersDetail.getTitle().startsWith("lightFastingActivity")) {
                goFastLightSignup(context, url, beanBannersDetail.getTitle());
            } else {
                WebViewRouter.goJeWebPage(context, beanBannersDetail.getTitle(), url);
            }
        }

        return true;
    }

    /**
     * The dream guide opens only after the ID-card check reports success and an ID card on file. A
     * failed check shows a popup with the returned message. Success without an ID card does
     * nothing.
     */
    private static void goDreamModule(Context context, KProgressHUD progressHud) {
        //call checkid
        AuthPresenter authPresenter = new AuthPresenter();
        // The view must be set before checkIdCardAndPerform, so the result and progress callbacks
        // have a target.
        authPresenter.setIdCardCheckView(new IdCardCheckView() {
            @Override
            public void onIdCardChecked(boolean success, int statusCode, String msg, boolean isHasIdCard, boolean isHasIdCardSimple) {
                if (success && isHasIdCard) {
                    // The context is captured by the callback, so it is re-checked before any
                    // screen is started.
                    if (ContextUtil.isContextValid(context)) {
                        DreamGuideActivity.startThis(context);
                    }
                } else if (!success) {
                    JeSpecialPopUtil.showWtHintPop(context, null, "进入失败：" + msg);
                }
            }

            @Override
            public void onShowProgressView() {
                if (null != progressHud) {
                    progressHud.show();
                }
            }

            @Override
            public void onDismissProgressView() {
                if (null != progressHud) {
                    progressHud.dismiss();
                }
            }
        });
        authPresenter.checkIdCardAndPerform(context);
    }

    /**
     * The signup id comes from the title, not the URL. "lightFastingActivity/55" gives 55, so
     * FastDietHomeActivity opens with id 55 and the URL. "lightFastingActivity/abc" fails to
     * parse, prints a stack trace, and leaves 0.
     */
    private static void goFastLightSignup(Context act, String url, String title) {
        // title looks like "lightFastingActivity/<signupId>"
        long signupId = 0;
        if (title.contains("/")) {
            String[] segs = title.split("/");
            if (segs.length > 1) {
                try {
                    signupId = Long.parseLong(segs[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Zero or negative ids, including a title with no "/", fall back to a web page with an
        // empty title.
        if (signupId > 0) {
            FastDietHomeActivity.startThis(act, signupId, 1, url);
        } else {
            WebViewRouter.goJeWebPage(act, "", url);
        }
    }

    /**
     * Same ID-card gate as goDreamModule. On success with an ID card, it opens the year-end
     * meeting screen with both ids.
     */
    private static void goYearEndLottery(Context context, long meetingAffairsId, long lotteryId, KProgressHUD progressHud) {
        //call checkid
        AuthPresenter authPresenter = new AuthPresenter();
        authPresenter.setIdCardCheckView(new IdCardCheckView() {
            @Override
            public void onIdCardChecked(boolean success, int statusCode, String msg, boolean isHasIdCard, boolean isHasIdCardSimple) {
                if (success && isHasIdCard) {
                    if (ContextUtil.isContextValid(context)) {
                        realGoYearEndLottery(context, meetingAffairsId, lotteryId);
                    }
                } else if (!success) {
                    JeSpecialPopUtil.showWtHintPop(context, null, "进入失败：" + msg);
                }
            }

            @Override
            public void onShowProgressView() {
                if (null != progressHud) {
                    progressHud.show();
                }
            }

            @Override
            public void onDismissProgressView() {
                if (null != progressHud) {
                    progressHud.dismiss();
                }
            }
        });
        authPresenter.checkIdCardAndPerform(context);
    }

    private static void realGoYearEndLottery(Context context, long meetingAffairsId, long lotteryId) {
        YearEndMeetingActivity.startThis(context, meetingAffairsId, lotteryId);
    }

    /**
     * Same ID-card gate, but a failed check shows a toast instead of a popup.
     */
    @Deprecated
    private static void gotoSysLotteryActPage(Context context, KProgressHUD progressHud, String title, String actId) {
        //call checkid
        AuthPresenter authPresenter = new AuthPresenter();
        authPresenter.setIdCardCheckView(new IdCardCheckView() {
            @Override
            public void onIdCardChecked(boolean success, int statusCode, String msg, boolean isHasIdCard, boolean isHasIdCardSimple) {
                if (success && isHasIdCard) {
                    if (ContextUtil.isContextValid(context)) {
                        realGotoSysLotteryActPage(context, title, actId);
                    }
                } else if (!success) {
                    JeToastUtil.toast(msg);
                }
            }

            @Override
            public void onShowProgressView() {
                if (null != progressHud) {
                    progressHud.show();
                }
            }

            @Override
            public void onDismissProgressView() {
                if (null != progressHud) {
                    progressHud.dismiss();
                }
            }
        });
        authPresenter.checkIdCardAndPerform(context);
    }

    @Deprecated
    private static void realGotoSysLotteryActPage(Context context, String title, String actId) {
        // The page URL is built from the activity id by H5LocHelper.
        JeBridgeWebViewActivity.startTheActivity(context, title, H5LocHelper.getSysActivityUrl(actId));
    }

    /**
     * Same ID-card gate as above. On success, the given URL opens directly in the bridge web view.
     */
    @Deprecated
    private static void gotoSysLotteryPropagandaPage(Context context, KProgressHUD progressHud, String title, String url) {
        //call checkid
        AuthPresenter authPresenter = new AuthPresenter();
        authPresenter.setIdCardCheckView(new IdCardCheckView() {
            @Override
            public void onIdCardChecked(boolean success, int statusCode, String msg, boolean isHasIdCard, boolean isHasIdCardSimple) {
                if (success && isHasIdCard) {
                    if (ContextUtil.isContextValid(context)) {
                        realGotoSysLotteryPropagandaPage(context, title, url);
                    }
                } else if (!success) {
                    JeToastUtil.toast(msg);
                }
            }

            @Override
            public void onShowProgressView() {
                if (null != progressHud) {
                    progressHud.show();
                }
            }

            @Override
            public void onDismissProgressView() {
                if (null != progressHud) {
                    progressHud.dismiss();
                }
            }
        });
        authPresenter.checkIdCardAndPerform(context);
    }

    @Deprecated
    private static void realGotoSysLotteryPropagandaPage(Context context, String title, String url) {
        JeBridgeWebViewActivity.startTheActivity(context, title, url);
    }

    /**
     * The HUD is shown before the request and dismissed in the callback. The callback returns
     * early if the activity has been discarded, so no UI is touched.
     */
    public static void gotoActPage(BaseActivity activity, KProgressHUD hud, String moduleType) {
        if (null != hud) {
            hud.show();
        }
        ActPresenter actPresenter = new ActPresenter();
        actPresenter.setActView(new ActView() {
            @Override
            public void onGetLotteryActs(boolean success, int statusCode, String msg, String moduleType, List<BeanLotteryAct> beanLotteryActList) {
                if (activity.isDiscard()) {
                    return;
                }
                if (null != hud) {
                    hud.dismiss();
                }
                // On failure the HUD is already dismissed, and nothing opens.
                if (!success) {
                    return;
                }
                String actUrl = "";
                String actName = "";
                long actId = 0;
                // On success the list is iterated without a null check. Because of the break, the
                // first activity with a matching module type wins.
                for (BeanLotteryAct beanLotteryAct : beanLotteryActList) {
                    // The callback's own moduleType parameter shadows the method's parameter, so
                    // the comparison uses the value passed back by the presenter.
                    if (moduleType.equals(beanLotteryAct.getModuleType())) {
                        actId = beanLotteryAct.getId();
                        actUrl = beanLotteryAct.getLinkUrl();
                        actName = beanLotteryAct.getName();
                        break;
                    }
                }
                // An id of 0 means no match was found. Navigation is also skipped if the activity
                // is no longer resumed when the result arrives.
                if (0 != actId && activity.isInResumeState()) {
                    BannerRouter.gotoActPage(activity, actName, actUrl, moduleType, actId);
                }
            }
        });
        actPresenter.getLotteryActs(1, 100, moduleType);
    }

    /**
     * Only "mall" changes the URL. Example: "/page?a=1" with id 9 becomes "/page?a=1&lotteryId=9",
     * while "/page" becomes "/page?lotteryId=9". actUrl must be non-null in that case. Other
     * module types open the URL unchanged.
     */
    public static void gotoActPage(Context context, String title, String actUrl, String moduleType, long actId) {
        if ("mall".equals(moduleType)) {
            if (actUrl.contains("?")) {
                actUrl = actUrl + "&lotteryId=" + actId;
            } else {
                actUrl = actUrl + "?lotteryId=" + actId;
            }
        }
        WebViewRouter.goJeWebPage(context, title, actUrl);
    }
}
