/*
 * Runs the app's four-tab main screen: a RadioGroup of four tab buttons and a NoScrollViewPager
 * fed by FgPagerAdapter are kept in step, so checking a tab moves the pager and a settling pager
 * re-checks the matching tab. onCreate wires a UserPresenter, a PointsTriggerPresenter and a
 * MsgPresenter to this activity as their view, may start a version check, and hands the launch
 * intent to HomeEntryRouter, which can end setup early. Presenter replies, EventBus events and
 * activity results are passed on to page fragments, which are fetched from the adapter by page
 * index and cast. A counter fed by the ID-card prompt, the daily-login points reply and onResume
 * decides when the day-sign dialog may appear.
 */
package com.lanreren.jianyi.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeaid.daysign.DaySignChecker;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.libshare.widget.NoScrollViewPager;
import com.lanreren.jianyi.router.HomeEntryRouter;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.router.PushRouter;
import com.lanreren.jianyi.router.ScanRouter;
import com.lanreren.jianyi.router.SysEventRouter;
import com.lanreren.jianyi.ui.customer.CrmStatsActivity;
import com.lanreren.jianyi.ui.customer.CustomerDashBoardActivity;
import com.lanreren.jianyi.ui.jeactivity.JeActSelToCreateActivity;
import com.lanreren.jianyi.ui.main.adapter.FgPagerAdapter;
import com.lanreren.jianyi.ui.main.dialog.HomeDaySignV2Dialog;
import com.lanreren.jianyi.ui.main.dialog.IdWriteOrConfirmPropDlg;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.jianyi.ui.me.IdentityAuthenticationActivity;
import com.lanreren.jianyi.ui.moments.TopicDetailActivity;
import com.lanreren.jianyi.ui.msg.MessageListActivity;
import com.lanreren.jianyi.ui.msg.presenter.MsgPresenter;
import com.lanreren.jianyi.ui.msg.view.MsgCntView;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.jianyi.ui.points.PointsEarnEntryActivity;
import com.lanreren.jianyi.ui.qrcode.ScanActivity;
import com.lanreren.jianyi.ui.question.QuestionsActivity;
import com.lanreren.jianyi.ui.study300.Study300Activity;
import com.lanreren.jianyi.util.JeNotificationUtil;
import com.lanreren.jianyi.util.VersionCheckUtil;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeRetCallback2;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.LifeCycleState;
import com.lanreren.libshare.common.presenter.AuthPresenter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.dlg.popup.PW_CenterPersonInfo;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.music.MusicEventListener;
import com.lanreren.libshare.music.MusicPlayerRemote;
import com.lanreren.libshare.music.MusicProgressViewUpdateHelper;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.points.PointsTriggerPresenter;
import com.lanreren.libshare.points.PointsTriggerView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserView;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This one activity instance is the listener for the home fragment, the tab group, the pager, and
 * the points, music, user and message-count callbacks, so the fields below are shared by all of
 * those paths.
 */
