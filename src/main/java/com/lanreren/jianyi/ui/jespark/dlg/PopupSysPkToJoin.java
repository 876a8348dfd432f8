/*
 * Shows a full-screen sign-up popup for a system challenge and sends the join request through
 * JeSparkSysPkPresenter, which answers through the SparkSysPkView callbacks this popup implements.
 * onCreate looks up the views, creates the presenter and registers this popup with it, then fills
 * the texts from the challenge bean. A join tap checks the team cap, shows a progress indicator
 * and asks the presenter to join; onJoinSysPk hides the indicator and either switches to the
 * after-join layout or shows the error message. When the popup is dismissed, a non-null listener
 * learns whether the join succeeded.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSparkPk;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkSysPkPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkView;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

@SuppressLint("ViewConstructor")
public class PopupSysPkToJoin extends FullScreenPopupView implements SparkSysPkView {

    private Activity mActivity;
    private BeanSparkPk mPk;
    private TextView mContestTimeTextView, mContestTimeTextView1;
    private TextView mTitleTextView, mMaxJoinCntTextView, mPkTimeAfterJoin;
    private TextView mJoinView;
    private View mToJoinLayout, mAfterJoinLayout;

    private long mMyPlatoonId = -1;

    private OnPopupListener mListener;
    private JeSparkSysPkPresenter mSysPkPresenter;
    private KProgressHUD mKProgressHUD;
    /**
     * Set only by showOnJoinSuccess and reported by onDismiss, so closing before joining, or after
     * a failed join, reports false.
     */
    private boolean mIsJoined = false;

    public PopupSysPkToJoin(@NonNull Activity context,
                            long myPlatoonId,
                            BeanSparkPk pk,
                            OnPopupListener listener) {
        super(context);
        mActivity = context;
        mMyPlatoonId = myPlatoonId;
        mPk = pk;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spark_sys_pk_join;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mListener != null) {
            mListener.onPopupResult(mIsJoined);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mContestTimeTextView = (TextView)findViewById(R.id.contestTimeTextView);
        mContestTimeTextView1 = (TextView)findViewById(R.id.contestTimeTextView1);

        mTitleTextView = (TextView)findViewById(R.id.titleTextView);
        mMaxJoinCntTextView = (TextView)findViewById(R.id.maxJoinCntTextView);

        mJoinView = (TextView)findViewById(R.id.joinView);

        mToJoinLayout = findViewById(R.id.toJoinLayout);
        mAfterJoinLayout = findViewById(R.id.afterJoinLayout);

        mSysPkPresenter = new JeSparkSysPkPresenter();
        // Registers this popup as the presenter's view, so the join result arrives in onJoinSysPk.
        mSysPkPresenter.setSysPkView(this);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        // One string is built from the sign-up end time and the challenge end time, then shown in
        // both time labels, only the first with a prefix.
        String pkTimeDesc = JeSparkUtil.getSysPkTimeStr(mPk.getPkSignupEndTime(), mPk.getPkEndTime());
        mContestTimeTextView.setText("比赛时间: " + pkTimeDesc);
        mContestTimeTextView1.setText(pkTimeDesc);

        mTitleTextView.setText(mPk.getTitle());

        // The popup starts in the pre-join state; showOnJoinSuccess later hides the join layout
        // and shows this one.
        mAfterJoinLayout.setVisibility(View.GONE);
        mMaxJoinCntTextView.setText("只限" + mPk.getTeamCnt() + "支队伍参加");

        // With no listener the join button is hidden but keeps its space, since INVISIBLE is used
        // rather than GONE.
        if (mListener == null) {
            mJoinView.setVisibility(View.INVISIBLE);
        }
    }

    private void initListener() {
        View view = findViewById(R.id.closeView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        view = findViewById(R.id.closeView1);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        mJoinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                joinPk();
            }
        });
    }

    private void joinPk() {
        // Joining is refused locally once joined teams reach the cap; for example teamCnt 8 and
        // joinTeamCnt 8 changes the button text and sends no request.
        if (mPk.getJoinTeamCnt() >= mPk.getTeamCnt()) {
            mJoinView.setText("名额已满，不能报名");
            return;
        }
        // The indicator stays up until onJoinSysPk dismisses it.
        mKProgressHUD.show();
        mSysPkPresenter.joinSysPk(mMyPlatoonId, mPk.getFlagCnt(), mPk.getHotVal(), mPk);
    }

    private void showOnJoinSuccess() {
        // Marks the join as done so that onDismiss reports true.
        mIsJoined = true;
        mAfterJoinLayout.setVisibility(View.VISIBLE);
        mToJoinLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadData() {
    }

    @Override
    public void onGetSysPkConcernAndCanJoin(boolean success, int errorCode, String msg, BeanSparkPk pk, List<BeanSparkPkRecord> recordList) {

    }

    @Override
    public void onJoinSysPk(boolean success, int errorCode, String msg, long pkId, BeanSparkPk pk) {
        // The indicator is dismissed on both outcomes; on failure the join layout stays visible,
        // so the button can be tapped again.
        mKProgressHUD.dismiss();
        if (success) {
            showOnJoinSuccess();
        } else {
            JeToastUtil.toast(msg);
        }
    }
}
