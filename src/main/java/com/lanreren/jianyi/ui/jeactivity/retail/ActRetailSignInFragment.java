/*
 * Fragment for the sign-in stage of a retail activity. It loads the user's customer count and
 * retail amount, shows them, counts down to the activity's end, and hands the loaded data over
 * when the user signs in. mInfo, mActType and mActInteraction come from the base fragment, and
 * mInfo and the type must be set through initInstance before the view is created. When the
 * countdown ends, the host activity is asked to refresh after a short delay.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.common.ActStateBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.common.CustomActActivity;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.RetailView;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.CountDownTimerHelper;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.Date;

/**
 * Manual mark retail achievement
 */

public class ActRetailSignInFragment extends ActStateBaseFragment implements CountDownTimerHelper.ICountdownListener {

    /**
     * The inherited initInstance must store info and type before onCreateView reads them in init.
     */
    public static ActRetailSignInFragment newInstance(BeanActivityInfo info, BeanActivityCategoryJoin activityCategoryJoin, int type) {
        ActRetailSignInFragment fragment = new ActRetailSignInFragment();
        fragment.initInstance(info, activityCategoryJoin, type);
        return fragment;
    }

    @BindView(R.id.headerTextView)
    TextView mHeaderTextView;

    @BindView(R.id.achievementTextView)
    TextView mAchievementTextView;

    @BindView(R.id.endTimeTextView)
    TextView mEndTimeTextView;

    @BindView(R.id.signInTextView)
    TextView mSignInTextView;

    @BindView(R.id.argueTextView)
    TextView mArgueTextView;

    @BindView(R.id.checkRuleTextView)
    TextView mCheckRuleTextView;

    private CountDownTimerHelper mCountDownTimerHelper;
    /**
     * Set by the first onEnd that gets past the host check, so the delayed refresh is scheduled
     * only once.
     */
    private boolean mStopTimer;

    /**
     * Stays null until a fetch succeeds; both sign-in and tap-to-retry on the achievement text
     * depend on it.
     */
    private BeanActSignInData mRetailData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_act_retail_sign_in, container, false);

        ButterKnife.bind(this, view);
        // Binding must come first, because init and initListener write to the bound views.
        init();

        initListener();

        return view;
    }

    private void initListener() {
        mAchievementTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap re-fetches only while no data has loaded, so after a success the text no
                // longer acts as a retry button.
                if (mRetailData == null) {
                    getDataRetail();
                }
            }
        });
    }

    private void init() {
        setupInfoView(true);

        getDataRetail();

        mEndTimeTextView.setText("活动将于" + TimeFormatUtil.getActStartEndStr(mInfo.getEndTime()) + "结束");
        Date startDate = TimeFormatUtil.parse(mInfo.getStartTime(), false);
        Date endDate = TimeFormatUtil.parse(mInfo.getEndTime(), false);
        // The helper gets the start and end instants in epoch milliseconds and, as a lifecycle
        // observer, follows the fragment's lifecycle. Its callbacks arrive through the three
        // ICountdownListener methods below.
        mCountDownTimerHelper = new CountDownTimerHelper(startDate.getTime(), endDate.getTime(), this);
        getLifecycle().addObserver(mCountDownTimerHelper);
    }

    private void getDataRetail() {
        // only retail activities (type 6) have retail data
        if (mActType == 6) {
            mAchievementTextView.setText("正在或去零售数据...");
            // A new presenter and callback are created for each fetch, and the callback writes to
            // the bound text view when the result arrives.
            ActivityPresenter presenter = new ActivityPresenter();
            presenter.setRetailView(new RetailView() {
                @Override
                public void onGetRetailData(boolean isOk, int resultCode, String resultMsg, BeanActSignInData data) {
                    if (isOk) {
                        mRetailData = data;
                        // The jerich tags are markup for RichTextUtil.setHtml, which colours and
                        // sizes the two numbers.
                        String achStr = "当前已合作客户<jerich color='#FFD242' size='16px'>" + data.getCrsCnt() + "</jerich>，零售额<jerich color='#FFD242' size='16px'>" + JeActUtil.getRetailAmountStr(data.getRetail()) + "</jerich>";
                        RichTextUtil.setHtml(mAchievementTextView, achStr);
                    } else {
                        mAchievementTextView.setText("获取零售数据失败， 点击重试");
                    }
                }
            });
            presenter.getRetailData(mInfo.getStartTime(), mInfo.getEndTime());
        }
    }


    @OnClick({R.id.signInTextView, R.id.argueTextView, R.id.checkRuleTextView})
    public void onViewClicked(View view) {
        // Without an interaction callback, all three clicks are ignored.
        if (mActInteraction == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.signInTextView:
                signIn();
                break;
            case R.id.argueTextView:
                mActInteraction.clickArgue();
                break;
            case R.id.checkRuleTextView:
                mActInteraction.checkRule();
                break;
        }
    }

    private void signIn() {
        if (mRetailData == null) {
            JeToastUtil.toast("获取您的信息失败， 请稍后重试");
            return;
        }
        // Sign-in is refused only when both figures are zero; a single non-zero value is enough.
        if (mRetailData.getCrsCnt() == 0 && mRetailData.getRetail() == 0) {
            JeToastUtil.toast("你的已合作客户数和零售金额都是0");
            return;
        }
        mActInteraction.clickSignIn(mRetailData);
    }

    // Before the countdown starts
    @Override
    public void onBeforeStart(long duration) {
    }

    // Display countdown time
    @Override
    public void onInDuration(long remaining) {
        // The header is rewritten on every tick with the formatted remaining time.
        String timeStr = JeTimeUtil.getCountDownTimeStr(remaining);
        mHeaderTextView.setText("结束倒计时 " + timeStr);
    }

    // Count down end
    @Override
    public void onEnd() {
        if (mStopTimer) {
            return;
        }

        // With no host activity nothing is scheduled and mStopTimer stays false, so a later onEnd
        // can try again.
        if(getActivity() == null){
            return;
        }

        mStopTimer = true;
        // The refresh runs 2000 ms later on the text view's handler and is skipped if the fragment
        // is by then detached or not resumed. The host is cast to CustomActActivity, so this
        // fragment must be placed in one.
        mAchievementTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isResumed()) {
                    return;
                }
                ((CustomActActivity) getActivity()).refresh();
            }
        }, 2000L);

    }
}
