/*
 * Drives the personal account page. It has a header that switches between a VIP and a regular info
 * layout, a list of entry rows, and overlays for the daily sign-in banner and grade upgrades.
 * onResume calls loadData, which does a full network refresh the first time (and after a login)
 * and later only a gated grade check plus any pending coupon fetch. The presenters created in
 * onCreate answer through the view interfaces this class implements, and each answer is written by
 * an update method into the header variant that matches the current VIP state. Fields keep the
 * last grade, system, team and team id so later clicks (sharing, QR card, team stats) can use
 * them, and public refresh methods let outside callers request coupon, class-team and points
 * updates.
 */
package com.lanreren.jianyi.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.aspect.TestAspect;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.databinding.FragmentPersonV2Binding;
import com.lanreren.jianyi.databinding.IncludeContentMainMeV2Binding;
import com.lanreren.jianyi.databinding.IncludeMeInfoV2Binding;
import com.lanreren.jianyi.databinding.IncludeMeInfoVipV2Binding;
import com.lanreren.jianyi.databinding.IncludeMedalShareBinding;
import com.lanreren.jianyi.mine.Activity.FansActivity;
import com.lanreren.jianyi.mine.Activity.StudyRecentActivity;
import com.lanreren.jianyi.model.BeanCouponStats;
import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.jianyi.specific.share.BeanShareMedal;
import com.lanreren.jianyi.specific.share.PreShareDialogFragment;
import com.lanreren.jianyi.ui.lecture.LectureNormalHomeActivity;
import com.lanreren.jianyi.ui.lecture.LectureTeacherHomeActivity;
import com.lanreren.jianyi.ui.mall.MyCouponActivity;
import com.lanreren.jianyi.ui.mall.OrderListActivity;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.jianyi.ui.mall.presenter.CouponPresenter;
import com.lanreren.jianyi.ui.mall.view.CouponStatsView;
import com.lanreren.jianyi.ui.me.MedalActivity;
import com.lanreren.jianyi.ui.me.MyCollect;
import com.lanreren.jianyi.ui.me.MyComment;
import com.lanreren.jianyi.ui.me.MyNote;
import com.lanreren.jianyi.ui.me.MyQrCardActivity;
import com.lanreren.jianyi.ui.me.PersonShopAddressActivity;
import com.lanreren.jianyi.ui.me.PersoninfoModify;
import com.lanreren.jianyi.ui.mywork.MyCreatedCourseActivity;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.jianyi.ui.points.PointsRecordActivity;
import com.lanreren.jianyi.ui.points.presenter.PointsDayQueryPresenter;
import com.lanreren.jianyi.ui.points.presenter.PointsSignPresenter;
import com.lanreren.jianyi.ui.points.view.DaysSignedQueryView;
import com.lanreren.jianyi.ui.setting.SystemSettingActivity;
import com.lanreren.jianyi.ui.study300.GrowingStepActivity;
import com.lanreren.jianyi.ui.teamsta.TeamManageActivity;
import com.lanreren.jianyi.ui.teamsta.TeamStatsHomeActivity;
import com.lanreren.jianyi.ui.tour.TourHomeActivity;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.BeanSysTeamRole;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanGradeData;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanRoleInLecture;
import com.lanreren.libshare.model.BeanStudyTime;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.model.Grade;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.GradeView;
import com.lanreren.libshare.user.view.StudyTimeView;
import com.lanreren.libshare.user.view.UserRole0View;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.user.view.UserView;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.webview.WebViewRouter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance is the view for five presenters; interface callbacks that change anything first
 * check success and leave the page unchanged on failure.
 */
public class MeFragmentV2 extends BaseFragment implements DaysSignedQueryView, GradeView, UserView, UserRole1View, StudyTimeView, View.OnClickListener, CouponStatsView {

    /**
     * Request code shared by the profile and class-info launches; onActivityResult reacts to it by
     * reloading user info and system/team data, whatever the result code.
     */
    private static final int REQ_USER_PROFILE = 4001;

    /**
     * True until the first full refresh in loadData; onBecomeLogin sets it back so a new login
     * triggers a full network refresh instead of the cached path.
     */
    private boolean mShouldLoad = true;
    private FragmentPersonV2Binding mBinding;
    private IncludeContentMainMeV2Binding mMainLayoutBinding;
    private IncludeMeInfoV2Binding mMeInfoLayoutBinding;
    private IncludeMeInfoVipV2Binding mMeInfoVipLayoutBinding;

    private PointsDayQueryPresenter mPointsQueryPresenter;
    private PointsSignPresenter mPointsSignPresenter;
    private UserPresenter mUserPresenter;
    /**
     * Grade last shown by onGetGradeInfo (the next grade when an upgrade was reported); shareGrade
     * reads it and shares nothing while it is null.
     */
    private Grade mGradeInfo;

    private KProgressHUD kProgressHUD;
    /**
     * Created in onCreate and handed to the share dialog; it relays each share event to the host
     * activity's handlers.
     */
    private UMShareListener shareListener;
    /**
     * Scroll distance in pixels after which the title bar gets a solid background; 0 means not yet
     * computed, and it is filled on the first scroll event.
     */
    private int mColorThreshold;
    private CouponPresenter mCouponPresenter;
    private RolePresenter mRolePresenter;

    private long mSysId;
    /**
     * System and team names from the last successful system/team answer, passed to the QR card and
     * team-stats screens; null until one arrives.
     */
    private String mSys;
    /**
     * Set both by the role query in loadData and by updateClassTeam, so whichever answers last
     * decides the value.
     */
    private long mTeamId;
    private String mTeam;
    private String mTeamIds;

