/*
 * Shows the annual meeting lottery page. It draws a background image, finds out whether the user
 * has joined the lottery and whether signup has closed, and sets the single signup button to
 * match. loadData fires three presenter requests, and their replies come back through the
 * YearMeetingView callbacks in no fixed order. So mJoinInfo and mIsEnd serve as shared state, and
 * each callback reads both before it changes the button label. Pressing the button opens the
 * winners list, does nothing once signup is known to be closed, or sends a signup request whose
 * reply reloads the page.
 */
package com.lanreren.jianyi.ui.sysevent.annual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.databinding.ActivityYearEndMeetingBinding;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
import com.lanreren.jianyi.model.BeanMeetingPrizeLevel;
import com.lanreren.jianyi.model.BeanYearMeetingJoinInfo;
import com.lanreren.jianyi.model.BeanYearPrizeLevel;
import com.lanreren.jianyi.model.BeanYearPrizePerson;
import com.lanreren.jianyi.ui.sysevent.presenter.YearMeetingPresenter;
import com.lanreren.jianyi.ui.sysevent.view.YearMeetingView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

/**
 * 年会活动页面
 */
public class YearEndMeetingActivity extends BaseActivity implements YearMeetingView {
    private ActivityYearEndMeetingBinding mBinding;
    private YearMeetingPresenter mPresenter;
    /**
     * These key strings match the ones YearPrizePeopleActivity uses for the same two ids.
     */
    private static final String EXTRA_LOTTERY_ID = "extra_param1";
    private static final String EXTRA_MEETING_ID = "extra_param2";
    private long mMeetingAffairsId; // 会议id
    private long mLotteryId;// 抽奖纪录id

    /**
     * Null means the user has not joined. It is set only in onGetPersonJoinInfo, where a reply
     * with isJoin false stores null even when info is present.
     */
    private BeanYearMeetingJoinInfo mJoinInfo; // 加入的信息
    private KProgressHUD mKProgressHUD;
    /**
     * Boxed so that null can mean the end-of-signup reply has not arrived or has failed; every
     * check below treats null as not ended.
     */
    private Boolean mIsEnd = null; // 是否结束报名

