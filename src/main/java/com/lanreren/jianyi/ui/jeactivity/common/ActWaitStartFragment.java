/*
 * Fills a view-binding layout with the activity info. It shows only the header matching mActType.
 * When the info has both a start and an end time, it runs a countdown helper tied to the fragment
 * lifecycle. The helper calls onBeforeStart with the time left, which is written into the visible
 * header. On the first onInDuration, the host CustomActActivity is asked once, after two seconds,
 * to reload. Taps are forwarded to the inherited mActInteraction; cancelling goes through a
 * confirmation dialog first. updateInfo swaps in new info and rebuilds only the info part of the
 * view.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanreren.jianyi.databinding.FragmentActWaitStartBinding;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActCancelJoinDlg;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.CountDownTimerHelper;

import java.util.Date;

/**
 * Signed up for a study-300, fast-diet or slim activity that has not started yet: the countdown to
 * the start, and argue, cancel sign-up, rules and (for the creator) edit.
 */
public class ActWaitStartFragment extends ActStateBaseFragment implements View.OnClickListener,
        CountDownTimerHelper.ICountdownListener {

    /**
     * The activity info, the join record and the state are handed to the base class through
     * initInstance before the view exists.
     */
    public static ActWaitStartFragment newInstance(BeanActivityInfo info, BeanActivityCategoryJoin join, int state) {
        ActWaitStartFragment fragment = new ActWaitStartFragment();
        fragment.initInstance(info, join, state);
        return fragment;
    }

    private FragmentActWaitStartBinding mBinding;
    /**
     * Set on the first onInDuration and never cleared, so each fragment instance schedules at most
     * one refresh, however many ticks follow.
     */
    private boolean mStopTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentActWaitStartBinding.inflate(inflater, container, false);
        init();
        return mBinding.getRoot();
    }

    /**
     * The header of the activity's type shows the countdown; the other two stay hidden.
     */
    private TextView getHeaderView() {
        // A type of 2 picks the fast-diet header and 3 the slim header. Any other value, including
        // 0 or an unknown type, falls back to the study-300 header.
        if (mActType == 2) {
            return mBinding.fastDietHeaderTextView;
        } else if (mActType == 3) {
            return mBinding.slimHeaderTextView;
        }
        return mBinding.study300HeaderTextView;
    }

    private void init() {
        setupInfoView(true);
        TextView header = getHeaderView();
        // The headers are compared by identity, so exactly the one returned by getHeaderView is
        // visible.
        mBinding.fastDietHeaderTextView.setVisibility(header == mBinding.fastDietHeaderTextView ? View.VISIBLE : View.GONE);
        mBinding.slimHeaderTextView.setVisibility(header == mBinding.slimHeaderTextView ? View.VISIBLE : View.GONE);
        mBinding.study300HeaderTextView.setVisibility(header == mBinding.study300HeaderTextView ? View.VISIBLE : View.GONE);

        mBinding.argueTextView.setOnClickListener(this);
        mBinding.cancelJoinTextView.setOnClickListener(this);
        mBinding.checkRuleTextView.setOnClickListener(this);
        mBinding.editImageView.setOnClickListener(this);

        // Without both times, no countdown starts and the edit icon keeps its layout visibility.
        if (mInfo.getEndTime() != null && mInfo.getStartTime() != null) {
            mBinding.startTimeTextView.setText("活动将于" + TimeFormatUtil.getActStartEndStr(mInfo.getStartTime()) + "开始");
            Date startDate = TimeFormatUtil.parse(mInfo.getStartTime(), false);
            Date endDate = TimeFormatUtil.parse(mInfo.getEndTime(), false);
            // The helper is given the start and end as epoch milliseconds. It reports back through
            // this fragment's ICountdownListener methods.
            CountDownTimerHelper helper = new CountDownTimerHelper(startDate.getTime(), endDate.getTime(), this);
            // Registering the helper as a lifecycle observer lets it follow the fragment's
            // lifecycle events without explicit start or stop calls here.
            getLifecycle().addObserver(helper);
            // Editing is offered only to the user whose client id matches the activity's client
            // id, and only before the activity has started. INVISIBLE rather than GONE keeps the
            // icon's space in the layout.
            boolean canEdit = JeUserUtil.getClientId().equals(mInfo.getClientId()) && !JeActUtil.isActivityStarted(mInfo);
            mBinding.editImageView.setVisibility(canEdit ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Until a host interaction is set, every tap here is ignored.
        if (mActInteraction == null) {
            return;
        }
        if (view == mBinding.argueTextView) {
            mActInteraction.clickArgue();
        } else if (view == mBinding.cancelJoinTextView) {
            // clickCancelJoin runs only from the dialog's confirm listener, not on the first tap.
            JeDialogUtil.getPopupWindow(getContext(), new ActCancelJoinDlg(getContext(), mActType, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActInteraction.clickCancelJoin();
                }
            })).show();
        } else if (view == mBinding.checkRuleTextView) {
            mActInteraction.checkRule();
        } else if (view == mBinding.editImageView) {
            mActInteraction.clickEdit();
        }
    }

    @Override
    public void onBeforeStart(long duration) {
        // Called with the time remaining before the start. The value is formatted by JeTimeUtil
        // and prefixed with the countdown label.
        getHeaderView().setText("开始倒计时 " + JeTimeUtil.getCountDownTimeStr(duration));
    }

    /**
     * Once the start time is reached the host reloads once to show the started state.
     */
    @Override
    public void onInDuration(long duration) {
        Activity activity = getActivity();
        // The check on the activity also skips the fragment once it is detached. In that case
        // mStopTimer stays false, so a later tick can still schedule the refresh.
        if (mStopTimer || activity == null) {
            return;
        }
        mStopTimer = true;
        // The argue view is only used as a handler for the two-second delay.
        mBinding.argueTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the host is not a CustomActActivity or the fragment is not resumed when the
                // delay ends, nothing reloads, and no retry follows because mStopTimer is already
                // set.
                if (getActivity() instanceof CustomActActivity && isResumed()) {
                    ((CustomActActivity) getActivity()).refresh();
                }
            }
        }, 2000);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void updateInfo(BeanActivityInfo info) {
        // The countdown helper and the edit icon keep the values computed from the first info.
        mInfo = info;
        setupInfoView(true);
    }
}
