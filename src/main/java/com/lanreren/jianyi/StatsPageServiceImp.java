/*
 * Maps a shown screen to a fixed Chinese page label used for statistics by comparing the screen's
 * exact runtime class against known fragments and activities. The two interface overrides narrow
 * their Fragment or Activity argument to the project's base types and delegate to the static
 * lookups. Those lookups are plain if-else chains that return either a label or null. Null means
 * the screen has no name of its own here, whether it is listed with an explicit null or matches no
 * branch at all.
 */
package com.lanreren.jianyi;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.ui.course.CourseAudioActivity;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.course.CourseVideoActivity;
import com.lanreren.jianyi.ui.customer.CrmDetailHomeActivity;
import com.lanreren.jianyi.ui.customer.CrmEditActivity;
import com.lanreren.jianyi.ui.customer.CrmRetailEditActivity;
import com.lanreren.jianyi.ui.customer.CrmStatsActivity;
import com.lanreren.jianyi.ui.customer.CrmTrackEditActivity;
import com.lanreren.jianyi.ui.customer.CustomerDashBoardActivity;
import com.lanreren.jianyi.ui.dream.DreamHomeActivity;
import com.lanreren.jianyi.ui.jeactivity.JeActSelToCreateActivity;
import com.lanreren.jianyi.ui.jeactivity.JeActivityListActivity;
import com.lanreren.jianyi.ui.jeactivity.early.ActEarlyV2Activity;
import com.lanreren.jianyi.ui.jeactivity.walk.ActWalkV2Activity;
import com.lanreren.jianyi.ui.jespark.PkRecordsActivity;
import com.lanreren.jianyi.ui.jespark.PkingRealTimeActivity;
import com.lanreren.jianyi.ui.jespark.SparkActHomeActivity;
import com.lanreren.jianyi.ui.jespark.SparkMembersActivity;
import com.lanreren.jianyi.ui.jespark.SparkMyContributionActivity;
import com.lanreren.jianyi.ui.jespark.SparkPlatoonRankActivity;
import com.lanreren.jianyi.ui.lecture.LectureHomeActivity;
import com.lanreren.jianyi.ui.main.CourseFragment;
import com.lanreren.jianyi.ui.main.DiscoveryFragment;
import com.lanreren.jianyi.ui.main.HomeFragment;
import com.lanreren.jianyi.ui.main.MeFragmentV2;
import com.lanreren.jianyi.ui.mall.MyCouponActivity;
import com.lanreren.jianyi.ui.mall.OrderListActivity;
import com.lanreren.jianyi.ui.mall.PdShowActivity;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.jianyi.ui.me.PersoninfoModify;
import com.lanreren.jianyi.ui.mission.DayMissionActivity;
import com.lanreren.jianyi.ui.mission.DressUpActivity;
import com.lanreren.jianyi.ui.mission.EggSelectActivity;
import com.lanreren.jianyi.ui.moments.MomentDetailActivity;
import com.lanreren.jianyi.ui.moments.MomentsPublishActivity;
import com.lanreren.jianyi.ui.moments.TopicDetailActivity;
import com.lanreren.jianyi.ui.msg.MessageListActivity;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.jianyi.ui.points.InvitePostActivity;
import com.lanreren.jianyi.ui.points.PointsEarnEntryActivity;
import com.lanreren.jianyi.ui.points.PointsRecordActivity;
import com.lanreren.jianyi.ui.qrcode.ScanActivity;
import com.lanreren.jianyi.ui.question.AnswerQuestionActivity;
import com.lanreren.jianyi.ui.question.AskActivity;
import com.lanreren.jianyi.ui.question.QuestionSearchActivity;
import com.lanreren.jianyi.ui.question.QuestionsActivity;
import com.lanreren.jianyi.ui.search.SearchActivity;
import com.lanreren.jianyi.ui.setting.JeFeedBackActivity;
import com.lanreren.jianyi.ui.study300.Study300Activity;
import com.lanreren.jianyi.ui.study300.Study300DetailActivity;
import com.lanreren.jianyi.ui.study300play.FirstVideoDialogActivity;
import com.lanreren.jianyi.ui.study300play.Study300PlayVideo;
import com.lanreren.jianyi.ui.study300play.Study300ReadMentalActivity;
import com.lanreren.jianyi.ui.sysevent.spring.SpringInviteHomeActivity;
import com.lanreren.jianyi.ui.weight.WeightHomeActivity;
import com.lanreren.jianyi.ui.weight.WeightingActivity;
import com.lanreren.jianyi.ui.weight.WtLotteryV2Activity;
import com.lanreren.libcore.provider.common.IStatsPageService;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;

public class StatsPageServiceImp implements IStatsPageService {
    @Override
    public String getStatsPageName(Fragment fragment) {
        // The cast needs the fragment to be a BaseFragment, and any other Fragment fails with a
        // ClassCastException before a lookup is made. A null fragment passes the cast but then
        // fails at getClass in the static lookup.
        return getStatsPageName((BaseFragment) fragment);
    }

    @Override
    public String getStatsPageName(Activity activity) {
        // Same narrowing for activities: the argument must be a BaseActivity, or the cast throws a
        // ClassCastException.
        return getStatsPageName((BaseActivity) activity);
    }

