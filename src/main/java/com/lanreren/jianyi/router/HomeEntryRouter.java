/*
 * Dispatches a MainActivity launch intent to a target screen, keyed by the integer "nav_target"
 * extra, with "spec_id", "spec_sub", "uri" and "ad_click_bean" as arguments. navToTarget filters
 * out targets that need no jump and requires login for the rest. It then calls one helper per
 * target. Most helpers open an activity or call a MainActivity navigation method, and some
 * delegate to CoursePlayRouter, LecRouter, BannerRouter, ActRouter or WebViewRouter.
 * navToPageByUrl sends http and https links to the in-app web page and maps other URIs, by their
 * "page" query parameter, to detail screens.
 */
package com.lanreren.jianyi.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.ui.column.ColumnDayActivity;
import com.lanreren.jianyi.ui.customer.CrmDetailHomeActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.jianyi.ui.mission.MissionGameEntryActivity;
import com.lanreren.jianyi.ui.moments.MomentDetailActivity;
import com.lanreren.jianyi.ui.moments.TopicDetailActivity;
import com.lanreren.jianyi.ui.msg.MessageListActivity;
import com.lanreren.jianyi.ui.points.PointsRecordActivity;
import com.lanreren.jianyi.ui.question.QuestionDetailActivity;
import com.lanreren.jianyi.ui.sysevent.wtexp.WtExpDetailActivity;
import com.lanreren.jianyi.ui.weight.MessagesInWtActivity;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.webview.WebViewRouter;

/**
 * mainActivity启动的任务登陆完成后的入口
 */
public class HomeEntryRouter {
    /**
     * Returns whether the target was handled. Targets 0, 11 and 16 return false and 10 returns
     * true, all before the login check; without login every other target toasts and returns false.
     * An unlisted target, for example 7, returns true without opening anything.
     */
    public static boolean navToTarget(MainActivity mainActivity, Intent intent) {
        int navTarget = intent.getIntExtra("nav_target", 0);
        String navSpecId = intent.getStringExtra("spec_id");
        String pushReceiveType = intent.getStringExtra("spec_sub");
        JeLog.e("hello", "navToTarget: " + navTarget);
        if (navTarget == 0 || navTarget == 16
                || navTarget == 11 ) {
            return false;
        } else if (navTarget == 10) {
            return true;
        }
        if (!JeUserUtil.hasLogin()) {
            JeToastUtil.toast("请先登录");
            return false;
        }
        boolean jumped = false;
        if (navTarget == 8) {
            navToAudioPlay(mainActivity, intent);
            jumped = true;
        } else if (navTarget == 6) {
            navToMoment(mainActivity, navSpecId);
            jumped = true;
        } else if (navTarget == 4) {
            navToCourse(mainActivity, navSpecId);
            jumped = true;
        } else if (navTarget == 2) {
            navToStudy300(mainActivity);
            jumped = true;
        } else if (navTarget == 1) {
            mainActivity.navToIdentity();
            jumped = true;
        } else if (navTarget == 14) {
            navToMessage(mainActivity, pushReceiveType);
            jumped = true;
        } else if (navTarget == 3) {
            navToCrm(mainActivity, navSpecId);
            jumped = true;
        } else if (navTarget == 5) {
            navToCusAct(mainActivity, navSpecId);
            jumped = true;
        } else if (navTarget == 13) {
            navToMall(mainActivity);
            jumped = true;
        } else if (navTarget == 15) {
            navToPoints(mainActivity);
            jumped = true;
        } else if (navTarget == 9) {
            // The Uri is read as a Parcelable extra and passed on unchecked, so intents with
            // target 9 must carry it.
            navToPageByUrl(mainActivity, intent.getParcelableExtra("uri"));
            jumped = true;
        } else if (navTarget == 12) {
            // The banner arrives as JSON text and is rebuilt with Gson; a missing or empty string
            // leaves jumped false, otherwise the result is whatever BannerRouter.onBannerClick
            // reports.
            String clickBeanStr = intent.getStringExtra("ad_click_bean");
            BeanBannersDetail bean = null;
            if (!TextUtils.isEmpty(clickBeanStr)) {
                bean = new Gson().fromJson(clickBeanStr, BeanBannersDetail.class);
            }
            if (bean != null) {
                jumped = BannerRouter.onBannerClick(mainActivity, null, bean, 0);
            }
        } else if (navTarget == 17) {
            navToSparkMsg(mainActivity, navSpecId);
            jumped = true;
        } else if (navTarget == 18) {
            navToLecture(mainActivity, navSpecId);
            jumped = true;
        } else {
            jumped = true;
        }
        return jumped;
    }

