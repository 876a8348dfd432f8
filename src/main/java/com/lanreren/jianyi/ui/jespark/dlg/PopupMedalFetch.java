/*
 * Celebrates a newly received medal. Every part starts hidden, and animMedalIn reveals them on a
 * timed sequence: the medal scales in, then the background appears and spins, then the message and
 * buttons show. Share and fetch clicks report BTN_SHARE or BTN_FETCH with the award to the
 * OnPopupListener, and share also starts sharing through the hosting activity. dismiss stops the
 * endless background rotation.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.PopSparkMedalResultBinding;
import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.jianyi.share.SparkShareUtil;
import com.lanreren.jianyi.ui.jespark.SparkActHomeActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;

public class PopupMedalFetch extends FullScreenPopupView {
    private PopSparkMedalResultBinding mBinding;
    private OnPopupListener mListener;
    private BeanSparkAward mSparkAward;
    private Activity mActivity;
    private long mMyPlatoonId;
    /**
     * Handler on the main looper, so the delayed reveal steps run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    public static int BTN_SHARE = 1;
    public static int BTN_FETCH = 2;


    public PopupMedalFetch(Activity activity, long myPlatoonId, BeanSparkAward sparkAward, OnPopupListener listener) {
        super(activity);
        mActivity = activity;
        mMyPlatoonId = myPlatoonId;
        mSparkAward = sparkAward;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spark_medal_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopSparkMedalResultBinding.bind(getPopupImplView());

        initView();
        initListener();

        loadData();
    }

    private void initView() {
        // Everything starts invisible so that animMedalIn can reveal it in order.
        mBinding.medalView.setVisibility(View.INVISIBLE);
        mBinding.medalMsgTextView.setVisibility(View.INVISIBLE);
        mBinding.btnLayout.setVisibility(View.INVISIBLE);
        mBinding.medalBgAnimView.setVisibility(View.INVISIBLE);
        mBinding.medalBgSunView.setVisibility(View.INVISIBLE);
        // The medal and message are filled in only for monthly awards; other statistic types keep
        // the layout's defaults. The message puts the title line first and the integral amount on
        // a second line.
        if ("monthly".equals(mSparkAward.getStatisticType())) {
            mBinding.medalView.setupMedal(mSparkAward);
            String msg = "恭喜获得"+mSparkAward.getTitle()+"勋章";
            msg += "\n" + mSparkAward.getIntegralAmount()+"阳光值";
            mBinding.medalMsgTextView.setText(msg);
        }
    }

    private void initListener() {
        mBinding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // Both the callback and the share itself run only when a listener was supplied.
                if(mListener!=null) {
                    mListener.onClickBtn(PopupMedalFetch.this, BTN_SHARE, mSparkAward);

                    shareMedal();
                }
            }
        });
        mBinding.fetchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                if(mListener!=null) {
                    mListener.onClickBtn(PopupMedalFetch.this, BTN_FETCH, mSparkAward);
                }
            }
        });
    }

    private void loadData() {
        animMedalIn();
    }

    private void animMedalIn() {
        // Scales from 0 to full size around the centre over 800 ms. The overshoot tension of 10
        // makes it swing past full size before settling, and fillAfter keeps the end state.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setInterpolator(new OvershootInterpolator(10.0f));
        scaleAnimation.setFillAfter(true);

        mBinding.medalView.setVisibility(View.VISIBLE);
        // Timeline from this point: the background appears at 500 ms and starts rotating at 800
        // ms, when the scale ends. At 3000 ms the medal shrinks and the sun, buttons and message
        // appear.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.medalBgAnimView.setVisibility(View.VISIBLE);
            }
        }, 500);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // One full turn every 5 seconds, linear, repeating until dismiss clears it.
                RotateAnimation rotateAnimation2 = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation2.setDuration(5000);
                rotateAnimation2.setInterpolator(new LinearInterpolator());
                rotateAnimation2.setRepeatMode(Animation.RESTART);
                rotateAnimation2.setRepeatCount(Animation.INFINITE);
                mBinding.medalBgAnimView.startAnimation(rotateAnimation2);
            }
        }, 800);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // These view scales combine with the animation's kept end scale of 1, so the medal
                // settles at 80% size.
                mBinding.medalView.setScaleX(0.8f);
                mBinding.medalView.setScaleY(0.8f);
                mBinding.medalBgSunView.setVisibility(View.VISIBLE);
                mBinding.btnLayout.setVisibility(View.VISIBLE);
                mBinding.medalMsgTextView.setVisibility(View.VISIBLE);
            }
        }, 3000);
        // Started after the timers are queued, so all the delays count from about the same moment
        // as the scale.
        mBinding.medalView.startAnimation(scaleAnimation);
    }

    private void shareMedal() {
        // SparkActHomeActivity is told what is being shared before the call. The cast means every
        // host must extend BaseActivityHasShare.
        if(mActivity instanceof SparkActHomeActivity){
            ((SparkActHomeActivity)mActivity).setWhatShare("星火勋章");
        }
        SparkShareUtil.shareMedal(mActivity, mSparkAward, (BaseActivityHasShare) mActivity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the infinite rotation so it does not keep running after the popup closes.
        mBinding.medalBgAnimView.clearAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

}
