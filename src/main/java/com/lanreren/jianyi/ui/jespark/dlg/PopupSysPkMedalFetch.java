/*
 * Shows a full-screen medal award, reveals it in timed stages, and then lets the user share the
 * medal or fetch the reward. onCreate binds the layout, hides the medal, the message, the buttons
 * and both background views, and fills in the medal and its reward text. loadData then starts the
 * animation sequence. Button presses go to the OnPopupListener with BTN_SHARE or BTN_FETCH and the
 * award, and share also runs the share flow itself. The Activity passed in must also be a
 * BaseActivityHasShare, because shareMedal casts it.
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
import com.lanreren.jianyi.databinding.PopSparkSysPkMedalResultBinding;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.jianyi.share.SparkShareUtil;
import com.lanreren.jianyi.ui.jespark.SysPkingRealTimeActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;

public class PopupSysPkMedalFetch extends FullScreenPopupView {

    /**
     * Button codes passed as the second argument of onClickBtn.
     */
    public static int BTN_SHARE = 1;

    public static int BTN_FETCH = 2;

    private PopSparkSysPkMedalResultBinding mBinding;

    private Activity mActivity;

    private OnPopupListener mListener;

    private BeanSparkSysPkAward mSparkAward;

    private long mMyPlatoonId;

    public PopupSysPkMedalFetch(Activity activity, long myPlatoonId, BeanSparkSysPkAward sparkAward, OnPopupListener listener) {
        super(activity);

        mActivity = activity;
        mMyPlatoonId = myPlatoonId;
        mSparkAward = sparkAward;

        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spark_sys_pk_medal_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopSparkSysPkMedalResultBinding.bind(getPopupImplView());

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // All parts start invisible and animMedalIn reveals them at set delays; INVISIBLE keeps
        // their space, so the layout does not shift when they appear.
        mBinding.medalView.setVisibility(View.INVISIBLE);
        mBinding.medalMsgTextView.setVisibility(View.INVISIBLE);
        mBinding.btnLayout.setVisibility(View.INVISIBLE);
        mBinding.medalBgAnimView.setVisibility(View.INVISIBLE);
        mBinding.medalBgSunView.setVisibility(View.INVISIBLE);

        mBinding.medalView.setupMedal(mSparkAward);

        // The message is a fixed caption, a line break, then the award's reward value followed by
        // fixed unit text.
        String medalMsg = "恭喜获得挑战赛勋章\n" + mSparkAward.getRewardValue() + "阳光值";
        mBinding.medalMsgTextView.setText(medalMsg);
    }

    private void initListener() {
        mBinding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                if (mListener != null) {
                    mListener.onClickBtn(PopupSysPkMedalFetch.this, BTN_SHARE, mSparkAward);
                }

                // Share notifies the listener first and then starts sharing; the popup stays open.
                shareMedal();
            }
        });

        mBinding.fetchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                if (mListener != null) {
                    // Fetch only notifies the listener and leaves the popup open.
                    mListener.onClickBtn(PopupSysPkMedalFetch.this, BTN_FETCH, mSparkAward);
                }
            }
        });
    }

    private void loadData() {
        animMedalIn();
    }

    /**
     * Handler on the main looper, so the delayed reveal runnables touch views on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private void animMedalIn() {
        // Scales the medal from 0 to full size about its centre over 800 ms. Overshoot tension 10
        // pushes it well past full size before it settles, and fill-after keeps the final scale.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setInterpolator(new OvershootInterpolator(10));
        scaleAnimation.setFillAfter(true);

        mBinding.medalView.setVisibility(View.VISIBLE);

        // Timeline from this call: the medal scale starts at 0 ms, the rotating background is
        // shown at 500 ms, it starts spinning at 800 ms as the scale ends, and the rest appears at
        // 3000 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.medalBgAnimView.setVisibility(View.VISIBLE);
            }
        }, 500);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Turns once every 5000 ms at constant speed and repeats until dismiss clears it.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(5000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatMode(Animation.RESTART);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                mBinding.medalBgAnimView.startAnimation(rotateAnimation);
            }
        }, 800);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view's scale properties are set to 1 explicitly. Only after this do the
                // message and buttons become visible, so the buttons take clicks from 3000 ms on.
                mBinding.medalView.setScaleX(1);
                mBinding.medalView.setScaleY(1);

                mBinding.medalBgSunView.setVisibility(View.VISIBLE);

                mBinding.btnLayout.setVisibility(View.VISIBLE);
                mBinding.medalMsgTextView.setVisibility(View.VISIBLE);
            }
        }, 3000);

        mBinding.medalView.startAnimation(scaleAnimation);
    }

    private void shareMedal() {
        // Only that activity type gets a share label set before sharing.
        if (mActivity instanceof SysPkingRealTimeActivity) {
            ((SysPkingRealTimeActivity)mActivity).setWhatShare("星火勋章");
        }

        // The same Activity is passed twice, the second time cast; an activity that is not a
        // BaseActivityHasShare throws ClassCastException here.
        SparkShareUtil.shareSysPkMedal(mActivity, mSparkAward, (BaseActivityHasShare) mActivity);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Stops the endless rotation started at 800 ms.
        mBinding.medalBgAnimView.clearAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through dismiss, which also stops the rotation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        // Returns no PopupAnimator; the visible entrance comes from the animations started in
        // animMedalIn.
        return null;
    }

}