    /**
     * The id must be numeric text, since Long.parseLong throws NumberFormatException on null or
     * non-numeric input; the template id passed is 0.
     */
    private static void navToLecture(MainActivity mainActivity, String lecId) {
        long id = Long.parseLong(lecId);
        LecRouter.gotoLecSignup(mainActivity, id, 0L);
    }

    private static void navToSparkMsg(MainActivity mainActivity, String wtId) {
        MessagesInWtActivity.startThisFromPush(mainActivity, wtId);
    }

    private static void navToBalance(Context context) {
    }

    /**
     * An empty id opens the CRM dashboard through MainActivity; otherwise CrmDetailHomeActivity
     * opens for that id.
     */
    private static void navToCrm(MainActivity mainActivity, String navSpecId) {
        if (TextUtils.isEmpty(navSpecId)) {
            mainActivity.navToCrmDashboard();
        } else {
            CrmDetailHomeActivity.startThis(mainActivity, navSpecId);
        }
    }

    private static void navToCusAct(Context context, String reportId) {
    }

    private static void navToPoints(Context context) {
        PointsRecordActivity.startThis(context);
    }

    private static void navToMall(Context context) {
        ScoreMallHomeActivity.startThis(context);
    }

    private static void navToStudy300(MainActivity mainActivity) {
        mainActivity.navToStudy300();
    }
    /**
     * An empty id shows the course section of MainActivity; otherwise goCoursePage loads the
     * chapter list behind a progress dialog and then starts playback.
     */
    private static void navToCourse(MainActivity mainActivity, String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            mainActivity.navToCourse();
        } else {
            CoursePlayRouter.goCoursePage(mainActivity, "" + courseId);
        }
    }
    /**
     * An empty id shows the moments section; otherwise the detail of that moment opens.
     */
    private static void navToMoment(MainActivity mainActivity, String momentId) {
        if (TextUtils.isEmpty(momentId)) {
            mainActivity.navToMoment();
        } else {
            MomentDetailActivity.startThis(mainActivity, momentId);
        }
    }

    /**
     * The "spec_sub" value is forwarded under "push_receive_type"; a null value still reaches the
     * activity as null.
     */
    private static void navToMessage(Context context, String pushReceiveType) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("push_receive_type", pushReceiveType);
        context.startActivity(intent);
    }

    /**
     * Only intents marked "from_remote", such as those built by
     * CoursePlayRouter.getCoursePlayPageIntent, reopen the audio player; the boolean tells whether
     * it did.
     */
    private static boolean navToAudioPlay(MainActivity mainActivity, Intent intent) {
        if (intent.getBooleanExtra("from_remote", false)) {
            CoursePlayRouter.showPlayPage(mainActivity, intent);
            return true;
        }
        return false;
    }

    /**
     * 通过url跳转
     */
    private static void navToPageByUrl(MainActivity mainActivity, Uri uri) {
        if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
            WebViewRouter.goJeWebPage(mainActivity, null, uri.toString());
            return;
        }
        // Non-web URIs choose their screen by the "page" query parameter; a missing parameter or
        // an unmatched value does nothing.
        String page = uri.getQueryParameter("page");
        if (page == null) {
            return;
        }
        if (page.equals("activity")) {
            String doings = uri.getQueryParameter("doings");
            ActRouter.startAct(mainActivity, doings);
        } else if (page.equals("egg")) { //彩蛋页面
            MissionGameEntryActivity.startThisNormal(mainActivity);
        } else if (page.equals("question")) { //问题详情页，参数为问题id
            String questionId = uri.getQueryParameter("questionId");
            // The numeric id parameters here and in the branches below go through Long.parseLong,
            // so a missing or non-numeric value throws NumberFormatException.
            QuestionDetailActivity.startThis(mainActivity, Long.parseLong(questionId));
        } else if (page.equals("topic")) { //话题详情页参数为话题id，momentId
            String topicId = uri.getQueryParameter("topicId");
            String momentId = uri.getQueryParameter("momentId");
            // When both ids are present, momentId wins and the moment detail opens instead of the
            // topic.
            if (momentId == null) {
                TopicDetailActivity.startThis(mainActivity, topicId);
            } else {
                MomentDetailActivity.startThis(mainActivity, momentId);
            }
        } else if (page.equals("affair")) {//会议报名页，参数为会议id
            String meetingAffairsId = uri.getQueryParameter("meetingAffairsId");
            LecRouter.gotoLecSignup(mainActivity, Long.parseLong(meetingAffairsId), 0L);
        } else if (page.equals("caseCollect")) { //参数为caseCollectId
            String caseCollectId = uri.getQueryParameter("caseCollectId");
            WtExpDetailActivity.startThis(mainActivity, Long.parseLong(caseCollectId));
        } else if (page.equals("liuCourse")) {
            String columnDayId = uri.getQueryParameter("id");
            ColumnDayActivity.startThis(mainActivity, Long.parseLong(columnDayId));
        }
    }
}