    /**
     * @param meetingAffairsId ：会议id
     */
    public static void startThis(Context context, long meetingAffairsId, long lotteryId) {
        // Both ids must be non-zero, because onCreate throws when either extra reads back as the
        // default 0.
        Intent intent = new Intent(context, YearEndMeetingActivity.class);
        intent.putExtra(EXTRA_MEETING_ID, meetingAffairsId);
        intent.putExtra(EXTRA_LOTTERY_ID, lotteryId);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYearEndMeetingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // getLongExtra returns 0 when the extra is missing, so 0 marks an id that was not passed
        // and aborts creation.
        mMeetingAffairsId = getIntent().getLongExtra(EXTRA_MEETING_ID, 0); //会议自己的id
        if(mMeetingAffairsId == 0) {
            throw new IllegalArgumentException("year meetingAffairsId  can not be 0");
        }
        mLotteryId = getIntent().getLongExtra(EXTRA_LOTTERY_ID, 0);
        if(mLotteryId == 0) {
            throw new IllegalArgumentException("year lotteryId can not be 0");
        }

        // The presenter reports back through this activity's YearMeetingView callbacks.
        mPresenter = new YearMeetingPresenter();
        mPresenter.setYearMeetingView(this);
        addPresenter(mPresenter);

        initView();
        initListener();
        loadData();
        StatsEventHelper.addEventStats(this, "yearMt");
    }
    
    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
    }
    
    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.lotteryPeopleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mBinding.signupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singUp();
            }
        });
    }
    
    private void loadData() {
        // Only the join-info reply hides this loading view or turns it into an error; the image
        // and end-of-signup replies never touch it.
        mBinding.emptyView.show(true);
        mPresenter.getYearMeetingIsEnd();
        mPresenter.getYearMeetingPic1();
        mPresenter.queryMyJoinInfo(mLotteryId);
    }

    private void afterGetJoinInfo() {
        mBinding.emptyView.hide();
        // Having joined always wins, and the label becomes the winners-list entry whatever mIsEnd
        // holds. Otherwise the result depends on which reply came first: if onGetIsEnd already
        // stored true, the label reads as ended; if mIsEnd is still null, the label invites
        // joining until a later onGetIsEnd with true overrides it.
        boolean hasJoin = mJoinInfo != null;
        if(hasJoin) {
            mBinding.signupView.setText("中奖名单");
        } else {
            if (mIsEnd != null && mIsEnd) { // end signup
                updateViewIfEnd();
            } else {
                mBinding.signupView.setText("参与抽奖");
            }
        }
    }

    private void gotoPrizePersonList() {
        boolean hasJoin = mJoinInfo != null;
        if(!hasJoin) {
            JeToastUtil.toast("您未报名");
        } else {
            YearPrizePeopleActivity.startThis(this, mMeetingAffairsId, mLotteryId);
        }
    }

    private void singUp() {
        // A joined user goes to the winners list. Otherwise the request is blocked only when
        // signup is known to have ended, so a null mIsEnd still lets it through.
        boolean hasJoin = mJoinInfo != null;
        if (hasJoin) {
            gotoPrizePersonList();
        } else {
            if (mIsEnd != null && mIsEnd) { // end signup
                return;
            }
            // Disabling the button and showing the HUD stop repeated taps while the request is
            // pending; onSignup undoes both whatever the outcome.
            mBinding.signupView.setEnabled(false);
            mKProgressHUD.show();
            mPresenter.signup(mLotteryId);
        }
    }


    //=====================================================================
    //====================== http callback ==============================
    //====================================================================

    @Override
    public void onGetYearEndMeetingPic1(boolean success, int code, String msg, String picUrl) {
        // On failure the background image is left unset and nothing else changes.
        if(success ) {
            ImageLoadUtil.loadImage(this, picUrl, mBinding.bg2View);
        }
    }

    @Override
    public void onGetMeetingPrizeLevels(boolean success, int code, String msg, List<BeanMeetingPrizeLevel> levelList) {
    }

    @Override
    public void onGetPrizeLevels(boolean success, int code, String msg, List<BeanYearPrizeLevel> levels) {

    }

    @Override
    public void onGetPersonJoinInfo(boolean success, int code, String msg, boolean isJoin, BeanYearMeetingJoinInfo info) {
        if (!success) {
            // A failed join-info reply turns the loading view into an opaque error view. Its retry
            // reruns loadData, so all three requests are sent again.
            mBinding.emptyView.setBackgroundColor(0xFFFFFFFF);
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        mJoinInfo = isJoin ? info : null;
        afterGetJoinInfo();
    }

    @Override
    public void onGetIsEnd(boolean success, int code, String msg, boolean isEnd) {
        if(success) {
            // The value is stored even when false so that a later join-info reply can read it. The
            // label changes here only for a user who has not joined, since afterGetJoinInfo sets
            // the label for a joined user.
            mIsEnd = isEnd;
            boolean hasJoin = mJoinInfo != null;
            if(isEnd && !hasJoin) { // 不能参加抽奖
                updateViewIfEnd();
            }
        }
    }

    private void updateViewIfEnd() {
        mBinding.signupView.setText("报名已结束");
    }

    @Override
    public void onGetLevelPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> personList, int level) {

    }

    @Override
    public void onGetMyPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> prizePersonList) {

    }

    @Override
    public void onSignup(boolean success, int code, String msg) {
        // The HUD and button are restored before the branch, so both outcomes leave the page
        // usable.
        mKProgressHUD.dismiss();
        mBinding.signupView.setEnabled(true);
        if (!success) {
            // Concatenating with an empty string turns a null msg into the text "null" rather than
            // passing null to the popup.
            JeSpecialPopUtil.showWtHintPop(this, null, "" + msg, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupView, View v, String txt) {
                }
            });
        } else {
            // After a successful signup the whole page reloads, so the button label is recomputed
            // from fresh join info.
            loadData();
        }
    }



    @Override
    public void onGetServerTime(boolean success, int code, String msg, String stime) {

    }

    @Override
    public void onUpdatePrizePersonAddress(boolean success, int code, String msg, long personId, long addressId) {

    }

    @Override
    public void onGetPrizeExpireTime(boolean success, int code, String msg, String expireTime) {

    }

    @Override
    public void onGetPrizeExpireAndServerTime(boolean success, int code, String msg, String expireTime, String serverTime) {}

    @Override
    public void onGetPrize2PersonList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanYearPrizePerson> personList) {

    }
}
