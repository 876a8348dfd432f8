/*
 * Shows the retail activity's state once the user has joined and the activity has not yet begun.
 * init fills the info view and start time, then starts a CountDownTimerHelper tied to the fragment
 * lifecycle, with this fragment receiving its callbacks. Before the start time the header shows a
 * countdown; once the activity is in progress, a single delayed refresh of the hosting
 * CustomActActivity is scheduled so the screen can move to its next state. Button clicks are
 * forwarded to mActInteraction, and cancelling joining first asks for confirmation in a popup.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.common.ActStateBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.common.CustomActActivity;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActCancelJoinDlg;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.CountDownTimerHelper;

import java.util.Date;

/**
 * 零售已报名待开始
 */
public class ActRetailJoinedWaitStartFragment extends ActStateBaseFragment implements CountDownTimerHelper.ICountdownListener {
    @BindView(R.id.headerTextView)
    TextView mHeaderTextView;

    @BindView(R.id.startTimeTextView)
    TextView mStartTimeTextView;

    @BindView(R.id.editImageView)
    ImageView mEditImageView; // 编辑

    @BindView(R.id.argueTextView)
    TextView mArgueTextView; // 质疑

    @BindView(R.id.cancelJoinTextView)
    TextView mCancelJoinTextView; // 取消报名

    @BindView(R.id.checkRuleTextView)
    TextView mCheckRuleTextView; //查看规则

    /**
     * Registered as a lifecycle observer in init, so its ticking follows the fragment's lifecycle.
     */
    private CountDownTimerHelper mCountDownTimerHelper;
    /**
     * Set when the in-progress refresh is first scheduled, so later onInDuration ticks schedule
     * nothing more.
     */
    private boolean mStopTimer;

    /**
     * initInstance stores the info, join data and type in the base class for init to read after
     * the view is created.
     */
    public static ActRetailJoinedWaitStartFragment newInstance(BeanActivityInfo info, BeanActivityCategoryJoin join, int actType) {
        ActRetailJoinedWaitStartFragment fragment = new ActRetailJoinedWaitStartFragment();
        fragment.initInstance(info, join, actType);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_act_retail_joined_wait_start, container,false);
        // Binding has to happen before init, which writes into the bound views.
        ButterKnife.bind(this, view);

        init();

        return view;
    }

    private void init() {
        setupInfoView(true);

        // Without both times no countdown is created and the edit icon keeps the visibility set in
        // the layout.
        if (mInfo.getEndTime() != null && mInfo.getStartTime() != null) {
            mStartTimeTextView.setText("活动将于" + TimeFormatUtil.getActStartEndStr(mInfo.getStartTime()) + "开始");

            Date startDate = TimeFormatUtil.parse(mInfo.getStartTime(), false);
            Date endDate = TimeFormatUtil.parse(mInfo.getEndTime(), false);
            // Start and end are passed as epoch milliseconds; the helper reports through
            // onBeforeStart, onInDuration and onEnd.
            mCountDownTimerHelper = new CountDownTimerHelper(startDate.getTime(), endDate.getTime(), this);
            getLifecycle().addObserver(mCountDownTimerHelper);
            // only the creator may edit before the activity starts
            if (JeUserUtil.getClientId().equals(mInfo.getClientId()) && !JeActUtil.isActivityStarted(mInfo)) {
                mEditImageView.setVisibility(View.VISIBLE);
            } else {
                mEditImageView.setVisibility(View.INVISIBLE);
            }
        }
    }


    @OnClick({R.id.argueTextView, R.id.cancelJoinTextView, R.id.checkRuleTextView, R.id.editImageView})
    public void onViewClicked(View view) {
        // With no interaction set, none of the four controls does anything.
        if (mActInteraction == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.argueTextView) {
            mActInteraction.clickArgue();
        } else if (id == R.id.cancelJoinTextView) {
            // clickCancelJoin runs only from the dialog's listener, never directly from the button
            // tap.
            ActCancelJoinDlg actCancelJoinDlg = new ActCancelJoinDlg(getContext(), mActType, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActInteraction.clickCancelJoin(); //取消报名
                }
            });
            JeDialogUtil.getPopupWindow(getContext(), actCancelJoinDlg).show();
        } else if (id == R.id.checkRuleTextView) {
            mActInteraction.checkRule();
        } else if (id == R.id.editImageView) {
            mActInteraction.clickEdit();
        }
    }

    //*********************** countdown call start **************************

    @Override
    public void onBeforeStart(long duration) {
        // Called while before the start time with the time remaining; the header text is replaced
        // on each call.
        String timeStr = JeTimeUtil.getCountDownTimeStr(duration);
        mHeaderTextView.setText("开始倒计时 " + timeStr);
    }

    @Override
    public void onInDuration(long duration) {
        if (mStopTimer) {
            return;
        }
        // A detached fragment neither sets the flag nor schedules a refresh, so a later tick after
        // reattachment can still schedule it.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        mStopTimer = true;

        // The 2000 ms delay is posted through the view; the runnable checks again that the
        // fragment is attached and resumed, and the cast requires the host to be a
        // CustomActActivity.
        mArgueTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && isResumed()) {
                    CustomActActivity customActActivity = (CustomActActivity) getActivity();
                    customActActivity.refresh();
                }
            }
        }, 2000);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public void updateInfo(BeanActivityInfo info) {
        setupInfoView(true);
    }

    //*********************** countdown call end **************************
}