    /**
     * Compares Class objects with ==, so only those exact classes match; a subclass of
     * HomeFragment, for instance, falls through to null just like any unlisted fragment.
     */
    public static String getStatsPageName(BaseFragment fragment) {
        Class<?> fragClass = fragment.getClass();
        if (fragClass == HomeFragment.class) {
            return "首页(主页)";
        } else if (fragClass == CourseFragment.class) {
            return "易学堂(主页)";
        } else if (fragClass == DiscoveryFragment.class) {
            return "发现(主页)";
        } else if (fragClass == MeFragmentV2.class) {
            return "我的(主页)";
        }
        // Any other fragment, including other BaseFragment subclasses, has no page label.
        return null;
    }

    /**
     * Walks the chain top to bottom and returns at the first class equal to the activity's exact
     * runtime class. Each class appears in one branch only, so the order of the branches does not
     * change the result.
     */
    public static String getStatsPageName(BaseActivity activity) {
        Class<?> actClass = activity.getClass();
        if (actClass == DaySignActivityV2.class) {
            return "每日签到";
        } else if (actClass == ScanActivity.class) {
            // Returns null exactly as an unlisted activity would, so moving a class between a null
            // branch and a labelled branch is the only change needed to start or stop naming it.
            return null;
        } else if (actClass == MessageListActivity.class) {
            return "消息";
        } else if (actClass == SearchActivity.class) {
            return "全局搜索";
        } else if (actClass == CrmStatsActivity.class) {
            return "客户统计";
        } else if (actClass == CustomerDashBoardActivity.class || actClass == CrmDetailHomeActivity.class
                || actClass == CrmEditActivity.class || actClass == CrmTrackEditActivity.class
                || actClass == CrmRetailEditActivity.class) {
            // These customer screens get no label, so CrmStatsActivity is the only one of the Crm
            // classes that is named.
            return null;
        } else if (actClass == QuestionsActivity.class) {
            return "百问百答";
        } else if (actClass == AskActivity.class || actClass == AnswerQuestionActivity.class
                || actClass == QuestionSearchActivity.class || actClass == JeActSelToCreateActivity.class
                || actClass == JeActivityListActivity.class) {
            // AskActivity, AnswerQuestionActivity, QuestionSearchActivity and the two JeActivity
            // screens get null, while QuestionsActivity above is the only one of this group with a
            // label.
            return null;
        } else if (actClass == PointsEarnEntryActivity.class) {
            return "阳光任务";
        } else if (actClass == ScoreMallHomeActivity.class) {
            return "阳光商城";
        } else if (actClass == PdShowActivity.class || actClass == SpringInviteHomeActivity.class) {
            return null;
        } else if (actClass == InvitePostActivity.class) {
            return "邀请用户用APP";
        } else if (actClass == DayMissionActivity.class) {
            return "洋妞光仔主页";
        } else if (actClass == EggSelectActivity.class) {
            return null;
        } else if (actClass == DressUpActivity.class) {
            return "洋妞光仔时装";
        } else if (actClass == Study300Activity.class) {
            return null;
        } else if (actClass == Study300DetailActivity.class) {
            // Study300DetailActivity is the only Study300 screen with a label; Study300Activity
            // before it and the play, reading and dialog screens after it return null.
            return "成长300天某天详情";
        } else if (actClass == Study300PlayVideo.class || actClass == Study300ReadMentalActivity.class
                || actClass == FirstVideoDialogActivity.class || actClass == CourseGenreListActivity.class) {
            return null;
        } else if (actClass == CourseVideoActivity.class) {
            // Video and audio course playback get separate labels, while CourseGenreListActivity
            // just above returns null.
            return "视频课程播放";
        } else if (actClass == CourseAudioActivity.class) {
            return "音频课程播放";
        } else if (actClass == ActEarlyV2Activity.class) {
            return "早起打卡";
        } else if (actClass == ActWalkV2Activity.class) {
            return "步数挑战";
        } else if (actClass == TopicDetailActivity.class) {
            return null;
        } else if (actClass == MomentDetailActivity.class) {
            return "动态详情";
        } else if (actClass == MomentsPublishActivity.class || actClass == PersoninfoModify.class
                || actClass == JeFeedBackActivity.class || actClass == PointsRecordActivity.class
                || actClass == OrderListActivity.class || actClass == MyCouponActivity.class) {
            return null;
        } else if (actClass == LectureHomeActivity.class) {
            return "会务首页";
        } else if (actClass == SparkActHomeActivity.class) {
            return "星火主页";
        } else if (actClass == SparkPlatoonRankActivity.class || actClass == SparkMembersActivity.class
                || actClass == SparkMyContributionActivity.class || actClass == PkingRealTimeActivity.class
                || actClass == PkRecordsActivity.class) {
            // The Spark screens other than SparkActHomeActivity get null, and so do the two Pk
            // screens.
            return null;
        } else if (actClass == WeightHomeActivity.class) {
            return "轻食首页";
        } else if (actClass == WtLotteryV2Activity.class) {
            return "抽字首页";
        } else if (actClass == WeightingActivity.class) {
            return "称重页";
        } else if (actClass == DreamHomeActivity.class) {
            return "梦想";
        }
        // Fallback for every activity not listed above, including subclasses of listed activities,
        // since matching is on the exact class.
        return null;
    }
}
