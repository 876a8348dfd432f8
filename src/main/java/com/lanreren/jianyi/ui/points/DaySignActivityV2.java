/*
 * Runs the daily sign-in screen. It signs today's points, shows the streak and the point balance,
 * and marks signed and remediable days on a month calendar. It lets the user back-fill a past
 * unsigned day for a point cost fetched from config, lists goods from the mall, and opens a share
 * dialog. Four presenters answer through the view callbacks this class implements. The shared
 * fields mViewYear/mViewMonth decide which month's calendar data is accepted. mDaysSigned stays
 * null until that month's query answers. mPointsToRemedy stays -1 until the config value arrives.
 */
package com.lanreren.jianyi.ui.points;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.jeaid.daysign.DaySignChecker;
import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mall.PdShowActivity;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.PdListView;
import com.lanreren.jianyi.ui.me.IdentityAuthenticationActivity;
import com.lanreren.jianyi.ui.mission.dialog.MissionTaskNotifyDialogFragment;
import com.lanreren.jianyi.ui.points.adapter.GoodsListAdapter;
import com.lanreren.jianyi.ui.points.presenter.PointsDayQueryPresenter;
import com.lanreren.jianyi.ui.points.presenter.PointsSignPresenter;
import com.lanreren.jianyi.ui.points.view.DaysSignedQueryView;
import com.lanreren.jianyi.ui.points.view.SignDayPointsView;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for the mall, sign-query, sign and config presenters, so every network result
 * comes back through the on... callbacks below.
 */
public class DaySignActivityV2 extends BaseActivityHasShare implements PdListView, DaysSignedQueryView, SignDayPointsView, ConfigView {
    /**
     * Intent key read in onCreate; true makes loadData sign today as soon as the screen opens.
     */
    public static final String EXTRA_TO_SIGN = "to_sign";

