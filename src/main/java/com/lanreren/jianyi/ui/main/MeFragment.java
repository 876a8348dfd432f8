/*
 * Drives the profile tab for the signed-in user. It binds views with ButterKnife and creates three
 * presenters that report back through the view interfaces this class implements. It also fetches
 * organisation data and study times straight over HTTP. Loading depends on login and visibility:
 * loadData runs from onCreateView, setUserVisibleHint and onBecomeLogin. The first pass that gets
 * through does a full refresh, and later passes only re-request grade data. A seven-day check-in
 * panel and a grade-upgrade share panel sit over the page and are closed by the back key first,
 * and the grade received here is kept for the share card.
 */
package com.lanreren.jianyi.ui.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.Activities.Activity.ActivityListActivity;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.BaseFragment;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.libshare.util.PermissionPageUtils;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.libshare.model.BeanUserAsset;
import com.lanreren.jianyi.meeting.Activity.MeetingManageListActivity;
import com.lanreren.jianyi.mine.Activity.FansActivity;
import com.lanreren.jianyi.mine.Activity.MyCourseActivity;
import com.lanreren.jianyi.mine.Activity.StudyRecentActivity;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.libshare.model.BeanGradeData;
import com.lanreren.libshare.model.Grade;
import com.lanreren.jianyi.model.PersonSystemModel;
import com.lanreren.jianyi.model.StudyTimeModel;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.specific.JePointsUtil;
import com.lanreren.jianyi.specific.share.BeanShareMedal;
import com.lanreren.jianyi.specific.share.PreShareDialogFragment;
import com.lanreren.jianyi.ui.cart.CourseCartListActivity;
import com.lanreren.jianyi.ui.comm.presenter.UserPresenter;
import com.lanreren.libshare.user.view.GradeView;
import com.lanreren.jianyi.ui.comm.view.UserView;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.ui.mall.ScoreMall;
import com.lanreren.jianyi.ui.me.MedalActivity;
import com.lanreren.jianyi.ui.me.MyBalance;
import com.lanreren.jianyi.ui.me.MyCollect;
import com.lanreren.jianyi.ui.me.MyComment;
import com.lanreren.jianyi.ui.me.MyNote;
import com.lanreren.jianyi.ui.me.PersoninfoModify;
import com.lanreren.jianyi.ui.points.PointsOverSignActivity;
import com.lanreren.jianyi.ui.points.ScoreDetail;
import com.lanreren.jianyi.ui.points.presenter.PointsQueryPresenter;
import com.lanreren.jianyi.ui.points.presenter.PointsSignPresenter;
import com.lanreren.jianyi.ui.points.view.DaysSignedQueryView;
import com.lanreren.jianyi.ui.points.view.SignDayPointsView;
import com.lanreren.jianyi.ui.setting.SystemSettingActivity;
import com.lanreren.jianyi.ui.study300.GrowingStepActivity;
import com.lanreren.jianyi.util.ImageLoadUtil;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.libcore.constatns.JeConstants;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The presenters created in onCreate call the four view interfaces below, so their results land
 * directly in this fragment; callbacks this screen does not need are left empty.
 */
