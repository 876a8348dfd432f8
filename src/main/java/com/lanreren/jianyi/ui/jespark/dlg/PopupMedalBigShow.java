/*
 * Shows one medal full screen: either a monthly session award or a system PK award, held in a
 * BeanSparkMealWrap. The wrap's type picks the layout and, later, the medal view, the title, and
 * the share and save calls. Type 1 always goes with getSessionAward, and any other type goes with
 * getSysPkAward. onCreate looks up the views, fills the medal and title, then wires close, share
 * and save. Back closes the popup.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.spark.SparkMonthMedalView;
import com.lanreren.jianyi.jeview.spark.SparkSysPkMedalView;
import com.lanreren.jianyi.localmodel.BeanSparkMealWrap;
import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.jianyi.share.SparkShareUtil;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.SparkAwardsRecordsActivity;
import com.lanreren.jianyi.ui.jespark.SysPkingRealTimeActivity;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;
import com.umeng.socialize.UMShareListener;

public class PopupMedalBigShow extends FullScreenPopupView {
    private SparkMonthMedalView mMonthMedalView;
    private SparkSysPkMedalView mSparkSysPkMedalView;
    private OnPopupListener mListener;
    private BeanSparkMealWrap mSparkAward;
    private Activity mActivity;
    private TextView mMedalTitleView;
    private TextView mIssueTimeView;
    private long mMyPlatoonId;
    private View mShareView;
    private View mSaveView;

    public static int BTN_SHARE = 1;
    public static int BTN_FETCH = 2;

    public PopupMedalBigShow(Activity activity, BeanSparkMealWrap sparkAward, OnPopupListener listener) {
        super(activity);
        mActivity = activity;
        mSparkAward = sparkAward;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        // Type 1 gets the layout with the month medal view. Each layout only needs the medal view
        // its type uses, because initView touches only that one.
        if(mSparkAward.getType()==1) {
            return R.layout.pop_spark_medal_big_show;
        }

        return R.layout.pop_spark_medal_big_show_sys_pk;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Both medal views are looked up, but only the one that matches the award type is set up.
        mMonthMedalView = findViewById(R.id.medalView);
        mSparkSysPkMedalView = findViewById(R.id.sysPkMedalView);
        mMedalTitleView = findViewById(R.id.medalTitleTextView);
        mIssueTimeView = findViewById(R.id.issueTimeTextView);
        mShareView = findViewById(R.id.shareView);
        mSaveView = findViewById(R.id.saveView);

        initView();
        initListener();

        loadData();
    }

    private void initView() {
        if(mSparkAward.getType()==1){
            mMonthMedalView.setupMedal(mSparkAward.getSessionAward());
            BeanSparkAward award = mSparkAward.getSessionAward();
            // The title is the award title followed by a suffix that JeSparkUtil builds from the
            // statistic type and sort.
            mMedalTitleView.setText(award.getTitle()+
                    JeSparkUtil.getMedalTitle(award.getStatisticType(), award.getSort()));
        }else{
            mSparkSysPkMedalView.setupMedal(mSparkAward.getSysPkAward());
            BeanSparkSysPkAward award = mSparkAward.getSysPkAward();
            // For a PK award, the suffix comes from the reward level instead.
            mMedalTitleView.setText(award.getRewardDescription()+
                    JeSparkUtil.getSysPkMedalOrderStr(award.getRewardLevel()));
        }
    }

    private void initListener() {
        findViewById(R.id.closeView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });
        mShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                shareMedal();
            }
        });
        mSaveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                saveMedal();
            }
        });
    }



    /**
     * Sharing happens only in these two host activities; in any other host the button does
     * nothing. The host is passed as the UMShareListener, so both activities must implement it.
     */
    private void shareMedal() {
        if(mActivity instanceof SparkAwardsRecordsActivity
        || mActivity instanceof SysPkingRealTimeActivity) {
            if(mSparkAward.getType()==1) {
                SparkShareUtil.shareMedal(mActivity, mSparkAward.getSessionAward(), (UMShareListener) mActivity);
            }else{
                SparkShareUtil.shareSysPkMedal(mActivity, mSparkAward.getSysPkAward(), (UMShareListener) mActivity);
            }
        }
    }

    /**
     * Uses the same host check as shareMedal, but saving needs no share listener.
     */
    private void saveMedal() {
        if(mActivity instanceof SparkAwardsRecordsActivity
                || mActivity instanceof SysPkingRealTimeActivity) {
            if(mSparkAward.getType()==1) {
                SparkShareUtil.saveMedal(mActivity, mSparkAward.getSessionAward());
            }else{
                SparkShareUtil.saveSysPkMedal(mActivity, mSparkAward.getSysPkAward());
            }
        }
    }

    private void loadData() {

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    /**
     * Back closes the popup and consumes the event, so the host activity does not also handle it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