    @BindView(R.id.returnView)
    ImageView mReturnView;
    @BindView(R.id.shareView)
    ImageView mShareView;
    @BindView(R.id.signedOrNotView)
    TextView mSignedOrNotView;
    @BindView(R.id.signContinueView)
    TextView mSignContinueView;
    @BindView(R.id.signAmountView)
    TextView mSignAmountView;
    @BindView(R.id.goSignView)
    TextView mGoSignView;
    @BindView(R.id.identityAmountView)
    TextView mIdentityAmountView;
    @BindView(R.id.goIdentityView)
    TextView mGoIdentityView;
    @BindView(R.id.courseAmountView)
    TextView mCourseAmountView;
    @BindView(R.id.goStudy300View)
    TextView mGoStudy300View;
    @BindView(R.id.study300AmountView)
    TextView mStudy300AmountView;
    @BindView(R.id.goCourseShareView)
    TextView mGoCourseShareView;
    @BindView(R.id.momentShareAmountView)
    TextView mMomentShareAmountView;
    @BindView(R.id.goMomentShareView)
    TextView mGoMomentShareView;
    @BindView(R.id.goodsMoreTextView)
    TextView mGoodsMoreTextView;
    @BindView(R.id.goodsRecyclerView)
    RecyclerView mGoodsRecyclerView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.monthView)
    TextView mMonthView;
    @BindView(R.id.goPointsBuyView)
    ImageView mGoPointsBuyView;
    @BindView(R.id.titleView)
    TextView mTitleView;

    /**
     * Each presenter is wired to this activity as its view in onCreate and handed to addPresenter.
     */
    private MallPresenter mMallPresenter;
    private PointsDayQueryPresenter mPointsQueryPresenter;
    private PointsSignPresenter mPointsSignPresenter;
    private ConfigPresenter mConfigPresenter;
    /**
     * Shown before each sign, remedy or config request and dismissed in the matching callback or
     * in the delayed post-sign runnable.
     */
    private KProgressHUD mKProgressHUD;

    /**
     * When true, loadData signs immediately instead of only querying the sign state.
     */
    private boolean mIsToSign;
    /**
     * Year and month the calendar is showing. Month queries and remedy clicks for any other month
     * are ignored.
     */
    private int mViewYear;
    private int mViewMonth;
    /**
     * Streak length; zero makes share() refuse and toast instead of opening the dialog.
     */
    private int mContinueDays;
    /**
     * Set only by a successful sign call, then passed to the share dialog.
     */
    private String mSignTime;
    /**
     * Recent sign records, replaced by the query, by a sign with points and by a remedy that
     * returns a list.
     */
    private List<BeanDayRecentSign> mRecentSignDays;
    /**
     * Days of the viewed month that are signed; null while a month query is in flight, which
     * blocks remedy clicks.
     */
    private List<Integer> mDaysSigned;
    private GoodsListAdapter mGoodsAdapter;

    private final int SIGNED_BG_COLOR = 0xFFEAFAF6;

    /**
     * Points from the latest successful sign; read by refreshSignInfo(true) to drive the earn
     * animation.
     */
    private int mTodaySignPoints;
    /**
     * Today's date string, built once on first use in checkIsBefore and then reused.
     */
    private String mToday;

    /**
     * Set after a fresh sign so updateSignInfoView opens the share dialog once, after a delay.
     */
    private boolean mToShowPicShareShow;

    /**
     * Starts the screen; isToSign goes into the EXTRA_TO_SIGN extra.
     */
    public static void startThis(Context context, boolean isToSign) {
        Intent intent = new Intent(context, DaySignActivityV2.class);
        intent.putExtra(EXTRA_TO_SIGN, isToSign);
        context.startActivity(intent);
    }

    /**
     * Mission entry point, which always opens the screen in signing mode.
     */
    public static void startThisMission(Context context) {
        startThis(context, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the presenters are made, since initView and the callbacks touch
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_sign_v2);
        ButterKnife.bind(this);
        // Registers for onMessageEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        mKProgressHUD = new KProgressHUD(this);
        mMallPresenter = new MallPresenter();
        mMallPresenter.setPdListView(this);

        mPointsQueryPresenter = new PointsDayQueryPresenter();
        mPointsQueryPresenter.setDaysSignedQueryView(this);

        mPointsSignPresenter = new PointsSignPresenter();
        mPointsSignPresenter.setSignDayPointsView(this);

        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);

        addPresenter(mMallPresenter, mPointsQueryPresenter, mPointsSignPresenter, mConfigPresenter);

        // Read before loadData, which branches on it.
        mIsToSign = getIntent().getBooleanExtra(EXTRA_TO_SIGN, false);

        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the viewed month at the calendar's current month, marks identity as done if the user
     * is identified, and sets up a two-column goods grid.
     */
    private void initView() {
        mViewYear = mCalendarView.getCurYear();
        mViewMonth = mCalendarView.getCurMonth();
        updateYearMonthView();

        if (JeUserUtil.isUserIdentified(JeUserUtil.getUser()))
            setItemCompleted(mGoIdentityView);

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mGoodsRecyclerView.setLayoutManager(layoutManager);
        mGoodsAdapter = new GoodsListAdapter(new ArrayList<BeanPd>());
        mGoodsRecyclerView.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final BeanPd goods = mGoodsAdapter.getItem(position);
                // Opens the product detail page for the tapped item's id.
                PdShowActivity.startThis(DaySignActivityV2.this, goods.getId());
            }
        });
    }

    private void initListener() {
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only user taps reach the remedy path, not selections the calendar makes by
                // itself.
                if (isClick) {
                    // True only for days strictly before today, so tapping today or a future day
                    // never starts a remedy.
                    boolean expired = checkIsBefore(calendar.getYear(), calendar.getMonth(), calendar.getDay());

                    // Only a day of the month currently shown and not yet signed can be remedied
                    boolean canRemedy = mDaysSigned != null &&
                            calendar.getYear() == mViewYear && calendar.getMonth() == mViewMonth &&
                            !mDaysSigned.contains(calendar.getDay());

                    // Example: the viewed month has days 3 and 10 signed, and the user taps day 5
                    // of that month, earlier than today. Then expired and canRemedy are both true
                    // and remedySign runs.
                    if (expired && canRemedy) {
                        remedySign(calendar);
                    }
                }
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The view month must be updated first, because fetchMonthDaySigned ignores any
                // month other than mViewYear/mViewMonth.
                mViewYear = year;
                mViewMonth = month;
                updateYearMonthView();
                fetchMonthDaySigned(mViewYear, mViewMonth);
            }
        });
    }

    private void loadData() {
        // Decided from the locally saved last sign day, without a network call.
        boolean hasSignedToday = false;
        final String lastSignDay = JeUserUtil.getLastDaySign();
        if (lastSignDay != null)
            hasSignedToday = JeTimeUtil.isToday(lastSignDay, mCalendarView.getCurMonth(), mCalendarView.getCurDay());

        if (mIsToSign) {
            // Already signed: skip the sign request and run the post-sign flow as not freshly
            // signed. The goods list is loaded here because the return skips the call at the end.
            if (hasSignedToday) {
                checkGameTaskShowAfterSign(false);
                getGoodsList();
                return;
            }
            // The HUD is dismissed later, in checkGameTaskShowAfterSign or in the failure branch
            // of onSignDayPoints.
            mKProgressHUD.show();
            mPointsSignPresenter.signDayPoints();
        } else {
            // Not signing: only query the streak and the current month's calendar.
            refreshSignInfo(false);
        }

        getGoodsList();
    }

    /**
     * Delivered on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getType()) {
            // Identity finished elsewhere: disable the identity item here too.
            case EventConstants.EVENT_TYPE_IDENTITY_AUTH:
                setItemCompleted(mGoIdentityView);
                break;

            // The balance changed elsewhere, so the streak-and-points line is rebuilt.
            case EventConstants.EVENT_TYPE_POINTS_UPDATE:
                updatePointsView();
                break;
        }
    }

    @OnClick({R.id.returnView, R.id.shareView, R.id.goPointsBuyView, R.id.goIdentityView, R.id.goSignView,
            R.id.goStudy300View, R.id.goCourseShareView, R.id.goMomentShareView, R.id.goodsMoreTextView,
            R.id.pointsEntryMoreTextView, R.id.preMonthView, R.id.nextMonthView, R.id.remedyRuleView })
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.returnView:
                onBackPressed();
                break;

            case R.id.shareView:
                share();
                break;

            case R.id.goPointsBuyView:
            case R.id.goodsMoreTextView:
                ScoreMallHomeActivity.startThis(this);
                break;

            case R.id.goIdentityView:
                // Checked again on tap, since the user may have become identified after initView
                // ran.
                if (JeUserUtil.isUserIdentified(JeUserUtil.getUser()))
                    setItemCompleted(mGoIdentityView);
                else
                    startActivity(new Intent(this, IdentityAuthenticationActivity.class));
                break;

            case R.id.goSignView:
                // Manual sign; the result goes through onSignDayPoints like the automatic one.
                mKProgressHUD.show();
                mPointsSignPresenter.signDayPoints();
                break;

            case R.id.goStudy300View:
                MainActivity.startThisNavTarget(this, 2);
                break;

            case R.id.goCourseShareView:
                MainActivity.startThisNavTarget(this, 4);
                break;

            case R.id.goMomentShareView:
                MainActivity.startThisNavTarget(this, 6);
                break;

            case R.id.pointsEntryMoreTextView:
                PointsEarnEntryActivity.startThis(this);
                break;

            case R.id.preMonthView:
                // Scrolling changes the month, which fires onMonthChange and loads that month's
                // signed days.
                mCalendarView.scrollToPre();
                break;

            case R.id.nextMonthView:
                mCalendarView.scrollToNext();
                break;

            case R.id.remedyRuleView:
                showRemedyRule();
                break;
        }
    }

    private void updateYearMonthView() {
        // The month is zero-padded to two digits, so month 3 shows as the year followed by "-03".
        final String yearMonth = mViewYear + "-" + String.format(Locale.CHINA, "%02d", mViewMonth);
        mMonthView.setText(yearMonth);
    }

    /**
     * Tells onGetConfigWhat which action to resume once the remedy cost arrives; 0 means none is
     * pending.
     */
    private final int NEXT_TO_REMEDY = 1;
    private final int NEXT_TO_SHOW_RULE = 2;
    private int mNextOnPointsRemedyGot;
    /**
     * Works in two steps. If the cost is unknown, the tapped day is stored in the calendar view's
     * tag and the cost is fetched; onGetConfigWhat then calls back in with that tag. Once the cost
     * is known, the balance is checked and a confirm popup shows the cost.
     */
    private void remedySign(final com.haibin.calendarview.Calendar calendar) {
        if (mPointsToRemedy == -1) {
            mKProgressHUD.show();
            mCalendarView.setTag(calendar);
            mNextOnPointsRemedyGot = NEXT_TO_REMEDY;
            mConfigPresenter.getConfigWhat("complementCheckIntegral");
            return;
        }

        // Stops before any request when the balance is below the cost, for example 20 points
        // against a cost of 30.
        if (JePointsUtil.getPoints() < mPointsToRemedy) {
            JeSpecialPopUtil.showHintPop(this, "操作失败", "抱歉，您的阳光不足！");
            return;
        }

        // Builds the popup message: the cost in orange, followed by a small sun icon.
        SpannableStringBuilder builder = new SpannableStringBuilder("此次补签，您需要消耗 ");
        builder.append(RichTextUtil.color(0xffff8d09, String.valueOf(mPointsToRemedy)));
        CharSequence iconString = RichTextUtil.image(this, R.drawable.ic_sun_point_small);
        builder.append(" ").append(iconString);

        JeSpecialPopUtil.showHintPop(this, "操作提示", 0, builder, 0, 0, 0, -1000, "确定", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView pop, View ok, String content) {
                mKProgressHUD.show();
                // Sends the remedy with the cost shown to the user; the result comes back in
                // onRemedySignDay.
                mPointsSignPresenter.remedyDaySign(calendar.getYear(), calendar.getMonth(), calendar.getDay(), mPointsToRemedy);
            }
        });
    }

    /**
     * -1 means not fetched yet. It is set from the "complementCheckIntegral" config value.
     */
    private int mPointsToRemedy = -1;
    /**
     * Uses the same lazy fetch as remedySign. Once past the early return the cost is known, so
     * rule 2 (the cost) is added and the later rules are numbered 3 and 4.
     */
    private void showRemedyRule() {
        if (mPointsToRemedy == -1) {
            mKProgressHUD.show();
            mNextOnPointsRemedyGot = NEXT_TO_SHOW_RULE;
            mConfigPresenter.getConfigWhat("complementCheckIntegral");
            return;
        }

        final StringBuilder msgBuilder = new StringBuilder();

        msgBuilder.append("1. 点击日历中未签到的日期即可补签。");
        if (mPointsToRemedy != -1)
            msgBuilder.append("\n\n2. 每补签一天需要消耗").append(mPointsToRemedy).append(JeTextConstants.POINTS).append("。");

        int index = mPointsToRemedy != -1 ? 3 : 2;
        msgBuilder.append("\n\n").append(index++).append(". ").append("正常签到某天可以获得一定的阳光，但补签不会。");
        msgBuilder.append("\n\n").append(index++).append(". ").append("补签的日期如正常签到一样计入连续签到天数， ");
        msgBuilder.append("补签日期次日如果签到获得的阳光将按照最新连续签到天数进行计算。");

        JeSpecialPopUtil.showHintPop(this, "补签规则", 0, msgBuilder, 0, 12,
                0, -1000, "确定", null);
    }

    /**
     * The result is handled in onGetPdList, which replaces the grid contents.
     */
    private void getGoodsList() {
        mMallPresenter.getPdList(0, 0, 0, 1, 6, null, null, true);
    }

    /**
     * With true, redraws from the values onSignDayPoints cached, without asking the server.
     * Otherwise it queries recent sign records. Either way it then reloads the calendar for the
     * current month.
     */
    private void refreshSignInfo(boolean afterClickOkToSign) {
        if (afterClickOkToSign) {
            updateSignInfoView(mRecentSignDays, true, mTodaySignPoints, mContinueDays);
        } else {
            mPointsQueryPresenter.getRecentDaysSign();
        }

        // Only takes effect when the viewed month is the current month, because of the check in
        // fetchMonthDaySigned.
        fetchMonthDaySigned(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
    }

    private void fetchMonthDaySigned(int year, int month) {
        // Only query the month currently shown
        if (year != mViewYear || month != mViewMonth)
            return;

        // Nulling the list blocks remedy taps until onGetMonthDaysSign stores the new month's
        // data.
        mDaysSigned = null; // clear
        mPointsQueryPresenter.getMonthDaysSigned(year, month);
    }

    private boolean mToShowPointsAnim = false;
    /**
     * Plays the earn animation at most once per fresh sign, and only with a positive point count.
     * onGetRecentDaysSign passes 0, so only the cached path after a sign can trigger it.
     */
    private void updateSignInfoView(List<BeanDayRecentSign> days, boolean signed, int todayPoints, int continueDays) {
        if (mToShowPointsAnim && todayPoints > 0) {
            mToShowPointsAnim = false;
            PointsEarnShowController.showEarn(this,
                    "everydaySign", todayPoints, true, null);
        }

        updateTodaySignedAndIntegralView(signed, false);

        // Updating calendar view is handled by on get-days-sign callback

        if (mToShowPicShareShow) {
            mToShowPicShareShow = false;
            // Waits 1500 ms before opening the share dialog, after the sign state and the
            // animation have been shown.
            mSignedOrNotView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    share();
                }
            }, 1500);
        }
    }

    /**
     * Disabling the view stops any further taps on that task item.
     */
    private void setItemCompleted(TextView operationTextView) {
        operationTextView.setEnabled(false);
        operationTextView.setText("已完成");
    }

    // MallPresenter callback
    @Override
    public void onGetGoodsList(boolean success, int errorCode, String errorMsg, int page, int pageCount, List<BeanGoodsListDataPageList> goodsListDataLists) {
        // Not used on this page
    }

    @Override
    public void onGetPdList(boolean success, int errorCode, String errorMsg, int page, int pageCount, List<BeanPd> pdList, long pdTypeId, int lp, int rp, Boolean isTop, Boolean isHot, Boolean isRcm) {
        // Drops the result if the activity is already being torn down.
        if (isDiscard())
            return;

        if (success) {
            // A null list counts as empty, so the grid is cleared rather than left stale.
            if (pdList == null)
                pdList = new ArrayList<>();

            mGoodsAdapter.getData().clear();
            mGoodsAdapter.getData().addAll(pdList);
            mGoodsAdapter.notifyDataSetChanged();
        }
    }

    // ----------------------- PointsDayQueryPresenter callback ----------------
    @Override
    public void onGetRecentDaysSign(boolean success, int errorCode, String errorMsg, List<BeanDayRecentSign> recentDayList) {
        // This query can follow a failed sign that left the HUD showing, so it is dismissed here.
        mKProgressHUD.dismiss();

        if (success) {
            mRecentSignDays = recentDayList;

            // A null result means today is not signed; otherwise index 1 holds the streak length,
            // which is 0 when today is unsigned.
            final int[] pointsContinue = mPointsSignPresenter.getTodaySignPointsAndContinueDays(recentDayList, false);
            boolean signedToday = pointsContinue != null;
            int contiDays = signedToday ? pointsContinue[1] : 0;

            mContinueDays = contiDays;

            updateSignInfoView(recentDayList, signedToday, 0, contiDays);
        } else {
            JeToastUtil.toast(errorMsg);
        }
    }

    /**
     * afterRemedied=true skips refreshing the points line; the calendar path passes true because
     * it only knows whether today is signed.
     */
    private void updateTodaySignedAndIntegralView(boolean todaySigned, boolean afterRemedied) {
        final String condition = todaySigned ? "已签到" : "未签到";
        mSignedOrNotView.setText(condition);
        if (todaySigned)
            setItemCompleted(mGoSignView);

        if (!afterRemedied)
            updatePointsView();
    }

    private void updatePointsView() {
        final String pointsName = getString(R.string.je_points);
        final int integral = JePointsUtil.getPoints();
        // Built from the cached streak and the locally stored point balance.
        mSignContinueView.setText("已连续签到" + mContinueDays + "天，当前" + pointsName + integral);
    }

    @Override
    public void onGetMonthDaysSign(boolean success, int errorCode, String errorMsg, int year, int month, List<Integer> daysSigned) {
        if (success) {
            // Drop data of a month that is no longer shown
            if (year != mViewYear || month != mViewMonth)
                return;

            // A null list counts as no signed days; it also makes mDaysSigned non-null, which
            // allows remedy taps.
            if (daysSigned == null)
                daysSigned = new ArrayList<>();

            mDaysSigned = daysSigned;

            updateMonthCalendar(year, month, daysSigned);
        } else {
            JeToastUtil.toast(errorMsg);
        }
    }

    /**
     * Rebuilds all marks for the month. Signed days get "签" on SIGNED_BG_COLOR, unsigned days
     * before today get "补", and later unsigned days get no mark. Example: today is day 10 of this
     * month and days 3 and 10 are signed. Then days 3 and 10 show "签", days 1-2 and 4-9 show "补",
     * and today counts as signed.
     */
    private void updateMonthCalendar(int year, int month, List<Integer> daysSigned) {
        final Map<String, Calendar> calendarMap = new HashMap<>();
        boolean todaySigned = false;

        // Days beyond the month's real length are marked too; days past today are never marked "补"
        // because checkIsBefore is false for them.
        for (int day = 1; day <= 31; ++day) { // Simply traverse max 31 days
            if (daysSigned.contains(day)) {
                // The map key is the Calendar's own toString; key and value are separate but equal
                // instances.
                calendarMap.put(getSchemeCalendar(year, month, day, SIGNED_BG_COLOR, "签").toString(),
                        getSchemeCalendar(year, month, day, SIGNED_BG_COLOR, "签"));

                // Matching on the day number alone is only used below, when the month is the
                // current month.
                if (day == mCalendarView.getCurDay())
                    todaySigned = true;
            } else {
                if (checkIsBefore(year, month, day)) {
                    calendarMap.put(getSchemeCalendar(year, month, day, Color.TRANSPARENT, "补").toString(),
                            getSchemeCalendar(year, month, day, Color.TRANSPARENT, "补"));
                }
            }
        }
        // setSchemeDate replaces every existing mark; addDaySign only adds to them.
        mCalendarView.setSchemeDate(calendarMap);

        // Updates the today-signed label only for the current month, so days in other months
        // cannot change it.
        if (year == mCalendarView.getCurYear() && month == mCalendarView.getCurMonth())
            updateTodaySignedAndIntegralView(todaySigned, true);
    }

    /**
     * Compares the strings from TimeFormatUtil.getDateString in lexical order, so true means
     * checkDate sorts before today's string. mToday is cached, so "today" stays fixed for the life
     * of the screen.
     */
    private boolean checkIsBefore(int year, int month, int day) {
        final String checkDate = TimeFormatUtil.getDateString(year, month, day);

        if (mToday == null) {
            mToday = TimeFormatUtil.getDateString(mCalendarView.getCurYear(),
                    mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        }

        return String.CASE_INSENSITIVE_ORDER.compare(mToday, checkDate) > 0;
    }

    /**
     * Marks one remedied day without reloading the month. It does nothing if that month is no
     * longer on screen.
     */
    private void addDaySign(int year, int month, int day) {
        if (year != mViewYear || month != mViewMonth)
            return; // skip invalid calendar data

        final Map<String, Calendar> calendarMap = new HashMap<>();
        calendarMap.put(getSchemeCalendar(year, month, day, SIGNED_BG_COLOR, "签").toString(),
                getSchemeCalendar(year, month, day, SIGNED_BG_COLOR, "签"));
        mCalendarView.addSchemeDate(calendarMap);

        // Adding the day here stops a second remedy tap on it.
        if (mDaysSigned != null && !mDaysSigned.contains(day))
            mDaysSigned.add(day);
    }

    /**
     * Builds a marked day for setSchemeDate/addSchemeDate; the colour applies only to that single
     * day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color); //如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    // ------------- SignDayPointsView callback ---------------

    @Override
    public void onSignDayPoints(boolean success, int errorCode, String errorMsg,
           String signTime, int currentDayPoints, int signDays, List<BeanDayRecentSign> recentDayList) {
        // Sign time is kept on any success, but points, streak and recent records are replaced
        // only when the day gave points, otherwise the earlier values stay.
        if (success) {
            mSignTime = signTime;
            if (currentDayPoints > 0) {
                mTodaySignPoints = currentDayPoints;
                mContinueDays = signDays;
                mRecentSignDays = recentDayList;
            }

            // Saves today as the last sign day so loadData can skip the sign call next time.
            JeUserUtil.saveLastDaySign(mCalendarView.getCurYear(),
                    mCalendarView.getCurMonth(), mCalendarView.getCurDay());

            // Save mark of showing daily icon prop
            DaySignChecker.saveTodayPropShowed(this);

            // Passes false so the points line is refreshed along with the signed label.
            updateTodaySignedAndIntegralView(true, false);
            checkGameTaskShowAfterSign(true);
        } else if (errorCode == JeConstants.CODE_TODAY_ALREADY_SIGNED) {
            JeUserUtil.saveLastDaySign(mCalendarView.getCurYear(),
                    mCalendarView.getCurMonth(), mCalendarView.getCurDay());
            DaySignChecker.saveTodayPropShowed(this);
            updateTodaySignedAndIntegralView(true, false);
            checkGameTaskShowAfterSign(false);
        } else {
            // Sign failed: show as unsigned and reload the sign state from the server.
            mKProgressHUD.dismiss();
            updateTodaySignedAndIntegralView(false, false);
            refreshSignInfo(false);
            JeToastUtil.toast(errorMsg);
        }
    }

    @Override
    public void onRemedySignDay(boolean success, int errorCode, String errorMsg, String signTime, int year,
            int month, int day, int remedyPoints, int signDays, List<BeanDayRecentSign> recentDayList) {
        // The HUD was shown when the remedy was confirmed.
        mKProgressHUD.dismiss();

        if (success) {
            JeToastUtil.toast("补签成功");

            // The calendar is updated locally; no month reload is made.
            addDaySign(year, month, day);

            // The streak and points line change only when the server returns a positive streak; a
            // null list keeps the earlier records.
            if (signDays > 0) {
                mContinueDays = signDays;
                if (recentDayList != null)
                    mRecentSignDays = recentDayList;

                updatePointsView();
            }
        } else {
            JeToastUtil.toast(errorMsg);
        }
    }

    /**
     * Reads the pending game task type at once, then after 1000 ms dismisses the sign HUD. For a
     * "checkIn" task it shows the mission dialog and refreshes when that closes; otherwise it
     * refreshes right away. A fresh sign also arms the one-time animation and share.
     */
    private void checkGameTaskShowAfterSign(final boolean hasJustSigned) {
        final String curGameTaskType = TheMainContext.getInstance().sDataCache.getCurGameTaskType();

        mShareView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed run may fire after the activity is gone, so it stops there.
                if (isDiscard())
                    return;

                mKProgressHUD.dismiss();

                boolean mission = TextUtils.equals("checkIn", curGameTaskType);
                if (mission) {
                    MissionTaskNotifyDialogFragment.newInstance(new MissionTaskNotifyDialogFragment.OnNavClickListener() {
                        @Override
                        public void onDismiss() {
                            if (hasJustSigned) {
                                mToShowPicShareShow = true;
                                mToShowPointsAnim = true;
                            }
                            // Runs only once the mission dialog is closed, so the animation and
                            // share wait for it.
                            refreshSignInfo(hasJustSigned);
                        }
                        @Override
                        public void onReturnGame() {}
                    }).show(getSupportFragmentManager(), "missionDlg");

                    // Done whenever the dialog is shown, even without a fresh sign.
                    MissionPersistenceHelper.getInstance().markMissionDataInvalid();
                } else {
                    if (hasJustSigned) {
                        mToShowPicShareShow = true;
                        mToShowPointsAnim = true;
                        MissionPersistenceHelper.getInstance().markMissionDataInvalid();
                    }
                    refreshSignInfo(hasJustSigned);
                }
            }
        }, 1000);
    }

    public void share() {
        if (isDiscard())
            return;

        // A zero streak means the sign data has not loaded yet, so there is nothing to put on the
        // share picture.
        if (mContinueDays == 0) {
            JeToastUtil.toast("正在获取签到数据，请稍后再试");
            return;
        }

        // Only a granted permission leads to the dialog; cancel and failure do nothing.
        JePermissionUtil.sharePicPrePermission(this, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object param) {
                doSharing();
            }

            @Override
            public void onCancel(Object param) {}

            @Override
            public void onFailure(Object param) {}
        });
    }

    private void doSharing() {
        // Passes the sign time and streak to the share dialog, with this activity as its host.
        DaySignShareDialogFragment.newInstance(mSignTime, mContinueDays, this).
                show(getSupportFragmentManager(), "daySignShare");
    }

    @Override
    protected String getWhatShare() {
        // Title this screen supplies to the shared-content base class.
        return "每日签到";
    }

    @Override
    public void onGetConfigWhat(boolean success, int errorCode, String errorMsg, String configKey, String configValue) {
        // Dismisses the HUD shown by remedySign or showRemedyRule before the cost was fetched.
        mKProgressHUD.dismiss();

        if (success && TextUtils.equals(configKey, "complementCheckIntegral")) {
            // configValue must be an integer string; Integer.parseInt throws NumberFormatException
            // otherwise.
            mPointsToRemedy = Integer.parseInt(configValue);

            if (mPointsToRemedy >= 0) {
                // Resumes whichever action started the fetch; the tapped day comes back from the
                // calendar view's tag.
                if (mNextOnPointsRemedyGot == NEXT_TO_REMEDY)
                    remedySign((Calendar) mCalendarView.getTag());
                else
                    showRemedyRule();
            } else {
                // A negative cost means neither action is resumed.
                JeToastUtil.toast("数据错误");
            }

            // Cleared after the resumed call, which reads the tag synchronously.
            mCalendarView.setTag(null); // Clear
            mNextOnPointsRemedyGot = 0; // clear

        } else {
            // On failure mPointsToRemedy stays -1, so the next tap fetches the cost again.
            JeToastUtil.toast(errorMsg);
        }
    }
}