    /**
     * Set when refreshCoupon is called while the page is hidden or has no view; the next
     * cached-path loadData fetches coupons and clears it.
     */
    private boolean mCouponInvalid = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each presenter gets this fragment as its view before all are registered with
        // addPresenter; the sign-in presenter is created without a view.
        mPointsQueryPresenter = new PointsDayQueryPresenter();
        mPointsQueryPresenter.setDaysSignedQueryView(this);

        mPointsSignPresenter = new PointsSignPresenter();

        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserView(this);
        mUserPresenter.setGradeView(this);
        mUserPresenter.setStudyTimeView(this);

        mCouponPresenter = new CouponPresenter();
        mCouponPresenter.setCouponStatsView(this);

        mRolePresenter = new RolePresenter();
        mRolePresenter.setUserRole1View(this);

        addPresenter(mPointsQueryPresenter, mPointsSignPresenter, mUserPresenter, mCouponPresenter, mRolePresenter);

        // Share events from the dialog opened in shareGrade arrive here; each is forwarded to
        // MainActivity's matching handler, with the host cast to MainActivity, and dropped when
        // the fragment is detached.
        shareListener = new UMShareListener() {
            /**
             * 分享开始的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).onStart(platform);
                }
            }

            /**
             * 分享成功的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).onResult(platform);
                }
            }

            /**
             * 分享失败的回调
             *
             * @param platform 平台类型
             * @param t        错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).onError(platform, t);
                }
            }

            /**
             * 分享取消的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).onCancel(platform);
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPersonV2Binding.inflate(inflater, container, false);
        // Top padding equal to the status bar height pushes the title row content below the status
        // bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(requireContext());
        mBinding.titleActionLayout.setPadding(0, statusBarHeight, 0, 0);
        // The main list and both header variants are held separately; updateViewByVip decides
        // which header variant is visible.
        mMainLayoutBinding = mBinding.mainLayout;
        mMeInfoLayoutBinding = mMainLayoutBinding.meInfoLayout;
        mMeInfoVipLayoutBinding = mMainLayoutBinding.meInfoVipLayout;

        kProgressHUD = new KProgressHUD(requireContext());

        // Both calls need the bindings above: initView sets visibilities from the login state,
        // then initListeners routes every clickable view to onClick.
        initView();
        initListeners();

        TestAspect.showTestEntry(((BaseActivity) getActivity()), mBinding.mainLayout.testLayout, mBinding.mainLayout.testLineView);
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The root must be focusable and hold focus to receive key events through its
        // OnKeyListener; the listener is attached again on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On key-down, back closes the level-upgrade overlay and consumes the event while
                // it is showing; otherwise returning false leaves back to the activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mBinding.levelUpgradeLayout.getRoot().getVisibility() == View.VISIBLE) {
                            mBinding.levelUpgradeLayout.getRoot().setVisibility(View.GONE);
                            return true;
                        }
                    }
                }
                return false;
            }

        });
        // Every resume reloads; loadData decides between the full and the cached path.
        loadData();
    }

    @Override
    protected void setupDecor() {
        super.setupDecor();
    }

    @Override
    public void onBecomeLogin(String message) {
        super.onBecomeLogin(message);

        initView();
        mShouldLoad = true;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The profile and class-info screens both use this code; user and system/team data are
        // re-fetched on any result, cancel included, and the answers arrive in onGetUserInfo and
        // onGetUserSystemAndTeam.
        if (REQ_USER_PROFILE == requestCode) {
            mUserPresenter.getUserInfo(false);
            mRolePresenter.getUserSystemAndTeam();
        }
    }

    private void initView() {
        // All lecture entries, their dividers and the tour row are hidden on every call, and
        // nothing in this class makes them visible.
        mMainLayoutBinding.lecCreatorTopDivider.setVisibility(View.GONE);
        mMainLayoutBinding.lecTeacherTopDivider.setVisibility(View.GONE);
        mMainLayoutBinding.lecNormalTopDivider.setVisibility(View.GONE);
        mMainLayoutBinding.lectureCreatorEntryView.setVisibility(View.GONE);
        mMainLayoutBinding.lectureTeacherEntryView.setVisibility(View.GONE);
        mMainLayoutBinding.lectureNormalEntryView.setVisibility(View.GONE);
        mMainLayoutBinding.tourLayout.setVisibility(View.GONE);
        mMainLayoutBinding.tourLineView.setVisibility(View.GONE);

        // Visitor mode hides both header variants, shows the visitor layout with its login prompt
        // and gives the title bar a fixed color, since the scroll listener returns early for
        // visitors; the early return skips every user-specific update.
        if (!JeUserUtil.hasLogin()) {
            mMeInfoLayoutBinding.getRoot().setVisibility(View.GONE);
            mMeInfoVipLayoutBinding.getRoot().setVisibility(View.GONE);
            mMainLayoutBinding.visitorLayout.setVisibility(View.VISIBLE);

            mBinding.titleActionLayout.setBackgroundColor(0xFF3AB473);
            return;
        }
        mMainLayoutBinding.visitorLayout.setVisibility(View.GONE);
        // A null title background means transparent; the scroll listener treats null as the
        // uncolored state and adds the color only after scrolling past mColorThreshold.
        mBinding.titleActionLayout.setBackground(null);

        mMeInfoVipLayoutBinding.vipUserAvatarView.setResizeOnSpark(false);
        mMeInfoLayoutBinding.userAvatarView.setResizeOnSpark(false);

        // updateViewByVip picks the visible header; the updates after it choose their target
        // layout from isVip themselves, so they write into the same variant.
        updateViewByVip();
        updateUserInfoView();
        updateBalanceView();
    }

    private void initListeners() {
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Visitors only get the spinner; for a logged-in user a full network refresh
                // starts, and finishRefresh(100) closes the spinner after 100 ms without waiting
                // for any answer.
                if (JeUserUtil.hasLogin()) {
                    refreshInfo(false);
                }
                refreshLayout.finishRefresh(100);
            }
        });
        mMainLayoutBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!JeUserUtil.hasLogin()) {
                    return;
                }
                // Computed on first use; for example, if dp2px turns 24 dp into 72 px, scrolling
                // to 73 colors the title bar and scrolling back to 72 or less clears it.
                if (mColorThreshold == 0) {
                    mColorThreshold = ScreenUtil.dp2px(requireContext(), 24F);
                }
                // The title color is chosen from the VIP state at the time of each scroll event.
                int bgColor = JeUserUtil.isVip() ? 0xFF27282F : 0xFF3AB473;
                Drawable bg = mBinding.titleActionLayout.getBackground();
                // Checking the current background first means each change happens once per
                // threshold crossing instead of resetting the background on every scroll event.
                if (scrollY > mColorThreshold) {
                    if (bg == null) {
                        mBinding.titleActionLayout.setBackgroundColor(bgColor);
                    }
                } else {
                    if (bg != null) {
                        mBinding.titleActionLayout.setBackground(null);
                    }
                }
            }
        });

        mBinding.shoppingCartImageView.setOnClickListener(this);
        mBinding.msgImageView.setOnClickListener(this);
        mBinding.newMsgCntTextView.setOnClickListener(this);
        mBinding.settingImageView.setOnClickListener(this);

        mMeInfoVipLayoutBinding.vipUserAvatarView.setOnClickListener(this);
        mMeInfoLayoutBinding.userAvatarView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipUserNameTextView.setOnClickListener(this);
        mMeInfoLayoutBinding.userNameTextView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipSignImageView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipUserLevelTextView.setOnClickListener(this);
        mMeInfoLayoutBinding.userLevelTextView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipUserMedalImageView.setOnClickListener(this);
        mMeInfoLayoutBinding.userMedalImageView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipPointsTextView.setOnClickListener(this);
        mMeInfoLayoutBinding.pointsTextView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipPointsLabelView.setOnClickListener(this);
        mMeInfoLayoutBinding.pointsLabelView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipCouponCntTextView.setOnClickListener(this);
        mMeInfoLayoutBinding.couponCntTextView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipCouponLabelView.setOnClickListener(this);
        mMeInfoLayoutBinding.couponLabelView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipExpireSoonHintView.setOnClickListener(this);
        mMeInfoLayoutBinding.expireSoonHintView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipBalanceTextView.setOnClickListener(this);
        mMeInfoLayoutBinding.balanceTextView.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipBalanceLabelView.setOnClickListener(this);
        mMeInfoLayoutBinding.balanceLabelView.setOnClickListener(this);

        mMeInfoLayoutBinding.myQrEntryImageview.setOnClickListener(this);
        mMeInfoVipLayoutBinding.vipClassTeamChangeView.setOnClickListener(this);
        mMeInfoLayoutBinding.classTeamChangeView.setOnClickListener(this);

        mMainLayoutBinding.myCollectionLayout.setOnClickListener(this);
        mMainLayoutBinding.myNoteLayout.setOnClickListener(this);
        mMainLayoutBinding.myCommentLayout.setOnClickListener(this);
        mMainLayoutBinding.myOrderLayout.setOnClickListener(this);

        mMainLayoutBinding.study300Layout.setOnClickListener(this);
        mMainLayoutBinding.recentStudyLayout.setOnClickListener(this);
        mMainLayoutBinding.myCourseLayout.setOnClickListener(this);
        mMainLayoutBinding.myDownloadLayout.setOnClickListener(this);
        mMainLayoutBinding.teacherLevelLayout.setOnClickListener(this);
        mMainLayoutBinding.lectureLayout.setOnClickListener(this);

        mMainLayoutBinding.lectureCreatorEntryView.setOnClickListener(this);
        mMainLayoutBinding.lectureTeacherEntryView.setOnClickListener(this);
        mMainLayoutBinding.lectureNormalEntryView.setOnClickListener(this);

        mMainLayoutBinding.mallLayout.setOnClickListener(this);
        mMainLayoutBinding.themeActivityLayout.setOnClickListener(this);
        mMainLayoutBinding.followLayout.setOnClickListener(this);
        mMainLayoutBinding.yearLotteryLayout.setOnClickListener(this);
        mMainLayoutBinding.addressLayout.setOnClickListener(this);

        mMainLayoutBinding.tourLayout.setOnClickListener(this);
        mMainLayoutBinding.qrCardLayout.setOnClickListener(this);

        mMainLayoutBinding.lecTeamStatsLayout.setOnClickListener(this);
        mMainLayoutBinding.teamManageLayout.setOnClickListener(this);

        mMainLayoutBinding.loginTextView.setOnClickListener(this);

        mBinding.daySignEntryView.setOnClickListener(this);
        mBinding.daySignCloseView.setOnClickListener(this);
        mBinding.levelUpgradeLayout.ivClose.setOnClickListener(this);
        mBinding.levelUpgradeLayout.btnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Settings, the login prompt and closing the sign-in banner work for visitors; every other
        // click first goes through beforeClickNeedLogin and stops when it returns true.
        if (v == mBinding.settingImageView || v == mMainLayoutBinding.loginTextView || v == mBinding.daySignCloseView) {
            ; //no need to login
        } else {
            if (LoginoutUtil.beforeClickNeedLogin(getContext())) {
                return;
            }
        }
        if (v == mBinding.shoppingCartImageView) {
            gotoShoppingCart();
        } else if (v == mBinding.settingImageView) {
            gotoSetting();
        } else if (v == mBinding.msgImageView || v == mBinding.newMsgCntTextView) {
            gotoMsg();
        }

        //user info
        else if (v == mMeInfoVipLayoutBinding.vipSignImageView) {
            gotoVip();
        } else if (v == mMeInfoVipLayoutBinding.vipUserAvatarView || v == mMeInfoLayoutBinding.userAvatarView
                || v == mMeInfoVipLayoutBinding.vipUserNameTextView || v == mMeInfoLayoutBinding.userNameTextView) {
            // Avatar and name taps in either header variant open the profile editor for a result,
            // so returning refreshes user and system/team data.
            goToUserProfilePage();
        } else if (v == mMeInfoVipLayoutBinding.vipUserLevelTextView || v == mMeInfoLayoutBinding.userLevelTextView
                || v == mMeInfoVipLayoutBinding.vipUserMedalImageView || v == mMeInfoLayoutBinding.userMedalImageView) {
            gotoLevel();
        } else if (v == mMeInfoVipLayoutBinding.vipPointsTextView || v == mMeInfoLayoutBinding.pointsTextView
                || v == mMeInfoVipLayoutBinding.vipPointsLabelView || v == mMeInfoLayoutBinding.pointsLabelView) {
            gotoPoints();
        } else if (v == mMeInfoVipLayoutBinding.vipCouponCntTextView || v == mMeInfoLayoutBinding.couponCntTextView
                || v == mMeInfoVipLayoutBinding.vipCouponLabelView || v == mMeInfoLayoutBinding.couponLabelView
                || v == mMeInfoVipLayoutBinding.vipExpireSoonHintView || v == mMeInfoLayoutBinding.expireSoonHintView) {
            gotoCoupon();
        } else if (v == mMeInfoVipLayoutBinding.vipBalanceTextView || v == mMeInfoLayoutBinding.balanceTextView
                || v == mMeInfoVipLayoutBinding.vipBalanceLabelView || v == mMeInfoLayoutBinding.balanceLabelView) {
            gotoBalance();
        } else if (v == mMeInfoVipLayoutBinding.vipClassTeamChangeView || v == mMeInfoLayoutBinding.classTeamChangeView) {
            // Opens the same profile editor as the avatar, with which_from set to 2, under the
            // same request code.
            gotoClassInfo();
        }

        //user quick function
        else if (v == mMainLayoutBinding.myCollectionLayout) {
            gotoCollection();
        } else if (v == mMainLayoutBinding.myNoteLayout) {
            gotoNote();
        } else if (v == mMainLayoutBinding.myCommentLayout) {
            gotoComment();
        } else if (v == mMainLayoutBinding.myOrderLayout) {
            gotoOrder();
        }

        //growing
        else if (v == mMainLayoutBinding.study300Layout) {
            gotoStudyStats();
        } else if (v == mMainLayoutBinding.recentStudyLayout) {
            gotoRecentStudy();
        } else if (v == mMainLayoutBinding.myCourseLayout) {
            gotoMyCourse();
        } else if (v == mMainLayoutBinding.myDownloadLayout) {
            gotoDownload();
        }

        //other function
        else if (v == mMainLayoutBinding.teacherLevelLayout) {
            gotoTeacherHome();
        }

        //lecture
        else if (v == mMainLayoutBinding.lectureLayout) {
            // Switching to the lecture tab is left to MainActivity; nothing happens when the
            // fragment is detached.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).navToLec();
            }
        } else if (v == mMainLayoutBinding.lectureCreatorEntryView) {
            // The creator entry goes through testLec, which fills LectureCache before opening the
            // teacher home.
            testLec();
        } else if (v == mMainLayoutBinding.lectureTeacherEntryView) {
            LectureTeacherHomeActivity.startThis(getContext());
        } else if (v == mMainLayoutBinding.lectureNormalEntryView) {
            LectureNormalHomeActivity.startThis(getContext(), "client");
        }

        //mall
        else if (v == mMainLayoutBinding.mallLayout) {
            ScoreMallHomeActivity.startThis(requireContext());
        } else if (v == mMainLayoutBinding.themeActivityLayout) {
        } else if (v == mMainLayoutBinding.followLayout) {
            gotoFollow();
        } else if (v == mMainLayoutBinding.addressLayout) {
            PersonShopAddressActivity.startThis(getActivity(), false, 0);
        } else if (v == mMainLayoutBinding.yearLotteryLayout) {
            WebViewRouter.goJeWebPage(requireContext(), null, "http://www.app-site.example/mp/lotterylist/index.html");
        } else if (v == mBinding.daySignCloseView) {
            // Only hides the banner for this view; no state is saved.
            mBinding.daySignLayout.setVisibility(View.GONE);
        } else if (v == mBinding.daySignEntryView) {
            gotoDaySign();
        } else if (v == mBinding.levelUpgradeLayout.ivClose) {
            // Same effect as pressing back while the overlay shows.
            mBinding.levelUpgradeLayout.getRoot().setVisibility(View.GONE);
        } else if (v == mBinding.levelUpgradeLayout.btnShare) {
            shareGrade();
        } else if (v == mMainLayoutBinding.loginTextView) {
            // The login prompt is exempt from the gate above and calls beforeClickNeedLogin
            // itself, ignoring its result.
            LoginoutUtil.beforeClickNeedLogin(getContext());
        }

        else if (v == mMainLayoutBinding.tourLayout) {
            TourHomeActivity.startThis(requireContext());
        } else if (v == mMainLayoutBinding.qrCardLayout || v == mMeInfoLayoutBinding.myQrEntryImageview) {
            // mSys and mTeam come from the last system/team answer and are null until one arrives.
            MyQrCardActivity.startThis(requireContext(), mSys, mTeam);
        }

        else if (v == mMainLayoutBinding.lecTeamStatsLayout) {
            // mTeamId is 0 until the role query or a system/team answer with a team sets it.
            TeamStatsHomeActivity.startThis(requireContext(), mTeamId, mTeam);
        } else if (v == mMainLayoutBinding.teamManageLayout) {
            TeamManageActivity.startThis(requireContext());
        }
    }

    /**
     * Does nothing for visitors. While a view exists, the first call (or the first after login)
     * does a full network refresh; later calls take the cached path, which only rechecks the grade
     * and fetches coupons if refreshCoupon marked them stale. The role query at the end runs on
     * every logged-in call, even without a view.
     */
    private void loadData() {
        if (!JeUserUtil.hasLogin()) return;
        if (mBinding != null) {
            if (mShouldLoad) {
                mShouldLoad = false;
                refreshInfo(false);
            } else {
                refreshInfo(true);
                //cache
                if (mCouponInvalid) {
                    fetchCoupon();
                    mCouponInvalid = false;
                }
            }
        }

        mRolePresenter.getJeRole(new UserRole0View() {
            @Override
            public void onGetJeRole(boolean success, int code, String msg, int roleType, BeanSystem sys, BeanTeam team, BeanSysTeamRole userTeamInSys) {
                // Ids are kept only when present, so a null system or team leaves the previous
                // value in place.
                if (sys != null) {
                    mSysId = sys.getId();
                }
                if (team != null) {
                    mTeamId = team.getId();
                }
                // Only team leaders get the team-stats and team-management rows and their
                // dividers; this callback only ever shows them, and it also stores the leader's
                // team ids.
                if (roleType == UserConstants.USER_ROLE_TEAM_LEADER) {
                    mTeamIds = userTeamInSys.getTeamIds();
                    mBinding.mainLayout.lecTeamStatsLayout.setVisibility(View.VISIBLE);
                    mBinding.mainLayout.lecTeamStatsDivider.setVisibility(View.VISIBLE);
                    mBinding.mainLayout.teamManageLayout.setVisibility(View.VISIBLE);
                    mBinding.mainLayout.teamManageDivider.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onGetUserSystemRole(boolean success, int code, String msg, BeanSystemsPageList beanSystemsPageList) {

    }

    @Override
    public void onGetUserSystemAndTeam(boolean success, int code, String msg, BeanSystemTeam systemTeam) {
        if (success) {
            updateClassTeam(systemTeam);
        }
    }

    @Override
    public void onGetUserTeamRole(boolean success, int code, String msg, BeanTeam beanTeam) {

    }

    @Override
    public void onGetAuthorities(boolean b, int i, String s, BeanAuthoritiesData beanAuthoritiesData) {

    }

    @Override
    public void onGetGradeById(boolean success, int code, String message, Grade beanGradeNew) {

    }

    @Override
    public void onGetGradeUpdateById(boolean success, int code, String message, BeanGradeData data) {
        if (success) {
            // Grade answers go through onGetGradeInfo, which may also open the upgrade overlay.
            onGetGradeInfo(data);
        }
    }

    @Override
    public void onGetStudyTime(boolean success, int code, String msg, BeanStudyTime time) {
        if (success) {
            updateStudyTime(time);
        }
    }

    @Override
    public void onGetMyCouponStats(boolean success, int code, String msg, BeanCouponStats couponStats) {
        if (success) {
            updateCouponView(couponStats);
        }
    }

    @Override
    public void onGetUserInfo(boolean success, int code, String message, BeanUser user) {
        if (success) {
            // The header is redrawn from JeUserUtil's stored user, not from the user argument.
            updateUserInfoView();
        }
    }

    /**
     * Fetches at once only while the page is visible and has a view; otherwise it just marks
     * coupons stale so the next cached-path loadData fetches them.
     */
    public void refreshCoupon(){
        if (getUserVisibleHint() && mBinding != null) {
            fetchCoupon();
        } else {
            mCouponInvalid = true;
        }
    }

    /**
     * Skipped when there is no view, and unlike refreshCoupon nothing is remembered for later.
     */
    public void refreshClassTeam(){
        if (mBinding != null) {
            fetchClassTeam();
        }
    }

    private void fetchClassTeam() {
        mRolePresenter.getUserSystemAndTeam();
    }

    /**
     * Clears the stale flag before asking; the answer arrives in onGetMyCouponStats.
     */
    private void fetchCoupon() {
        if (mCouponPresenter != null && mBinding != null) {
            mCouponInvalid = false;
            mCouponPresenter.getMyCouponStats();
        }
    }

    /**
     * With forceFromCache false, system/team, points (through MainActivity) and coupons are
     * requested from the network; with true those are skipped. In both cases the grade is
     * requested only when SplashCacheHelper allows it, and saveSt runs right after the request is
     * sent, before any answer.
     */
    private void refreshInfo(boolean forceFromCache) {

        if (!forceFromCache) {
            mRolePresenter.getUserSystemAndTeam();
            if (getActivity() != null) {
                ((MainActivity) getActivity()).refreshPointsFromServer(); //refresh points
            }

            //refresh coupon
            fetchCoupon();
            mCouponInvalid = false;
        }

        //refresh grade
        if (SplashCacheHelper.shouldRefreshGradeInMeFragment()) {
            BeanUser user = JeUserUtil.getUser(getContext());
            // The grade id comes from the stored user and is sent as a string.
            mUserPresenter.getGradeUpdateById(String.valueOf(user.getGradeId()));
            SplashCacheHelper.saveSt("st_me_grade");
        }
    }

    private void gotoMyCourse() {
        // When the module config hides courses, an info dialog replaces the navigation; the same
        // check guards recent study, collections, notes, comments and study stats.
        if (ManiModuleConfig.getInstance().mHideCourse) {
            JeDialogUtil.showInfoOneButton(getContext(), null, getString(R.string.hide_course_info), null, true, null);
            return;
        }
        startActivity(new Intent(getContext(), MyCreatedCourseActivity.class));
    }

    private void gotoDownload() {
    }

    private void gotoTeacherHome() {
        // Opens the current user's own person page by client id.
        PersonHomeActivity.startThis(requireContext(), JeUserUtil.getClientId());
    }

    private void gotoDaySign() {
        DaySignActivityV2.startThis(getContext(), true);
    }

    private void gotoFollow() {
        Intent intent = new Intent(getContext(), FansActivity.class);
        intent.putExtra("fans_type", 0);
        startActivity(intent);
    }

    private void gotoSetting() {
        startActivity(new Intent(getContext(), SystemSettingActivity.class));
    }

    private void gotoShoppingCart() {
    }

    private void gotoMsg() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).navToMessage();
        }
    }

    private void gotoRecentStudy() {
        if (ManiModuleConfig.getInstance().mHideCourse) {
            JeDialogUtil.showInfoOneButton(getContext(), null, getString(R.string.hide_course_info), null, true, null);
            return;
        }
        startActivity(new Intent(getContext(), StudyRecentActivity.class));
    }

    private void gotoCollection() {
        if (ManiModuleConfig.getInstance().mHideCourse) {
            JeDialogUtil.showInfoOneButton(getContext(), null, getString(R.string.hide_course_info), null, true, null);
            return;
        }
        startActivity(new Intent(getContext(), MyCollect.class));
    }

    private void gotoNote() {
        if (ManiModuleConfig.getInstance().mHideCourse) {
            JeDialogUtil.showInfoOneButton(getContext(), null, getString(R.string.hide_course_info), null, true, null);
            return;
        }
        startActivity(new Intent(getContext(), MyNote.class));
    }

    private void gotoComment() {
        if (ManiModuleConfig.getInstance().mHideCourse) {
            JeDialogUtil.showInfoOneButton(getContext(), null, getString(R.string.hide_course_info), null, true, null);
            return;
        }
        startActivity(new Intent(getContext(), MyComment.class));
    }

    private void goToUserProfilePage() {
        // Started for a result so onActivityResult can reload user and system/team data
        // afterwards.
        startActivityForResult(new Intent(getContext(), PersoninfoModify.class), REQ_USER_PROFILE);
    }

    private void gotoClassInfo() {
        Intent intent = new Intent(getContext(), PersoninfoModify.class);
        intent.putExtra("which_from", 2);
        startActivityForResult(intent, REQ_USER_PROFILE);
    }

    private void gotoTeamInfo() {
        Intent intent = new Intent(getContext(), PersoninfoModify.class);
        intent.putExtra("which_from", 3);
        startActivityForResult(intent, REQ_USER_PROFILE);
    }

    private void gotoStudyStats() {
        if (ManiModuleConfig.getInstance().mHideCourse) {
            JeDialogUtil.showInfoOneButton(getContext(), null, getString(R.string.hide_course_info), null, true, null);
            return;
        }
        startActivity(new Intent(getActivity(), GrowingStepActivity.class));
    }

    private void gotoLevel() {
        startActivity(new Intent(getContext(), MedalActivity.class));
    }

    private void gotoVip() {
    }

    private void gotoPoints() {
        PointsRecordActivity.startThis(requireContext());
    }

    private void gotoCoupon() {
        MyCouponActivity.startThis(requireContext());
    }

    private void gotoBalance() {
    }

    private void gotoOrder() {
        OrderListActivity.startThis(requireContext());
    }

    void updateMsgCntView(int newMsgCnt) {
        // Returns early before the view exists. A count of 0 hides the badge with INVISIBLE,
        // keeping its space, and any other count, e.g. 5, is shown as the text "5".
        if (mBinding == null) return;
        if (newMsgCnt == 0) {
            mBinding.newMsgCntTextView.setVisibility(View.INVISIBLE);
        } else {
            mBinding.newMsgCntTextView.setVisibility(View.VISIBLE);
            String cntText = newMsgCnt + "";
            mBinding.newMsgCntTextView.setText(cntText);
        }
    }

    @Override
    public void onGetMonthDaysSign(boolean success, int code, String message, int year, int month, List<Integer> days) {

    }

    @Override
    public void onGetRecentDaysSign(boolean success, int code, String message, List<BeanDayRecentSign> signs) {

    }

    public void notifyPointsRefresh() {
        // Writes the stored point total into both header variants whichever is visible; each
        // binding is null-checked because they are only set in onCreateView.
        if (mMeInfoVipLayoutBinding != null) {
            mMeInfoVipLayoutBinding.vipPointsTextView.setText("" + JePointsUtil.getPoints());
        }
        if (mMeInfoLayoutBinding != null) {
            mMeInfoLayoutBinding.pointsTextView.setText("" + JePointsUtil.getPoints());
        }
    }

    private void shareGrade() {
        // The overlay is hidden before the permission request, so it stays closed even if
        // permission is refused.
        mBinding.levelUpgradeLayout.getRoot().setVisibility(View.GONE);

        JePermissionUtil.sharePicPrePermissionNoCheckUmeng((MainActivity) getActivity(), new JePermissionPreCallback() {
            @Override
            public void onSuccess(@Nullable Object extraData) {
                // Nothing is shared until a grade has been loaded.
                if (mGradeInfo == null) return;

                BeanShareMedal bean = new BeanShareMedal();
                bean.setGradeId(mGradeInfo.getId());
                // The medal image URL is the picture prefix from AppNetConfig joined to the
                // grade's thumbnail path.
                bean.setMedalImg(AppNetConfig.URL_PIC_PRE + mGradeInfo.getThumbSrc());
                // Parsing and formatting with the same yyyy-MM-dd pattern keeps only the leading
                // date, since parse stops after the pattern and trailing text such as a time is
                // dropped; if parsing fails the date stays unset.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    bean.setDateGet(dateFormat.format(dateFormat.parse(mGradeInfo.getCreateTime())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                bean.setRank(mGradeInfo.getName());
                int days = 0;
                try {
                    // Days studied come from the growing_days preference: a missing value yields
                    // the default "0" and a non-numeric one is caught, leaving 0.
                    days = Integer.parseInt(PrefUtils.getString(getContext(), "growing_days", "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bean.setDaysStudied(days);

                // The dialog is attached to the child fragment manager and reports share events
                // through shareListener.
                PreShareDialogFragment.newInstance(bean, shareListener).show(getChildFragmentManager(), "share");
            }

            @Override
            public void onFailure(@Nullable Object extraData) {

            }

            @Override
            public void onCancel(@Nullable Object extraData) {

            }
        });
    }

    /**
     * Shows exactly one header variant and gives it top padding equal to the status bar height;
     * for VIP users it also tints the three section indicators and swaps in the VIP icons for
     * collection, note, comment and order.
     */
    private void updateViewByVip() {
        boolean isVip = JeUserUtil.isVip();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(requireContext());
        if (isVip) {
            mMeInfoVipLayoutBinding.getRoot().setVisibility(View.VISIBLE);
            mMeInfoLayoutBinding.getRoot().setVisibility(View.GONE);

            mMeInfoVipLayoutBinding.vipUserInfoLayout.setPadding(0, statusBarHeight, 0, 0);
        } else {
            mMeInfoVipLayoutBinding.getRoot().setVisibility(View.GONE);
            mMeInfoLayoutBinding.getRoot().setVisibility(View.VISIBLE);

            mMeInfoLayoutBinding.userInfoLayout.setPadding(0, statusBarHeight, 0, 0);
        }
        if (isVip) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A ColorStateList with a single empty state set matches every state, so the tint
                // applies uniformly; setImageTintList needs API 21, hence the version check.
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFE5C691});
                mMainLayoutBinding.titleToolsIndicatorView.setImageTintList(colorStateList);
                mMainLayoutBinding.titleStudyIndicatorView.setImageTintList(colorStateList);
                mMainLayoutBinding.titleTeacherLevelIndicatorView.setImageTintList(colorStateList);
            }

            mMainLayoutBinding.myCollectionImageView.setImageResource(R.drawable.ic_collection_me_vip);
            mMainLayoutBinding.myNoteImageView.setImageResource(R.drawable.ic_note_me_vip);
            mMainLayoutBinding.myCommentImageView.setImageResource(R.drawable.ic_comment_me_vip);
            mMainLayoutBinding.myOrderImageView.setImageResource(R.drawable.ic_order_me_vip);
        }
    }

    private void updateUserInfoView() {
        // Reads the stored user rather than a network answer and returns without changes when none
        // is stored.
        BeanUser user = JeUserUtil.getUser();
        if (user == null) return;

        boolean isVip = JeUserUtil.isVip();
        String avatar = user.getHeadThumb();
        String name = user.getNickname();
        // Only the variant matching the VIP state is written, and its spark row is hidden when the
        // user has no spark info.
        if (isVip) {
            mMeInfoVipLayoutBinding.vipUserAvatarView.setup(avatar, user.getSparkInfo());
            mMeInfoVipLayoutBinding.vipUserNameTextView.setText(name);

            if (user.getSparkInfo() == null) {
                mMeInfoVipLayoutBinding.vipSparkLayout.setVisibility(View.GONE);
            } else {
                mMeInfoVipLayoutBinding.vipSparkLayout.setVisibility(View.VISIBLE);
                mMeInfoVipLayoutBinding.vipSparkPlatoonTextView.setText(user.getSparkInfo().getTeamName());

                // The order text uses the absolute value of flag_team_sort, so both 3 and -3 give
                // "第3颗星火".
                mMeInfoVipLayoutBinding.vipSparkOrderTextView.setText("第" + Math.abs(user.getSparkInfo().getFlag_team_sort()) + "颗星火");
            }
        } else {
            mMeInfoLayoutBinding.userAvatarView.setup(avatar, user.getSparkInfo());
            mMeInfoLayoutBinding.userNameTextView.setText(name);

            if (user.getSparkInfo() == null) {
                mMeInfoLayoutBinding.sparkLayout.setVisibility(View.GONE);
            } else {
                mMeInfoLayoutBinding.sparkLayout.setVisibility(View.VISIBLE);
                mMeInfoLayoutBinding.sparkPlatoonTextView.setText(user.getSparkInfo().getTeamName());

                // Same ordinal text as the VIP variant, from the absolute sort value.
                mMeInfoLayoutBinding.sparkOrderTextView.setText("第" + Math.abs(user.getSparkInfo().getFlag_team_sort()) + "颗星火");
            }
        }
        // Points belong to the header, so they are rewritten whenever user info is.
        notifyPointsRefresh();

        // is teacher
        if (user.getIdentityType().equals("teacher")) {
            mMainLayoutBinding.teacherLevelLayout.setVisibility(View.VISIBLE);
            if (user.getTeacherGradeId() != null) {
                mMainLayoutBinding.teacherLevelTextView.setText("LV" + user.getTeacherGradeId());
            }
        } else {
            mMainLayoutBinding.teacherLevelLayout.setVisibility(View.GONE);
        }
    }

    private void updateStudyTime(BeanStudyTime time) {
    }

    private void updateCouponView(BeanCouponStats couponStats) {
        boolean isVip = JeUserUtil.isVip();
        // The available count is shown as text and the expiring-soon hint appears when at least
        // one coupon is about to expire; only the variant matching the VIP state is updated.
        String couponCnt = "" + couponStats.getAvailableCnt();
        boolean expireSoon = couponStats.getBecomingExpireCnt() > 0;
        if (isVip) {
            mMeInfoVipLayoutBinding.vipCouponCntTextView.setText(couponCnt);
            mMeInfoVipLayoutBinding.vipExpireSoonHintView.setVisibility(expireSoon ? View.VISIBLE : View.GONE);
        } else {
            mMeInfoLayoutBinding.couponCntTextView.setText(couponCnt);
            mMeInfoLayoutBinding.expireSoonHintView.setVisibility(expireSoon ? View.VISIBLE : View.GONE);
        }
    }

    private void updateBalanceView() {
        // Both variants always show "0"; no balance data is read.
        mMeInfoVipLayoutBinding.vipBalanceTextView.setText("0");
        mMeInfoLayoutBinding.balanceTextView.setText("0");
    }

    private void updateClassTeam(BeanSystemTeam systemTeam) {
        // Builds "system-team" from the names, treating a missing object or name as empty; the
        // hyphen is added whenever the system name is non-empty, so "A" and "B" give "A-B", "" and
        // "B" give "B", and "A" and "" give "A-".
        if (systemTeam == null) return;

        boolean isVip = JeUserUtil.isVip();
        StringBuilder sb = new StringBuilder();
        String sys = systemTeam.getSystem() == null ? "" : systemTeam.getSystem().getName();
        if (sys == null) sys = "";
        sb.append(sys);
        String team = systemTeam.getTeam() == null ? "" : systemTeam.getTeam().getName();
        if (team == null) team = "";
        if (sb.length() > 0) {
            sb.append("-");
        }
        sb.append(team);

        // The names are kept for the QR card and team-stats screens, and the team id changes only
        // when a team is present.
        mSys = sys;
        mTeam = team;
        if (systemTeam.getTeam() != null) {
            mTeamId = systemTeam.getTeam().getId();
        }
        if (isVip) {
            mMeInfoVipLayoutBinding.vipClassTeamTextView.setText(sb);
        } else {
            mMeInfoLayoutBinding.classTeamTextView.setText(sb);
        }
    }

    private void onGetGradeInfo(BeanGradeData data) {
        // When the answer reports an upgrade, the next grade is what gets shown and later shared;
        // otherwise it is the current grade.
        mGradeInfo = data.getIsUpGrade() ? data.getNextGrade() : data.getGrade();
        if (JeUserUtil.isVip()) {
            mMeInfoVipLayoutBinding.vipUserLevelTextView.setText(mGradeInfo.getName());
            ImageLoadUtil.loadNetImage(getContext(), mGradeInfo.getThumbSrc(), mMeInfoVipLayoutBinding.vipUserMedalImageView);
        } else {
            mMeInfoLayoutBinding.userLevelTextView.setText(mGradeInfo.getName());
            ImageLoadUtil.loadNetImage(getContext(), mGradeInfo.getThumbSrc(), mMeInfoLayoutBinding.userMedalImageView);
        }

        // An upgrade opens the share overlay, titled with the prefix 成功升级到 plus the new grade name
        // and showing its medal.
        if (data.getIsUpGrade()) { //grade up.
            IncludeMedalShareBinding binding = mBinding.levelUpgradeLayout;
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.tvShareTitle.setText("成功升级到" + mGradeInfo.getName());
            ImageLoadUtil.loadImage(requireContext(), mGradeInfo.getThumbSrc(), binding.ivShareImage);

            //refresh user after grade up.
            mUserPresenter.getUserInfo(false);
        }
    }

    /**
     * Replaces the roles in LectureCache with a single teacher role whose teacher id is 6, then
     * opens the teacher home.
     */
    private void testLec() {
        BeanRoleInLecture lec = new BeanRoleInLecture();
        lec.setIdentityType("teacher");
        BeanLectureTeacher teacher = new BeanLectureTeacher();
        teacher.setId(6);
        lec.setIdentitySourceInfo(teacher);
        LectureCache.getInstance().setRoles(new ArrayList<>(Arrays.asList(lec)));
        LectureTeacherHomeActivity.startThis(getContext());
    }
}