public class MeFragment extends BaseFragment
        implements DaysSignedQueryView
        , SignDayPointsView
        , UserView
        , GradeView {

    @BindView(R.id.FgPerson_HeadThumb)
    RoundedImageView FgPerson_HeadThumb;

    @BindView(R.id.peason_name)
    TextView peason_name;

    @BindView(R.id.persnal_credits)
    TextView persnalCredits;

    @BindView(R.id.persnal_lalance)
    TextView persnalLalance;

    @BindView(R.id.persnal_group)
    TextView persnalGroup;

    @BindView(R.id.peason_xunzhang)
    ImageView peason_xunzhang;

    @BindView(R.id.Person_smartRefreshLayout)
    SmartRefreshLayout Person_smartRefreshLayout;

    @BindView(R.id.fgperson_teacher_level)
    LinearLayout fgpersonTeacherLevel;//显示老师等级中心
    @BindView(R.id.RL_FgPerson_Team)
    RelativeLayout RLFgPersonTeam;
    @BindView(R.id.person_ll_2_right)
    LinearLayout person_ll_2_right;
    @BindView(R.id.RL_FgPerson_System)
    RelativeLayout RLFgPersonSystem;
    @BindView(R.id.FgPerson_Score)
    RelativeLayout FgPerson_Score;
    @BindView(R.id.FgPerson_mall)
    RelativeLayout FgPersonMall;
    @BindView(R.id.FgPerson_Balance)
    RelativeLayout FgPerson_Balance;
    @BindView(R.id.FgPerson_MyCollect)
    LinearLayout FgPersonMyCollect;
    @BindView(R.id.FgPerson_MyComment)
    LinearLayout FgPersonMyComment;
    @BindView(R.id.FgPerson_MyNote)
    LinearLayout FgPersonMyNote;
    @BindView(R.id.FgPerson_study_stats)
    LinearLayout FgPersonStudyStats;
    @BindView(R.id.FgPerson_Department)
    RelativeLayout FgPerson_Department;
    @BindView(R.id.person_focus)
    LinearLayout personFocus;
    @BindView(R.id.personal_focus)
    TextView personalFocus;
    @BindView(R.id.iv_person_set)
    ImageView ivPersonSet;
    @BindView(R.id.iv_person_message)
    ImageView ivPersonMessage;
    @BindView(R.id.iv_person_shop)
    ImageView ivPersonShop;
    @BindView(R.id.personal_fans)
    TextView personalFans;
    @BindView(R.id.personal_department)
    TextView personalDepartment;
    @BindView(R.id.FgPerson_TeacherLevel_tv)
    TextView FgPerson_TeacherLevel_tv;
    @BindView(R.id.personal_time1)
    TextView personalTime1;
    @BindView(R.id.personal_time2)
    TextView personalTime2;
    @BindView(R.id.personal_time3)
    TextView personalTime3;
    @BindView(R.id.rl_my_course)
    RelativeLayout rlMyCourse;
    @BindView(R.id.rl_study_recent)
    RelativeLayout rlStudyRecent;
    @BindView(R.id.rl_activities)
    RelativeLayout rlActivities;
    @BindView(R.id.rl_focus)
    RelativeLayout rlFocus;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_meeting_manage)
    RelativeLayout rlMeetingManage;
    @BindView(R.id.rl_content_download)
    RelativeLayout rlContentDownload;
    @BindView(R.id.peason_rl_top)
    RelativeLayout peasonRlTop;
    @BindView(R.id.FgPerson_TeacherLevel)
    RelativeLayout FgPerson_TeacherLevel;
    @BindView(R.id.personal_level)
    TextView personal_level;
    @BindView(R.id.stageTextView)
    TextView stageTextView;
    @BindView(R.id.studyInfoLayout)
    RelativeLayout studyInfoLayout;

    @BindView(R.id.personal_sys)
    TextView personalSys;

    /**
     * Set by updateRecentSignDaysView from the continueCheck value of the first entry in the
     * recent-sign list.
     */
    @BindView(R.id.tv_continue_check)
    TextView tvContinueCheck;
    /**
     * Day buttons and captions 1 to 7 map one-to-one onto indices 0 to 6 of the list given to
     * updateRecentSignDaysView.
     */
    @BindView(R.id.btn_integral_day1)
    Button btnIntegralDay1;
    @BindView(R.id.tv_integral_day1)
    TextView tvIntegralDay1;
    @BindView(R.id.btn_integral_day2)
    Button btnIntegralDay2;
    @BindView(R.id.tv_integral_day2)
    TextView tvIntegralDay2;
    @BindView(R.id.btn_integral_day3)
    Button btnIntegralDay3;
    @BindView(R.id.tv_integral_day3)
    TextView tvIntegralDay3;
    @BindView(R.id.btn_integral_day4)
    Button btnIntegralDay4;
    @BindView(R.id.tv_integral_day4)
    TextView tvIntegralDay4;
    @BindView(R.id.btn_integral_day5)
    Button btnIntegralDay5;
    @BindView(R.id.tv_integral_day5)
    TextView tvIntegralDay5;
    @BindView(R.id.btn_integral_day6)
    Button btnIntegralDay6;
    @BindView(R.id.tv_integral_day6)
    TextView tvIntegralDay6;
    @BindView(R.id.btn_integral_day7)
    Button btnIntegralDay7;
    @BindView(R.id.tv_integral_day7)
    TextView tvIntegralDay7;
    /**
     * Shows a score only when a checked entry's caption is recognised as today; otherwise it keeps
     * whatever it showed before.
     */
    @BindView(R.id.tv_integral_score)
    TextView tvIntegralScore;
    /**
     * Besides starting a check-in, this button's tag holds Boolean true between the delayed query
     * in onSignDayPoints and the reply in onGetRecentDaysSign, which marks that reply as coming
     * right after a check-in.
     */
    @BindView(R.id.btn_integral_confirm)
    Button btnIntegralConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_integral_close)
    ImageView ivIntegralClose;
    @BindView(R.id.btn_share)
    Button btnShare;
    /**
     * Check-in overlay; daySignShow opens it, and its close button, the store link and the back
     * key hide it.
     */
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_check_in)
    LinearLayout llCheckIn;
    @BindView(R.id.ll_goto_integral)
    LinearLayout llGotoIntegral;
    @BindView(R.id.iv_share_image)
    ImageView ivShareImage;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;

    /**
     * Share overlay opened by onGetGradeInfo after an upgrade; hidden by its close button, by
     * shareGrade and by the back key.
     */
    @BindView(R.id.ll_share_bg)
    LinearLayout llShareBg;

    /**
     * Unread-message badge; loadData also uses its binding as the sign that views exist.
     */
    @BindView(R.id.newMsgCntTextView)
    TextView newMsgCntTextView;

    @BindView(R.id.ll_departments)
    LinearLayout llDepartments;



    @BindView(R.id.loginTextView)
    TextView mLoginTextView;


    /**
     * Created in onCreateView, shown when a check-in starts, and dismissed by onSignDayPoints on
     * failure or by onGetRecentDaysSign afterwards.
     */
    private KProgressHUD kProgressHUD;
    private PointsQueryPresenter mPointsQueryPresenter;
    private PointsSignPresenter mPointsSignPresenter;
    private UserPresenter mUserPresenter;
    /**
     * True until the first full refresh runs; onBecomeLogin sets it again so that a fresh login
     * reloads everything, not just the grade.
     */
    private boolean mShouldLoad = true;


    /**
     * Presenters are built before any view exists, and each gets this fragment as its callback
     * target, so callbacks must tolerate views not yet bound; addPresenter registers all three
     * with the base fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPointsQueryPresenter = new PointsQueryPresenter();
        mPointsQueryPresenter.setDaysSignedQueryView(this);

        mPointsSignPresenter = new PointsSignPresenter();
        mPointsSignPresenter.setSignDayPointsView(this);

        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserView(this);
        mUserPresenter.setGradeView(this);

        addPresenter(mPointsQueryPresenter, mPointsSignPresenter, mUserPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView and initListeners, since both touch bound layouts.
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        ButterKnife.bind(this, view);
        kProgressHUD = new KProgressHUD(getActivity());

        // Must be set before loadData, because getSystem and getTimes parse their responses with
        // this instance.
        gson = new Gson();

        initView();
        initListeners();
        // The views are bound by now, so this first call can load as soon as the user is logged in
        // and the page is visible.
        loadData();

        return view;
    }

    /**
     * One handler for every listed click target, with the view id choosing the action. Several
     * course-related entries check the hide-course flag first and show an info dialog instead of
     * navigating.
     */
    @OnClick({R.id.FgPerson_HeadThumb, R.id.rl_meeting_manage, R.id.RL_FgPerson_Team, R.id.FgPerson_MyCollect
            , R.id.FgPerson_MyComment, R.id.FgPerson_MyNote, R.id.FgPerson_Score
            , R.id.FgPerson_mall, R.id.FgPerson_study_stats, R.id.studyInfoLayout, R.id.stageTextView
            , R.id.RL_FgPerson_System, R.id.rl_my_course, R.id.rl_study_recent
            , R.id.rl_activities, R.id.rl_focus, R.id.rl_fans, R.id.iv_person_set
            , R.id.peason_name, R.id.peason_xunzhang, R.id.FgPerson_Balance, R.id.loginTextView
            , R.id.personal_level, R.id.btn_integral_confirm, R.id.btn_integral_day1, R.id.btn_integral_day2
            , R.id.btn_integral_day3, R.id.btn_integral_day4, R.id.btn_integral_day5, R.id.btn_integral_day6
            , R.id.btn_integral_day7, R.id.btn_share, R.id.iv_close
            , R.id.iv_integral_close, R.id.iv_person_message, R.id.iv_person_shop, R.id.ll_check_in
            , R.id.ll_goto_integral})
    public void onClick(View view) {
        // 除设置和登录按钮外，未登录时先要求登录
        if (view.getId() != R.id.iv_person_set && view.getId() != R.id.loginTextView
                && LoginoutUtil.beforeClickNeedLogin(getContext())) {
            // When the login helper returns true, the click is dropped for this tap.
            return;
        }
        switch (view.getId()) {
            case R.id.rl_my_course: //我的课程
                // The same hide-course check guards recent study, notes, collections, comments and
                // study stats; its return skips navigation and ends the handler.
                if (ManiModuleConfig.getInstance().mHideCourse) {
                    JeDialogUtil.showInfoOneButton(getContext(), null
                            , getString(R.string.hide_course_info), null, true,
                            null);
                    return;
                }
                startActivity(new Intent(getContext(), MyCourseActivity.class));
                break;
            case R.id.RL_FgPerson_System:
                // which_from 2 here and 3 for the team row open the same profile editor, and the
                // avatar opens it with no extra; request code 4001 makes onActivityResult reload
                // the user and organisation data when the editor returns.
                Intent intent = new Intent(getContext(), PersoninfoModify.class);
                intent.putExtra("which_from", 2);
                startActivityForResult(intent, 4001);
                break;
            case R.id.rl_study_recent: //最近学习
                if (ManiModuleConfig.getInstance().mHideCourse) {
                    JeDialogUtil.showInfoOneButton(getContext(), null
                            , getString(R.string.hide_course_info), null, true,
                            null);
                    return;
                }
                startActivity(new Intent(getContext(), StudyRecentActivity.class));
                break;
            case R.id.rl_activities: //活动列表
                startActivity(new Intent(getContext(), ActivityListActivity.class));
                break;
            case R.id.rl_fans: //粉丝
                Intent fansIntent = new Intent(getContext(), FansActivity.class);
                // fans_type 1 opens the fans list; the focus entry below reuses FansActivity with
                // 0.
                fansIntent.putExtra("fans_type", 1);
                startActivity(fansIntent);
                break;
            case R.id.rl_focus: //关注
                Intent focusIntent = new Intent(getContext(), FansActivity.class);
                focusIntent.putExtra("fans_type", 0);
                startActivity(focusIntent);
                break;
            case R.id.FgPerson_HeadThumb: //修改头像和信息
                startActivityForResult(new Intent(getContext(), PersoninfoModify.class),4001);
                break;
            case R.id.FgPerson_Balance: //我的余额
                startActivity(new Intent(getContext(), MyBalance.class));
                break;
            case R.id.FgPerson_MyNote: //我的笔记
                if (ManiModuleConfig.getInstance().mHideCourse) {
                    JeDialogUtil.showInfoOneButton(getContext(), null
                            , getString(R.string.hide_course_info), null, true,
                            null);
                    return;
                }
                startActivity(new Intent(getContext(), MyNote.class)); //笔记
                break;
            case R.id.FgPerson_MyCollect: //我的收藏
                if (ManiModuleConfig.getInstance().mHideCourse) {
                    JeDialogUtil.showInfoOneButton(getContext(), null
                            , getString(R.string.hide_course_info), null, true,
                            null);
                    return;
                }
                startActivity(new Intent(getContext(), MyCollect.class)); //收藏
                break;
            case R.id.FgPerson_MyComment: //我的评论
                if (ManiModuleConfig.getInstance().mHideCourse) {
                    JeDialogUtil.showInfoOneButton(getContext(), null
                            , getString(R.string.hide_course_info), null, true,
                            null);
                    return;
                }
                startActivity(new Intent(getContext(), MyComment.class)); //评论
                break;
            case R.id.FgPerson_Score: //积分明细
                startActivity(new Intent(getContext(), ScoreDetail.class));
                break;
            case R.id.FgPerson_mall: //前往积分商城
                startActivity(new Intent(getContext(), ScoreMall.class));
                break;
            case R.id.peason_name: //荣誉等级
            case R.id.peason_xunzhang:
            case R.id.personal_level:
                gotoMedal();
                break;
            case R.id.RL_FgPerson_Team: //设置我的团队
                Intent intent2 = new Intent(getContext(), PersoninfoModify.class);
                intent2.putExtra("which_from", 3);
                startActivityForResult(intent2, 4001);
                break;
            case R.id.iv_person_set: //系统设置
                startActivity(new Intent(getContext(), SystemSettingActivity.class));
                break;
            case R.id.iv_person_message: //消息
                // Skipped when the fragment is detached; the cast relies on MainActivity hosting
                // this page.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).navToMessage();
                }

                break;
            case R.id.iv_person_shop: //购物车
                startActivity(new Intent(getContext(), CourseCartListActivity.class));
                break;
            case R.id.FgPerson_study_stats: //前往学习统计
            case R.id.stageTextView:
            case R.id.studyInfoLayout:
                if (ManiModuleConfig.getInstance().mHideCourse) {
                    JeDialogUtil.showInfoOneButton(getContext(), null
                            , getString(R.string.hide_course_info), null, true,
                            null);
                    return;
                }
                gotoStudyStats();
                break;
            case R.id.btn_integral_confirm: //签到
                // The HUD stays up across the sign request and, on success, across the delayed
                // recent-days query that follows it.
                kProgressHUD.show();
                mPointsSignPresenter.signDayPoints();
                break;
            case R.id.btn_share: //分享等级
                shareGrade();
                break;
            case R.id.iv_close: //分享区域的关闭按钮
                llShareBg.setVisibility(View.GONE);
                break;
            case R.id.iv_integral_close: //签到区域的关闭按钮
                llIntegral.setVisibility(View.GONE);
                break;
            case R.id.ll_check_in: //去签到
                // Passing false, false marks a plain tap, so daySignShow may query the server for
                // recent days.
                daySignShow(false, false);
                break;
            case R.id.ll_goto_integral: //去积分商城
                llIntegral.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), ScoreMall.class));
                break;
            case R.id.loginTextView:
                // Only the login text reaches here, because the guard above skips it; it calls the
                // same helper the guard uses.
                LoginoutUtil.beforeClickNeedLogin(getContext());
                break;
        }
    }

    /**
     * The key listener is set again on every resume, and the root view takes focus so it can
     * receive key events. A back press closes the check-in panel first, then the share panel. It
     * returns false only when neither is visible, so the host then handles back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (llIntegral.getVisibility() == View.VISIBLE) {
                            llIntegral.setVisibility(View.GONE);
                            return true;
                        } else if (llShareBg.getVisibility() == View.VISIBLE) {
                            llShareBg.setVisibility(View.GONE);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Returns a new fragment with an empty arguments Bundle.
     */
    public static MeFragment newInstance(String param1, String param2) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so the host can push the unread count, and it does nothing before binding.
     * Zero hides the badge with INVISIBLE, which keeps its layout space; any other value, for
     * example 3, shows "3".
     */
    void updateMsgCntView(int now) {
        if (newMsgCntTextView == null) return;
        if (now == 0) {
            newMsgCntTextView.setVisibility(View.INVISIBLE);
        } else {
            newMsgCntTextView.setVisibility(View.VISIBLE);
            newMsgCntTextView.setText("" + now);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4001, used for the profile editor, triggers the reload; resultCode is
        // not checked, so returning without saving also reloads.
        if (requestCode==4001)
        {//修改个人信息后刷新
            mUserPresenter.getUserInfo(false);
            getSystem();
        }
    }

    @Override
    public void onGetAuthorities(boolean success, int code, String message, BeanAuthoritiesData data) {

    }

    /**
     * Repaints from the user stored in JeUserUtil rather than from the data argument; failures
     * leave the header unchanged.
     */
    @Override
    public void onGetUserInfo(boolean success, int code, String message, com.lanreren.jianyi.model.User data) {
        if (success){
            updateUserInfo();
        }
    }

    /**
     * Runs from three entry points and can be called before the view exists, since
     * setUserVisibleHint may fire first; hence the binding check. The first call that gets through
     * does a full refresh and clears mShouldLoad, and later calls pass true, which only
     * re-requests the grade.
     */
    private void loadData() {
        if (!JeUserUtil.hasLogin()) {
            return;
        }
        if (!getUserVisibleHint() || newMsgCntTextView == null) {
            return;
        }

        if (mShouldLoad) {
            mShouldLoad = false;
            refreshInfo(false);
        } else {
            refreshInfo(true);
        }
    }

    /**
     * Each visibility change goes through loadData, which applies its own login, visibility and
     * binding checks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadData();
    }

    /**
     * Switches to the info layout and sets mShouldLoad again, so this loadData call does a full
     * refresh for the new account.
     */
    @Override
    public void onBecomeLogin(String message) {
        super.onBecomeLogin(message);
        initView();
        mShouldLoad = true;
        loadData();
    }

    /**
     * Written in the HTTP success callback and read later inside the runnable posted to the UI
     * thread.
     */
    private PersonSystemModel personSystemModel;

    /**
     * Builds the system URL from the stored clientId and appends the stored token. On success the
     * body is parsed with gson, and an invalid-token code sends the user to LoginActivity with
     * request code 10001. Otherwise the UI thread updates the rows: a system name shows
     * llDepartments, a team shows the team row, the focus and fans counts are set, and department
     * names are joined with commas, so A and B give "A,B".
     */
    private void getSystem() {

        String url = AppNetConfig.URL_client + "/" + PrefUtils.getString(getActivity(), "clientId", "") + "/" + "system";
        String url1 = url + "?access_token=" + PrefUtils.getString(getActivity(), "eutoken", "");

        // Assigned to the httpTool field, which getTimes also assigns.
        httpTool = new HttpTool(getActivity()) {

            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                // Responses can arrive after the fragment detaches; with no activity there is
                // nothing to update and no thread to post to.
                if (MeFragment.this.getActivity() == null) {
                    return;
                }

                personSystemModel = MeFragment.this.gson.fromJson(resultState.getContent(), PersonSystemModel.class);
                Log.i("resultState", resultState.getContent());

                if (personSystemModel.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(MeFragment.this.getActivity(), LoginActivity.class);
                    intent.putExtra("Extra_MainLogin", "Extra_MainLogin");
                    MeFragment.this.startActivityForResult(intent, 10001);
                } else {
                    // Every view change from this response happens inside this runnable posted to
                    // the UI thread.
                    MeFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (personSystemModel.getData().getSystem() != null) {
                                personalSys.setText(personSystemModel.getData().getSystem().getName());
                                llDepartments.setVisibility(View.VISIBLE);
                            } else {
                                llDepartments.setVisibility(View.GONE);
                            }
                            if (personSystemModel.getData().getTeam() != null) {
                                persnalGroup.setText(personSystemModel.getData().getTeam().getName());
                                RLFgPersonSystem.setVisibility(View.VISIBLE);
                            } else {
                                RLFgPersonSystem.setVisibility(View.GONE);
                            }
                            personalFocus.setText(personSystemModel.getData().getGzCnt() + "");
                            personalFans.setText(personSystemModel.getData().getFsCnt() + "");

                            // An empty department list hides the department row; a non-empty one
                            // shows it with the joined names.
                            if (personSystemModel.getData().getDepartments().size() < 1) {
                                FgPerson_Department.setVisibility(View.GONE);
                            } else {
                                FgPerson_Department.setVisibility(View.VISIBLE);
                                StringBuilder depts = new StringBuilder();
                                for (int i = 0; i < personSystemModel.getData().getDepartments().size(); i++) {
                                    // Puts a comma before every name except the first.
                                    if (i > 0) {
                                        depts.append(",");
                                    }
                                    depts.append(personSystemModel.getData().getDepartments().get(i).getName());
                                }
                                personalDepartment.setText(depts.toString());
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                // Every failure ends in the generic network-error toast, posted to the UI thread
                // and skipped after detach.
                if (MeFragment.this.getActivity() == null) {
                    return;
                }
                MeFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url1, null, null);
    }

    private HttpTool httpTool;

    @Override
    protected void setupDecor() {
        super.setupDecor();
    }

    /**
     * Called from onCreateView and again from onBecomeLogin, so the visible layout follows the
     * current login state.
     */
    private void initView() {
        // 未登录时显示登录布局，否则显示信息布局
        if (!JeUserUtil.hasLogin()) {
            mMeInfoLayout.setVisibility(View.GONE);
            mVisitorLayout.setVisibility(View.VISIBLE);
        } else {
            mMeInfoLayout.setVisibility(View.VISIBLE);
            mVisitorLayout.setVisibility(View.GONE);
            updateUserInfo();
        }

    }

    /**
     * Shown by initView when no user is logged in; hidden otherwise.
     */
    @BindView(R.id.visitorLayout)
    LinearLayout mVisitorLayout;

    /**
     * Shown by initView for a logged-in user, together with the header data from updateUserInfo.
     */
    @BindView(R.id.meInfoLayout)
    LinearLayout mMeInfoLayout;

    private void initListeners() {
        // Set after ButterKnife binding, so this listener replaces the one bound to the same id
        // through @OnClick; it applies the same login guard before opening the meeting list.
        rlMeetingManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), MeetingManageListActivity.class);
                startActivity(intent);
            }
        });
        // A pull to refresh always does a full reload, but only for a logged-in user.
        Person_smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                //下拉刷新数据
                if (JeUserUtil.hasLogin()) {
                    refreshInfo(false);
                }

                // The spinner closes after 100 ms whatever the login state; the requests started
                // above finish later on their own.
                refresh.finishRefresh(100);

            }
        });
    }

    /**
     * With false it does a full refresh: organisation data, study times, points through
     * MainActivity, then the grade. With true only the grade is re-requested, and on an upgrade
     * its callback can still open the share panel.
     */
    private void refreshInfo(boolean justDisplayLastInfo) {
        if (!justDisplayLastInfo) {
            getSystem();
            getTimes();//获取各种学习时长
            if (getActivity() != null) {
                ((MainActivity) getActivity()).refreshPointsFromServer();
            }
        }

        com.lanreren.jianyi.model.User user = JeUserUtil.getUser(getContext());
        // Uses the stored user's gradeId; the answer comes back through onGetGradeUpdateById.
        mUserPresenter.getGradeUpdateById(String.valueOf(user.getGradeId()));
    }

    /**
     * Returns early when no user is stored. Avatar, nickname and points come from local data. The
     * teacher-level row shows only for identity type "teacher", with "LV" plus the teacher grade
     * id, so id 3 gives "LV3"; with no id the label keeps its previous text.
     */
    private void updateUserInfo() {
        com.lanreren.jianyi.model.User user = JeUserUtil.getUser();
        if (user == null) {
            return;
        }
        String headThumb = user.getHeadThumb();
        ImageLoadUtil.loadAvatar(getContext(), headThumb, FgPerson_HeadThumb);
        peason_name.setText(user.getNickname());
        notifyPointsRefresh();
        if (user.getIdentityType().equals("teacher")) {
            fgpersonTeacherLevel.setVisibility(View.VISIBLE);
            if (user.getTeacherGradeId() != null) {
                FgPerson_TeacherLevel_tv.setText("LV" + user.getTeacherGradeId());
            }
        } else {
            fgpersonTeacherLevel.setVisibility(View.GONE);
        }
    }

    /**
     * The last grade shown; shareGrade builds its card from it and does nothing while it is null.
     */
    private Grade mGradeInfo;

    /**
     * On an upgrade the next grade, not the current one, is displayed and kept for sharing. The
     * share panel then opens with the grade name in its title, and getUserInfo(false) reloads the
     * user, which repaints the header through onGetUserInfo.
     */
    private void onGetGradeInfo(BeanGradeData data) {
        Grade grade;
        if (data.getIsUpGrade()) {
            grade = data.getNextGrade();
        } else {
            grade = data.getGrade();
        }

        mGradeInfo = grade;
        personal_level.setText(grade.getName());
        ImageLoadUtil.loadNetImage(getContext(), mGradeInfo.getThumbSrc(), peason_xunzhang);

        if (data.getIsUpGrade()) {
            //显示分享区域
            llShareBg.setVisibility(View.VISIBLE);
            tvShareTitle.setText("成功升级到" + grade.getName());
            // The badge image is loaded with Glide by putting the same fixed host prefix that
            // shareGrade uses in front of the thumbnail path.
            Glide.with(getContext()).load("https://oss.example/" + mGradeInfo.getThumbSrc()).into(ivShareImage);
            mUserPresenter.getUserInfo(false);

        }
    }

    /**
     * Public so other code can update the points label; it does nothing before binding and leaves
     * the label unchanged when no asset is stored.
     */
    public void notifyPointsRefresh() {
        if (persnalCredits == null) return;
        BeanUserAsset asset = JeUserUtil.getUserAsset();
        if (asset != null) {
            persnalCredits.setText("" + asset.getPoints());
        }
    }

    private StudyTimeModel studyTimeModel;

    /**
     * Fetches study times from the client-scoped URL in the same way as getSystem and fills the
     * three time labels only when the parsed code equals CODE_NET_SUCCESS and data is present.
     */
    private void getTimes() {
        String url = AppNetConfig.URL_client + "/" + PrefUtils.getString(getActivity(), "clientId", "") + "/" + "studyTime";
        String url1 = url + "?access_token=" + PrefUtils.getString(getActivity(), "eutoken", "");

        httpTool = new HttpTool(getActivity()) {

            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState resultState) {
                if (MeFragment.this.getActivity() == null) {
                    return;
                }

                // The body carries data as a quoted JSON string. Removing the quotes around the
                // braces and unescaping the inner quotes turns "data":"{\"a\":1}" into
                // "data":{"a":1}, a nested object that gson can map.
                String result = resultState.getContent()
                        .replace("\"{", "{").replace("}\"", "}")
                        .replace("\\\"", "\"");
                studyTimeModel = MeFragment.this.gson.fromJson(result, StudyTimeModel.class);
                MeFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (studyTimeModel.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            if (studyTimeModel.getData() != null) {
                                personalTime1.setText(studyTimeModel.getData().getTodayStudy() + " 分钟");
                                personalTime2.setText(studyTimeModel.getData().getSeriesStudy() + " 天");
                                // Total study is divided by 60 with integer division, so 125 shows
                                // as "2 小时"; today and series are shown as they arrive.
                                personalTime3.setText((studyTimeModel.getData().getTotalStudy() / 60) + " 小时");
                            }
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState errorState) {
                if (MeFragment.this.getActivity() == null) {
                    return;
                }
                MeFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url1, null, null);
    }

    private void gotoStudyStats() {
        Intent intent = new Intent(getActivity(), GrowingStepActivity.class);
        startActivity(intent);
    }

    private void gotoMedal() {
        Intent intent = new Intent(getContext(), MedalActivity.class);
        startActivity(intent);
    }

    private Gson gson;

    /**
     * today is the locally stored last-sign date. With no date, a plain tap queries recent days
     * without opening the panel yet, and a resume or confirm pass just opens it. With a date, a
     * confirm pass or a date other than today opens the panel, and a plain tap also queries. A
     * date equal to today on a non-confirm pass opens PointsOverSignActivity instead.
     */
    private void daySignShow(boolean fromResume, boolean justConfirm) {
        String today = JeUserUtil.getLastDaySign();
        if (today == null && !fromResume && !justConfirm) {
            mPointsQueryPresenter.getRecentDaysSign();
        } else if (today != null) {
            if (justConfirm || !JePointsUtil.isToday(today)) {
                llIntegral.setVisibility(View.VISIBLE);
                if (!fromResume && !justConfirm) {
                    mPointsQueryPresenter.getRecentDaysSign();
                }
            } else {
                PointsOverSignActivity.startThis(getContext(), false);
            }
        } else {
            llIntegral.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetRecentDaysSign(boolean success, int msgId, String msg, List<BeanDayRecentSign> list) {
        // Dismissed here whether the query succeeded or not, which ends the HUD started by a
        // check-in.
        kProgressHUD.dismiss();
        if (success) {
            updateRecentSignDaysView(list);
            // fromResume is true, so daySignShow never queries again and the reply cannot start a
            // loop. justConfirm comes from the tag set in onSignDayPoints, and clearing the tag
            // right after keeps later replies from being treated as coming straight after a
            // check-in.
            daySignShow(true, btnIntegralConfirm.getTag() != null && (Boolean) btnIntegralConfirm.getTag());
            btnIntegralConfirm.setTag(null);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetMonthDaysSign(boolean success, int msgId, String msg, List<Integer> list) {

    }

    /**
     * Expects at least seven entries in day order. A shorter list throws on the first missing
     * index, the catch below absorbs it, and the days before it stay updated while the rest keep
     * their old state. A checked day gets the selected style. If its caption is recognised as
     * today, its score fills the total and complete is set, which disables the confirm button and
     * records today's sign locally.
     */
    private void updateRecentSignDaysView(List<BeanDayRecentSign> list) {
        try {
            boolean complete = false;
            // The streak count is read only from the first entry.
            tvContinueCheck.setText("已连续签到" + list.get(0).getContinueCheck() + "天");
            btnIntegralDay1.setText("+" + list.get(0).getScore());
            tvIntegralDay1.setText("" + list.get(0).getDesc());
            if (list.get(0).isCheck()) {
                // isToday receives the caption just set from getDesc, so the match depends on desc
                // holding text that JePointsUtil treats as a date.
                if (JePointsUtil.isToday(tvIntegralDay1.getText().toString())) {
                    tvIntegralScore.setText("" + list.get(0).getScore());
                    complete = true;
                }
                btnIntegralDay1.setTextColor(Color.parseColor("#FFFFFF"));
                btnIntegralDay1.setBackgroundResource(R.drawable.btn_integral_selected);
                tvIntegralDay1.setTextColor(Color.parseColor("#F2C982"));
            } else {
                btnIntegralDay1.setTextColor(Color.parseColor("#F2C982"));
                btnIntegralDay1.setBackgroundResource(R.drawable.btn_integral);
                tvIntegralDay1.setTextColor(Color.parseColor("#979797"));
            }
            btnIntegralDay2.setText("+" + list.get(1).getScore());
            tvIntegralDay2.setText("" + list.get(1).getDesc());
            if (list.get(1).isCheck()) {
                if (JePointsUtil.isToday(tvIntegralDay2.getText().toString())) {
                    tvIntegralScore.setText("" + list.get(1).getScore());
                    complete = true;
                }
                btnIntegralDay2.setTextColor(Color.parseColor("#FFFFFF"));
                btnIntegralDay2.setBackgroundResource(R.drawable.btn_integral_selected);
                tvIntegralDay2.setTextColor(Color.parseColor("#F2C982"));
            } else {
                btnIntegralDay2.setTextColor(Color.parseColor("#F2C982"));
                btnIntegralDay2.setBackgroundResource(R.drawable.btn_integral);
                tvIntegralDay2.setTextColor(Color.parseColor("#979797"));
            }
            btnIntegralDay3.setText("+" + list.get(2).getScore());
            tvIntegralDay3.setText("" + list.get(2).getDesc());
            if (list.get(2).isCheck()) {
                if (JePointsUtil.isToday(tvIntegralDay3.getText().toString())) {
                    tvIntegralScore.setText("" + list.get(2).getScore());
                    complete = true;
                }
                btnIntegralDay3.setTextColor(Color.parseColor("#FFFFFF"));
                btnIntegralDay3.setBackgroundResource(R.drawable.btn_integral_selected);
                tvIntegralDay3.setTextColor(Color.parseColor("#F2C982"));
            } else {
                btnIntegralDay3.setTextColor(Color.parseColor("#F2C982"));
                btnIntegralDay3.setBackgroundResource(R.drawable.btn_integral);
                tvIntegralDay3.setTextColor(Color.parseColor("#979797"));
            }
            btnIntegralDay4.setText("+" + list.get(3).getScore());
            tvIntegralDay4.setText("" + list.get(3).getDesc());
            if (list.get(3).isCheck()) {
                if (JePointsUtil.isToday(tvIntegralDay4.getText().toString())) {
                    tvIntegralScore.setText("" + list.get(3).getScore());
                    complete = true;
                }
                btnIntegralDay4.setTextColor(Color.parseColor("#FFFFFF"));
                btnIntegralDay4.setBackgroundResource(R.drawable.btn_integral_selected);
                tvIntegralDay4.setTextColor(Color.parseColor("#F2C982"));
            } else {
                btnIntegralDay4.setTextColor(Color.parseColor("#F2C982"));
                btnIntegralDay4.setBackgroundResource(R.drawable.btn_integral);
                tvIntegralDay4.setTextColor(Color.parseColor("#979797"));
            }
            btnIntegralDay5.setText("+" + list.get(4).getScore());
            tvIntegralDay5.setText("" + list.get(4).getDesc());
            if (list.get(4).isCheck()) {
                if (JePointsUtil.isToday(tvIntegralDay5.getText().toString())) {
                    tvIntegralScore.setText("" + list.get(4).getScore());
                    complete = true;
                }
                btnIntegralDay5.setTextColor(Color.parseColor("#FFFFFF"));
                btnIntegralDay5.setBackgroundResource(R.drawable.btn_integral_selected);
                tvIntegralDay5.setTextColor(Color.parseColor("#F2C982"));
            } else {
                btnIntegralDay5.setTextColor(Color.parseColor("#F2C982"));
                btnIntegralDay5.setBackgroundResource(R.drawable.btn_integral);
                tvIntegralDay5.setTextColor(Color.parseColor("#979797"));
            }
            btnIntegralDay6.setText("+" + list.get(5).getScore());
            tvIntegralDay6.setText("" + list.get(5).getDesc());
            if (list.get(5).isCheck()) {
                if (JePointsUtil.isToday(tvIntegralDay6.getText().toString())) {
                    tvIntegralScore.setText("" + list.get(5).getScore());
                    complete = true;
                }
                btnIntegralDay6.setTextColor(Color.parseColor("#FFFFFF"));
                btnIntegralDay6.setBackgroundResource(R.drawable.btn_integral_selected);
                tvIntegralDay6.setTextColor(Color.parseColor("#F2C982"));
            } else {
                btnIntegralDay6.setTextColor(Color.parseColor("#F2C982"));
                btnIntegralDay6.setBackgroundResource(R.drawable.btn_integral);
                tvIntegralDay6.setTextColor(Color.parseColor("#979797"));
            }
            btnIntegralDay7.setText("+" + list.get(6).getScore());
            tvIntegralDay7.setText("" + list.get(6).getDesc());
            if (list.get(6).isCheck()) {
                if (JePointsUtil.isToday(tvIntegralDay7.getText().toString())) {
                    tvIntegralScore.setText("" + list.get(6).getScore());
                    complete = true;
                }
                btnIntegralDay7.setTextColor(Color.parseColor("#FFFFFF"));
                btnIntegralDay7.setBackgroundResource(R.drawable.btn_integral_selected);
                tvIntegralDay7.setTextColor(Color.parseColor("#F2C982"));
            } else {
                btnIntegralDay7.setTextColor(Color.parseColor("#F2C982"));
                btnIntegralDay7.setBackgroundResource(R.drawable.btn_integral);
                tvIntegralDay7.setTextColor(Color.parseColor("#979797"));
            }
            // When no checked entry is today, the confirm button keeps its current text and state.
            if (complete) {
                btnIntegralConfirm.setText("已签到");
                btnIntegralConfirm.setEnabled(false);
                JeUserUtil.saveTodaySigned();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handed to PreShareDialogFragment; error and cancel show the same toast, and start does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            JeToastUtil.toast("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            JeToastUtil.toast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            JeToastUtil.toast("分享失败");
        }
    };

    /**
     * The share panel is hidden before the permission check, so it stays closed whether or not
     * permission is granted. With storage read and write permission, a BeanShareMedal is built
     * from mGradeInfo, with id, badge image, reformatted creation date, name and stored study
     * days, and shown in a share dialog.
     */
    private void shareGrade() {
        llShareBg.setVisibility(View.GONE);
        ((MainActivity) getActivity()).performCodeWithPermission("获取读写权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                if (mGradeInfo == null) {
                    return;
                }
                BeanShareMedal bean = new BeanShareMedal();
                bean.setGradeId(mGradeInfo.getId());
                bean.setMedalImg("https://oss.example/" + mGradeInfo.getThumbSrc());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // parse reads from the start of the string and ignores trailing text, so a
                    // time after the date is dropped; if parsing fails, dateGet stays unset and
                    // the share still goes ahead.
                    Date date = simpleDateFormat.parse(mGradeInfo.getCreateTime());
                    String dateFormat = simpleDateFormat.format(date);
                    bean.setDateGet(dateFormat);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                bean.setRank(mGradeInfo.getName());
                int days;
                try {
                    // growing_days is stored as a string; when it is missing the default "0"
                    // applies, and unparsable text falls back to 0.
                    days = Integer.parseInt(PrefUtils.getString(getContext(), "growing_days", "0"));
                } catch (Exception e) {
                    days = 0;
                    e.printStackTrace();
                }
                bean.setDaysStudied(days);
                PreShareDialogFragment fragment = PreShareDialogFragment.newInstance(bean, shareListener);
                // Shown through the child fragment manager, so the dialog is tied to this
                // fragment.
                fragment.show(getChildFragmentManager(), "share");
            }

            // Offers to open the system permission page; choosing the negative button only closes
            // the dialog.
            @Override
            public void noPermission() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("是否进入应用授权界面重新开启该权限？");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new PermissionPageUtils(getContext()).jumpPermissionPage();
                    }

                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }

            @Override
            public void onCancel() {

            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

    }

    @Override
    public void onGetGradeById(boolean success, int msgId, String msg, Grade grade) {

    }

    @Override
    public void onGetGradeUpdateById(boolean success, int msgId, String msg, BeanGradeData data) {
        // Only a successful lookup updates the grade views and may open the share panel; failures
        // are ignored without a message.
        if (success) {
            onGetGradeInfo(data);
        }
    }

    /**
     * On success the HUD stays up and, after 2 s, recent days are queried and the confirm button
     * is tagged true, so the reply in onGetRecentDaysSign reopens the panel as a confirm pass. On
     * failure the HUD is dismissed and the server message is shown as a toast.
     */
    @Override
    public void onSignDayPoints(boolean success, int msgId, String msg, String signTime,
                                int addPoints, int continueDays, List<BeanDayRecentSign> recentDaysSign) {
        if (success) {
            JeToastUtil.toast("签到成功", false);
            btnIntegralConfirm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPointsQueryPresenter.getRecentDaysSign();
                    // The tag must be set, or the reply would be treated as a plain query and
                    // daySignShow could open PointsOverSignActivity instead of the panel.
                    btnIntegralConfirm.setTag(true);
                }
            }, 2000);
        } else {
            // 如果是签过到了，则改状态
            if (msgId == 4016) {
                // Same three steps as a completed day in updateRecentSignDaysView: label, disable
                // and save locally, so later taps see today as signed.
                btnIntegralConfirm.setText("已签到");
                btnIntegralConfirm.setEnabled(false);
                JeUserUtil.saveTodaySigned();
                kProgressHUD.dismiss();
            } else {
                kProgressHUD.dismiss();
            }
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onRemedySignDay(boolean success, int msgId, String msg, String signTime, int year, int month,
                                int day, int addPoints, int continueDays, List<BeanDayRecentSign> recentDaysSign) {
        // this screen asks for no remedy sign
    }

}