public class MainActivity extends BaseActivityHasShare
        implements HomeFragment.OnHomeInteraction,
        RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener,
        PointsTriggerView,
        MusicEventListener,
        MusicProgressViewUpdateHelper.Callback,
        UserView,
        MsgCntView {
    /**
     * Keys for launch-intent extras; EXTRA_AD_CLICK_BEAN carries a Gson JSON string of a
     * BeanBannersDetail, written by the third startThisNavTarget overload.
     */
    public static final String EXTRA_SPEC_ID = "spec_id";
    public static final String EXTRA_SPEC_SUB = "spec_sub";
    public static final String EXTRA_AD_CLICK_BEAN = "ad_click_bean";

    /**
     * The extra under this key holds one of the TARGET_ codes below, and HomeEntryRouter reads it
     * in onCreate and onNewIntent.
     */
    public static final String EXTRA_NAV_TARGET = "nav_target";
    public static final int TARGET_NONE = 0;
    public static final int TARGET_IDENTITY = 1;
    public static final int TARGET_STUDY300 = 2;
    public static final int TARGET_CUSTOMER = 3;
    public static final int TARGET_COURSE = 4;
    public static final int TARGET_ACTIVITY = 5;
    public static final int TARGET_MOMENTS = 6;
    public static final int TARGET_ARTICLE = 7;
    public static final int TARGET_COURSE_AUDIO_PLAY = 8;
    public static final int TARGET_HTML_LINK_IN = 9;
    public static final int TARGET_VISITOR = 10;
    public static final int TARGET_DEFAULT_LOGIN = 11;
    public static final int TARGET_AD_CLICK = 12;
    public static final int TARGET_MALL = 13;
    public static final int TARGET_MESSAGE = 14;
    public static final int TARGET_POINTS = 15;
    public static final int TARGET_PUSH_START_APP = 16;
    public static final int TARGET_SPARK_MSG = 17;
    public static final int TARGET_LECTURE = 18; // 跳转讲座


    /**
     * Pager indexes in tab order: onCheckedChanged maps main_tab_1 through main_tab_4 to 0 through
     * 3, and adapter items are looked up by these values before they are cast to fragment types.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_COURSE = 1;
    public static final int PAGE_FIND = 2;
    public static final int PAGE_ME = 3;

    /**
     * onActivityResult tells results apart by these codes; REQUEST_APP_SETTING is passed to the
     * notification check scheduled in onCreate, and its result is ignored.
     */
    static private final int REQUEST_APP_SETTING = 100;
    public static final int REQUEST_MESSAGE_PAGE = 101;
    public static final int REQUEST_QR_SCAN = 102;

    private FgPagerAdapter mAdapter;
    RadioButton btnTab1, btnTab2, btnTab3, btnTab4;
    RadioGroup btnMainTabBar;
    LinearLayout llEmpty;

    /**
     * Set by refreshPointsFromServer so that the next onGetUserInfo reply counts as a points
     * refresh and not as an ID-card check.
     */
    private boolean mIsAfterRefreshPoints;

    /**
     * True for 2000 ms after the first back press; a second press inside that window exits the
     * app.
     */
    private boolean isExit = false;

    private NoScrollViewPager vpager;
    private KProgressHUD mKProgressHUD;
    /**
     * Counts the steps that must finish before the day-sign dialog may show, and showDaySignDialog
     * acts only when it equals exactly 2. A certified user in checkPropToAddOrConfirmIdCard adds
     * one, confirming the ID prompt adds one, and every onRegisterPointsIn reply adds one. A
     * logged-out user sets it to 100, and since it only grows after that it never matches.
     * Example: a certified user gives 1, the points reply gives 2 and the dialog shows; a third
     * increment would move it past 2.
     */
    private int mToShowSignDlgLatch = 0;
    private MsgPresenter mMsgPresenter;

    /**
     * Carries only the target code; the other overloads add a URI, an ad bean or two ids to the
     * same intent.
     */
    public static void startThisNavTarget(Context context, int navTarget) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_NAV_TARGET, navTarget);
        context.startActivity(intent);
    }

    /**
     * The URI is stored under the plain key "uri", not under one of the EXTRA_ constants.
     */
    public static void startThisNavTarget(Context context, int navTarget, Uri uri) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_NAV_TARGET, navTarget);
        intent.putExtra("uri", uri);
        context.startActivity(intent);
    }

    /**
     * Builds a new Gson each call and stores the banner as a JSON string, so the reader must parse
     * it back from text.
     */
    public static void startThisNavTarget(Context context, int navTarget, BeanBannersDetail beanBannersDetail) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_NAV_TARGET, navTarget);
        intent.putExtra(EXTRA_AD_CLICK_BEAN, new Gson().toJson(beanBannersDetail));
        context.startActivity(intent);
    }

    /**
     * Unlike the other overloads, the extras here are written by PushRouter.addNavInfo, which gets
     * the target code and both ids.
     */
    public static void startThisNavTarget(Context context, int navTarget, String specId, String subSpecId) {
        Intent intent = new Intent(context, MainActivity.class);
        PushRouter.addNavInfo(intent, navTarget, specId, subSpecId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A full-screen video gets the back press first and an open notification prompt second;
        // only after both decline does the double-press exit logic run.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        // 如果正在显示通知提示，先关闭
        if (JeNotificationUtil.onBackPressed())return;

        if (!isExit) {
            isExit = true;
            JeToastUtil.toast("再按一次退出程序", false);
            // This delayed empty message reaches handleMessage below, which clears isExit after
            // two seconds.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            AppUtils.exitApp(false);
        }
    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity. handleMessage only receives the empty message from onBackPressed; Runnables
     * posted through postDelayed run as message callbacks and do not reach it, so they leave
     * isExit unchanged.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below API 23 the status bar is also set to the theme color through StatusBarUtils; newer
        // versions rely on the translucent setup alone.
        setFullTranslucentStatusBar();
        if (Build.VERSION.SDK_INT < 23) {
            StatusBarUtils.setStatusBarLight(this, false,
                    ContextCompat.getColor(this, R.color.colorTheme));
        }

        setContentView(R.layout.activity_main);

        btnTab1 = findViewById(R.id.main_tab_1);
        btnTab2 = findViewById(R.id.main_tab_2);
        btnTab3 = findViewById(R.id.main_tab_3);
        btnTab4 = findViewById(R.id.main_tab_4);
        btnMainTabBar = findViewById(R.id.main_tab_bar);
        llEmpty = findViewById(R.id.ll_empty);
        // Registered here and unregistered in onDestroy; both @Subscribe methods below depend on
        // this registration.
        EventBus.getDefault().register(this);

        mKProgressHUD = new KProgressHUD(this);

        // mCurInitStep is set to 18 here and to 19 at the end of onCreate; the second write is
        // skipped when HomeEntryRouter takes the launch intent.
        TheAppContext.getInstance().mCurInitStep = 18;
        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserView(this);

        mPointsTriggerPresenter = new PointsTriggerPresenter(this);

        mMsgPresenter = new MsgPresenter();
        mMsgPresenter.setMsgCntView(this);

        addPresenter(mUserPresenter, mPointsTriggerPresenter, mMsgPresenter);

        // Must run after the four tab buttons are found, because it sets their top drawables.
        setImageSize();

        mAdapter = new FgPagerAdapter(getSupportFragmentManager(), this);


        // Checked before bindViews attaches the group listener, so onCheckedChanged is not called
        // while vpager is still null; bindViews selects page 0 itself.
        btnTab1.setChecked(true);
        bindViews(); //初始化绑定

        //初始化更新助手
        mProgressViewUpdateHelper = new MusicProgressViewUpdateHelper(this);

        // 检查并更新应用版本
        if (SplashCacheHelper.shouldFetchCheckingVersion()) {
            // Runs only when SplashCacheHelper.shouldFetchCheckingVersion allows it. onStart,
            // onFail and onProgress are empty, so a failed check neither saves the daily marker
            // nor reaches the ID-card prompt.
            VersionCheckUtil.checkVersion(this, new JeRetCallback2() {
                @Override
                public void onStart(Object reqData) {
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }

                @Override
                public void onSuccess(Object hadChecked, Object hadUpdate, Object updateUrl) {
                    boolean checked = (boolean) hadChecked;
                    boolean updated = (boolean) hadUpdate;
                    // The callback objects are unboxed to booleans. Example: flags (true, true)
                    // save nothing and skip the prompt; (true, false) only save
                    // "st_check_version"; (false, anything) save the marker and call
                    // checkPropToAddOrConfirmIdCard.
                    if (!checked || !updated){
                        // 保存检测更新情况：没有更新或更新失败，今日无需检查
                        SplashCacheHelper.saveSt("st_check_version");
                    }

                    if (!checked){
                        // 检查版本未更新，可以接着检查用户证书信息
                        checkPropToAddOrConfirmIdCard();
                    }
                }

                @Override
                public void onProgress(int progress, long curWrote, long totalToWrite) {

                }
            });
        }

        // 检测是否需要转入
        if (HomeEntryRouter.navToTarget(this, getIntent())) return;

        // Reached only when HomeEntryRouter did not take the launch intent. On that path the
        // daily-login points request, the delayed notification check and the step-19 write are
        // skipped.
        registerPointsLogin();

        // After two seconds, and only if the tab bar is still set and the activity is resumed,
        // checks whether notifications are enabled.
        btnMainTabBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (btnMainTabBar != null && isInResumeState())
                    JeNotificationUtil.showCheckNotificationEnabled(MainActivity.this, false, REQUEST_APP_SETTING);
            }
        }, 2000);

        TheAppContext.getInstance().mCurInitStep = 19;
    }

    /**
     * An intent delivered to a running instance goes through the same router, but the return value
     * is ignored here and nothing else is skipped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HomeEntryRouter.navToTarget(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The progress helper runs only between onResume and onPause.
        mProgressViewUpdateHelper.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mProgressViewUpdateHelper.start(); //开始更新
        // Logged-out users skip the cache fetch and the day-sign attempt; the progress helper
        // above has already started.
        if (!JeUserUtil.hasLogin()) return;
        // Passes only the message presenter; registerPointsLogin calls the same helper with only
        // the points presenter.
        SplashCacheHelper.fetchInMainActivity(this, mMsgPresenter, null);
        // Tries the dialog again on each resume; the latch and the other gates in
        // showDaySignDialog still apply.
        showDaySignDialog(false);
    }

    /**
     * Part of the day-sign latch. Logged-out users set it to 100, and certified users add one at
     * once. Other users see IdWriteOrConfirmPropDlg, whose text depends on whether an ID was added
     * before. Only its confirm path adds to the latch: it dismisses the popup, opens
     * IdentityAuthenticationActivity and increments 500 ms later.
     */
    private void checkPropToAddOrConfirmIdCard() {
        if (!JeUserUtil.hasLogin()){
            // 未登录，跳过
            mToShowSignDlgLatch = 100;
            return;
        }

        BeanUser user = JeUserUtil.getUser();
        if (user.isCertification()) {
            // 用户以前登陆过，且已经认证了，等待显示签到窗口
            mToShowSignDlgLatch++;
            return;
        }

        boolean isIdAddedBefore = JeUserUtil.isUserIdentified(user);
        JeDialogUtil.getPopupWindow(this,
                new IdWriteOrConfirmPropDlg(this, isIdAddedBefore, new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View contentView, String inputTxt) {
                        super.onClickConfirm(popupView, contentView, inputTxt);
                        popupView.dismiss();

                        IdentityAuthenticationActivity.startThis(MainActivity.this, isIdAddedBefore);
                        // Posted through vpager so the increment runs on the UI thread half a
                        // second after the identity page is started.
                        vpager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mToShowSignDlgLatch++;
                            }
                        }, 500);
                    }
                }), false, false).show();
    }

    /**
     * Asks for the camera permission through the base activity; only the granted path opens the
     * scanner, while denial and cancel do nothing.
     */
    public void navToScanPage() {
        performCodeWithPermission("扫码，拍照功能", "相机权限"
                , "获取相机权限",
                new BaseActivity.PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        goToScanPage();
                    }

                    @Override
                    public void noPermission() {
                    }

                    @Override
                    public void onCancel() {
                    }
                }, "android.permission.CAMERA");
    }

    private void goToScanPage() {
        ScanActivity.startThisForResult(this, REQUEST_QR_SCAN);
    }

    /**
     * Shows PW_CenterPersonInfo as an XPopup; onGetUserInfo also calls this when a queued action
     * is waiting on a user who is not identified.
     */
    public void navToIdentity() {
        new XPopup.Builder(this)
                .asCustom(new PW_CenterPersonInfo(this))
                .show();
    }

    public void navToMessage() {
        startActivityForResult(new Intent(this, MessageListActivity.class), REQUEST_MESSAGE_PAGE);
    }

    /**
     * toBirthdayTrip is not read; this entry, like the article and moment entries, only checks the
     * third tab, and that moves the pager through onCheckedChanged.
     */
    public void navToJeActivity(boolean toBirthdayTrip) {
        btnMainTabBar.check(R.id.main_tab_3);
    }

    public void navToArticle() {
        btnMainTabBar.check(R.id.main_tab_3);
    }

    public void navToMoment() {
        btnMainTabBar.check(R.id.main_tab_3);
    }

    public void navToCourse() {
        btnMainTabBar.check(R.id.main_tab_2);
    }

    /**
     * Waits 500 ms after switching tabs, then asks the fragment at PAGE_FIND, cast to
     * DiscoveryFragment, to move to its sub-page 4.
     */
    public void navToTopicList() {
        btnMainTabBar.check(R.id.main_tab_3);
        btnMainTabBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                DiscoveryFragment findFragment = (DiscoveryFragment) mAdapter.getItem(PAGE_FIND);
                findFragment.navPagePos(4);
            }
        }, 500);
    }

    public void navToTopicDetail(String topicId) {
        TopicDetailActivity.startThis(this, topicId);
    }

    /**
     * Study300 opens only through the ID-card check below.
     */
    public void navToStudy300() {
        checkIdCardAndPerform(new Runnable() {
            @Override
            public void run() {
                gotoStudy300();
            }
        });
    }

    /**
     * The action waiting for the user-info reply; it is stored only when the cached user is not
     * identified.
     */
    private Runnable mIdentifiedRunnable;
    /**
     * Blocks new checks while one is running; it is cleared 1 s after an immediate run, or 1 s
     * after onGetUserInfo arrives.
     */
    private boolean mIsIdCardChecking = false;

    /**
     * Runs runAfterId at once when the cached user is identified. Otherwise it asks the server for
     * fresh user info and stores the action for onGetUserInfo. A call made while the guard is set
     * returns without storing its action, so it is dropped. Example: two quick taps on the
     * Study300 entry open it once.
     */
    public void checkIdCardAndPerform(Runnable runAfterId) {
        AuthPresenter.clearEventRegister();

        if (mIsIdCardChecking) return;
        mIsIdCardChecking = true;
        if (!JeUserUtil.isUserIdentified(JeUserUtil.getUser())) {
            mUserPresenter.getUserInfo(false); // 去服务器刷新用户信息，以确保认证信息是最新的
            mIdentifiedRunnable = runAfterId;
        } else {
            // The guard reset is posted before the action runs, so a repeat call within 1000 ms is
            // still ignored.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsIdCardChecking = false;
                }
            }, 1000);
            runAfterId.run();
        }
    }

    private void gotoStudy300() {
        startActivity(new Intent(this, Study300Activity.class));
    }

    public void navToCrmDashboard() {
        CustomerDashBoardActivity.startThisShowAll(this, 1);
    }

    public void navToQuestions() {
        QuestionsActivity.startThis(this);
    }

    public void navToInvite() {
        SysEventRouter.goInvitePage(this, mKProgressHUD);
    }

    public void navToSpark() {
        SysEventRouter.goSparkActPage(this);
    }

    public void navToPointsTasks() {
        PointsEarnEntryActivity.startThis(this);
    }

    public void navToCrmStats() {
        CrmStatsActivity.startThisNormal(this, 1);
    }

    public void navToActCreate() {
        JeActSelToCreateActivity.startThis(this);
    }

    public void navToShop(){
        startActivity(new Intent(this, ScoreMallHomeActivity.class));
    }

    public void navToLec() {
        checkAndGoToLectureModule();
    }

    //////////////////////////////////////// Point

    public void refreshPointsFromServer() {
        // Marks the next user-info reply as a points refresh; onGetUserInfo then notifies the
        // Discovery and Me pages and leaves any pending ID action untouched.
        mIsAfterRefreshPoints = true;
        mUserPresenter.getUserInfo(false);
    }

    /**
     * Casts the adapter items at PAGE_FIND and PAGE_ME to their fragment types and asks each one
     * to reload points.
     */
    private void notifyPointsRefresh() {
        ((DiscoveryFragment) mAdapter.getItem(PAGE_FIND)).notifyPointsRefresh();
        ((MeFragmentV2) mAdapter.getItem(PAGE_ME)).notifyPointsRefresh();
    }

    /**
     * Returns early while MusicPlayerRemote has no service; a RemoteException from getCurrentSong
     * is printed and swallowed.
     */
    private void setupMusicView() {
        try {
            if (MusicPlayerRemote.musicService == null) return;

            MusicPlayerRemote.getCurrentSong();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the adapter and both listeners. With four pages, an offscreen limit of 4 keeps
     * every page inside the retained range of whichever page is current.
     */
    private void bindViews() {

        btnMainTabBar = findViewById(R.id.main_tab_bar);

        vpager = findViewById(R.id.vpager);
        vpager.setAdapter(mAdapter);
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);
        vpager.setOffscreenPageLimit(4);
        btnMainTabBar.setOnCheckedChangeListener(this);
    }

    /**
     * Each tab gets its top icon from resources here; setupAppSkin can later clear all four.
     */
    private void setImageSize() {
            Drawable homeImg = ContextCompat.getDrawable(this, R.drawable.index_tab_home);
            btnTab1.setCompoundDrawablesWithIntrinsicBounds(null, homeImg, null, null);

            Drawable courseImg = ContextCompat.getDrawable(this, R.drawable.index_tab_curriculum);
            btnTab2.setCompoundDrawablesWithIntrinsicBounds(null, courseImg, null, null);

            Drawable discoverImg = ContextCompat.getDrawable(this, R.drawable.index_tab_find);
            btnTab3.setCompoundDrawablesWithIntrinsicBounds(null, discoverImg, null, null);

            Drawable meImg = ContextCompat.getDrawable(this, R.drawable.index_tab_personal);
            btnTab4.setCompoundDrawablesWithIntrinsicBounds(null, meImg, null, null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Syncs the tab bar when the pager starts settling. Example: settling on index 2 checks
     * btnTab3, which fires onCheckedChanged and sets the same pager item again.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            switch (vpager.getCurrentItem()) {
                case PAGE_HOME:
                    btnTab1.setChecked(true);
                    break;
                case PAGE_COURSE:
                    btnTab2.setChecked(true);
                    break;
                case PAGE_FIND:
                    btnTab3.setChecked(true);
                    break;
                case PAGE_ME:
                    btnTab4.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Maps the checked tab to its pager index. Only the fourth tab passes false to
     * setStatusBarLight; the other three tabs keep true.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean isLightStatusBar = true;

        if (checkedId == R.id.main_tab_1) {
            vpager.setCurrentItem(PAGE_HOME);
        } else if (checkedId == R.id.main_tab_2) {
            vpager.setCurrentItem(PAGE_COURSE);
        } else if (checkedId == R.id.main_tab_3) {
            vpager.setCurrentItem(PAGE_FIND);
        } else if (checkedId == R.id.main_tab_4) {
            vpager.setCurrentItem(PAGE_ME);
            isLightStatusBar = false;
        }

        StatusBarUtils.setStatusBarLight(this, isLightStatusBar, ContextCompat.getColor(this, R.color.colorTheme));
    }

    //////////////////////////////////////// Points View

    private PointsTriggerPresenter mPointsTriggerPresenter;

    /**
     * Only logged-in users request the daily-login points; the reply comes back in
     * onRegisterPointsIn, which also advances the day-sign latch.
     */
    private void registerPointsLogin() {
        if (!JeUserUtil.hasLogin()) return;
        SplashCacheHelper.fetchInMainActivity(this, null, mPointsTriggerPresenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //eventbus取消注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles app events on the main thread by calling the page fragments taken from the adapter;
     * event types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        switch (message.getType()) {
            case EventConstants.EVENT_TYPE_POINTS_UPDATE:
                notifyPointsRefresh();
                break;
            case EventConstants.EVENT_TYPE_STUDY300_DAY_COMPLETED:
                FgPagerAdapter adapter = mAdapter;
                if (adapter != null) {
                    ((HomeFragment) adapter.getItem(PAGE_HOME)).updateStudyInfo();
                }
                break;
            case EventConstants.EVENT_TYPE_NEW_MESSAGE:
                // Fetches the unread count again; the reply lands in onGetMsgUnreadCnt.
                mMsgPresenter.getMsgUnreadCnt();
                break;
            case EventConstants.EVENT_TYPE_IDENTITY_AUTH:
                adapter = mAdapter;
                if (adapter != null) {
                    ((MeFragmentV2) adapter.getItem(PAGE_ME)).refreshClassTeam();
                }
                break;
            case EventConstants.EVENT_TYPE_MALL_QUIT:
                adapter = mAdapter;
                if (adapter != null) {
                    ((MeFragmentV2) adapter.getItem(PAGE_ME)).refreshCoupon();
                }
                break;
            case EventConstants.EVENT_TYPE_LOGIN:
                onBecomeLogin(message.getMessage());
                break;
            case EventConstants.EVENT_TYPE_SHOW_MISSION_ENTRY:
                adapter = mAdapter;
                if (adapter != null) {
                    // An empty message shows the entry. Otherwise Boolean.parseBoolean decides, so
                    // only a case-insensitive "true" shows it and any other text hides it.
                    boolean show = TextUtils.isEmpty(message.getMessage()) || Boolean.parseBoolean(message.getMessage());
                    ((HomeFragment) adapter.getItem(PAGE_HOME)).showGameEntry(show);
                }
                break;
        }
    }

    /**
     * Network events: NONENET and UNKNOW show llEmpty, while WIFI, CMNET and CMWAP hide it. Other
     * values and other event types leave it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(EventBusMessage message) {
        if (message.sMessageType.equals("eventbus_network")) {
            switch (message.sMessages) {
                case "NONENET":
                    Log.i("event_network", "NONENET");
                    llEmpty.setVisibility(View.VISIBLE);
                    break;
                case "WIFI":
                    Log.i("event_network", "WIFI");
                    llEmpty.setVisibility(View.GONE);
                    break;
                case "CMNET":
                    Log.i("event_network", "CMNET");
                    llEmpty.setVisibility(View.GONE);
                    break;
                case "CMWAP":
                    Log.i("event_network", "CMWAP");
                    llEmpty.setVisibility(View.GONE);
                    break;
                case "UNKNOW":
                    Log.i("event_network", "default");
                    llEmpty.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Passes the login on to all four pages only when the first field parsed from the message
     * equals this class's simple name; otherwise only the base handler runs.
     */
    @Override
    public void onBecomeLogin(String message) {
        super.onBecomeLogin(message);

        String activityName = JeUtil.parseLoginEvent(message)[0];
        if (activityName.equals(getClass().getSimpleName())) {
            ((BaseFragment) mAdapter.getItem(PAGE_HOME)).onBecomeLogin(message);
            ((BaseFragment) mAdapter.getItem(PAGE_COURSE)).onBecomeLogin(message);
            ((BaseFragment) mAdapter.getItem(PAGE_FIND)).onBecomeLogin(message);
            ((BaseFragment) mAdapter.getItem(PAGE_ME)).onBecomeLogin(message);
        }
    }

    /**
     * Reply to the daily-login points request. On success the earn animation is shown after 500 ms
     * with empty animation callbacks.
     */
    @Override
    public void onRegisterPointsIn(boolean success, int code, String errMsg, final int points, String type) {
        if (success)vpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                PointsEarnShowController.showEarn(MainActivity.this,
                        "everydayLogin",
                        points, true, new PointsEarnShowController.IPointsAnimCallback() {
                            @Override
                            public void onAnimEnd() {
                            }

                            @Override
                            public void onServerGetEnd() {
                            }
                        });
            }
        }, 500);

        // Code -1 is also saved as done for today, like success, so the daily-login points
        // are not asked for again today.
        if (success || code == -1) SplashCacheHelper.saveSt("st_points_day_enter");

        // Runs for every reply, failures included: 2000 ms later the latch gains one and the
        // day-sign dialog is tried.
        vpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mToShowSignDlgLatch++;
                showDaySignDialog(false);
            }
        }, 2000);
    }

    /**
     * Returns from the message page and from the settings page return early; the message page also
     * refreshes the unread count. Only a scan result with RESULT_OK and non-null data goes on to
     * routing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MESSAGE_PAGE){
            // 消息页会更新消息数量
            mMsgPresenter.getMsgUnreadCnt();
            return;
        }
        if (requestCode == REQUEST_APP_SETTING){
            // 设置页返回
            return;
        }

        // 扫描二维码返回，perform navigate
        if (requestCode == REQUEST_QR_SCAN
                && resultCode == RESULT_OK
                && data != null) {
            // Uses the "SCAN_RESULT" extra when it is present and falls back to "qr_picked"; a
            // null or empty result shows a toast and stops.
            String scanResult = data.hasExtra("SCAN_RESULT") ?
                    data.getStringExtra("SCAN_RESULT")
                    : data.getStringExtra("qr_picked");
            JeLog.e("hello", "scan result: " + scanResult);
            if (TextUtils.isEmpty(scanResult)) {
                JeToastUtil.toast("url 为空");
                return;
            }
            ScanRouter.navToTarget(this, scanResult);
        }
    }

    /**
     * Runs after the base skin setup. The tab bar becomes wrap-content with 4 dp bottom padding
     * and its divider is hidden. Each tab drops its icon and gets its own selector background and
     * the shared spring text color.
     */
    @Override
    protected void setupAppSkin() {
        super.setupAppSkin();
        setSkinColor(true);

        // app skin 改变后的皮肤调整
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnMainTabBar.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        btnMainTabBar.setLayoutParams(params);

        btnMainTabBar.setPadding(0, 0, 0, ScreenUtil.dp2px(this, 4));
        findViewById(R.id.div_tab_bar).setVisibility(View.GONE);
        btnTab1.setTextColor(ContextCompat.getColorStateList(this,
                R.color.selector_color_spring));
        btnTab2.setTextColor(ContextCompat.getColorStateList(this,
                R.color.selector_color_spring));
        btnTab3.setTextColor(ContextCompat.getColorStateList(this,
                R.color.selector_color_spring));
        btnTab4.setTextColor(ContextCompat.getColorStateList(this,
                R.color.selector_color_spring));

        // app skin 拉动了字体样式，这里覆盖设置
        btnTab1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        btnTab2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        btnTab3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        btnTab4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        // 不显示图标
        btnTab1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        btnTab2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        btnTab3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        btnTab4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // 使用背景
        btnTab1.setBackgroundResource(R.drawable.selector_chun);
        btnTab2.setBackgroundResource(R.drawable.selector_jie);
        btnTab3.setBackgroundResource(R.drawable.selector_kuai);
        btnTab4.setBackgroundResource(R.drawable.selector_le);
    }

    //////////////////////////////////////// Music

    private MusicProgressViewUpdateHelper mProgressViewUpdateHelper;

    @Override
    public void onUpdateProgressViews(int progress, int total) {

    }

    /**
     * When the service connects, the music view is set up and the play/pause state is refreshed
     * with iconChanged false; play-state changes pass true.
     */
    @Override
    public void onMusicConnected() {
        setupMusicView();
        try {
            updatePlayPauseDrawableState(false);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMusicDisconnected() {

    }

    @Override
    public void onMusicPlayingMetaChanged() {

    }

    @Override
    public void onMusicPlayStateChanged() {
        try {
            updatePlayPauseDrawableState(true);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has an empty body here; both music callbacks above call it and print any RemoteException.
     */
    protected void updatePlayPauseDrawableState(boolean iconChanged) throws RemoteException {
    }

    @Override
    public void onMusicQueueChanged() {

    }

    @Override
    public void onMusicRepeatModeChanged() {

    }

    @Override
    public void onMusicShuffleModeChanged() {

    }

    @Override
    public void onMusicMediaStoreChanged() {

    }

    /**
     * Tapping the sign view opens DaySignActivityV2 directly, without the latch or the daily
     * check.
     */
    @Override
    public void onDaySignClick(View view) {
        DaySignActivityV2.startThis(this, true);
    }

    /**
     * Shows the dialog only when the latch equals 2, DaySignChecker allows it for today, and the
     * lifecycle state is STARTED or RESUMED.
     */
    private void showDaySignDialog(boolean overWrite) {
        if (mToShowSignDlgLatch != 2) return;
        if (!DaySignChecker.shouldShowPropInMain(this, overWrite)) return;
        if (mLifeCycleState != LifeCycleState.STARTED && mLifeCycleState != LifeCycleState.RESUMED) return;

        HomeFragment homeFragment = (HomeFragment) mAdapter.getItem(PAGE_HOME);
        int[] loc = homeFragment.getLocationSignView();
        // The dialog is anchored at the home fragment's sign-view location, and falls back to (0,
        // 0) when that is null.
        if (loc == null) loc = new int[]{0, 0};

        // Today's show is saved before the dialog opens. The dialog can be closed with back but
        // not by touching outside it.
        DaySignChecker.saveTodayPropShowed(this);
        HomeDaySignV2Dialog dialog = new HomeDaySignV2Dialog(MainActivity.this, loc[0], loc[1]);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    ///////////////////////////////////////// UserPresenter

    private UserPresenter mUserPresenter;
    /**
     * Clears the ID-check guard 1 s after any reply. A pending points refresh takes priority: it
     * is consumed and any stored ID action stays queued. A failed reply that is not a points
     * refresh shows errMsg.
     */
    @Override
    public void onGetUserInfo(boolean success, int errCode, String errMsg, BeanUser userInfo) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsIdCardChecking = false;
            }
        }, 1000);

        if (mIsAfterRefreshPoints) {
            mIsAfterRefreshPoints = false;
            notifyPointsRefresh();
        } else if (success) {
            // A user still not identified sees the identity popup and the action stays stored; an
            // identified user runs it once and it is cleared.
            if (mIdentifiedRunnable != null && !JeUserUtil.isUserIdentified(userInfo)) {
                navToIdentity();
            } else if (mIdentifiedRunnable != null) {
                mIdentifiedRunnable.run();
                mIdentifiedRunnable = null;
            }
        } else {
            JeToastUtil.toast(errMsg);
        }
    }

    @Override
    public void onGetAuthorities(boolean success, int errCode, String errMsg, BeanAuthoritiesData authData) {

    }

    ///////////////////////////////////////// MsgCntView

    private int mUnreadMsgCnt;
    /**
     * On success saves the "st_msg_new_cnt" marker and pushes the count to the Home and Me pages;
     * a failure changes nothing.
     */
    @Override
    public void onGetMsgUnreadCnt(boolean success, int errCode, String errMsg, int unreadCnt) {
        if (success) {
            SplashCacheHelper.saveSt("st_msg_new_cnt");
            mUnreadMsgCnt = unreadCnt;
            ((HomeFragment) mAdapter.getItem(PAGE_HOME)).updateMsgCntView(mUnreadMsgCnt);
            ((MeFragmentV2) mAdapter.getItem(PAGE_ME)).updateMsgCntView(mUnreadMsgCnt);
        }
    }

    /**
     * The action may run later, after a server reply, so isDiscard is checked before routing to
     * the lecture module.
     */
    private void checkAndGoToLectureModule() {
        checkIdCardAndPerform(new Runnable() {
            @Override
            public void run() {
                if (!isDiscard())LecRouter.goToLectureModule(MainActivity.this);
            }
        });
    }

    /**
     * Fixed share text this screen supplies to its base class.
     */
    @Override
    protected String getWhatShare() {
        return "等级勋章";
    }
}
