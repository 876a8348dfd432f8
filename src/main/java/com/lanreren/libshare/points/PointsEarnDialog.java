/*
 * Shows earned points in a dialog: a sun view carrying the amount pops in, holds, then rises and
 * fades, after which the dialog dismisses itself and reports to the callback. When built with zero
 * points, it first shows an optional progress view and asks PointsTriggerPresenter to register the
 * type. onRegisterPointsIn then takes the reply and either runs the same animation or dismisses.
 * The animation runs only while the activity is started or resumed, with one delayed retry. An
 * optional frame-animation background plays whenever the window gains focus.
 */
package com.lanreren.libshare.points;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.LifeCycleState;

/**
 * 说明：  获取阳光
 */

public class PointsEarnDialog extends Dialog implements View.OnClickListener, PointsTriggerView {
    private ImageView mSunBgAnimView;
    /**
     * When false, the root's background is removed, and the progress view stays hidden while the
     * dialog waits for the server.
     */
    private boolean mDim;
    /**
     * Lengthens the hold before the exit animation by 600 ms and enables the frame-animation
     * background in onWindowFocusChanged.
     */
    private boolean mShowSparkAnim;
    private View mSunView;
    private View mSunIndicatorView;
    private View mRootView;
    private TextView mPointsTextView;
    private View mProgressView;
    /**
     * mType is the code passed to the presenter; mItem, when non-null, becomes the first line of
     * the text.
     */
    private String mType, mItem;
    /**
     * Zero means the amount is not known yet and must be fetched; onRegisterPointsIn replaces it
     * with the server's amount.
     */
    private int mPoints;
    private PointsTriggerPresenter mPresenter;
    private BaseActivity mActivity;
    private PointsEarnShowController.IPointsAnimCallback mCallback;
    /**
     * Allows one 500 ms retry in animatePoints when the activity is not yet started or resumed; a
     * second miss gives up.
     */
    private boolean mPendingAnim = true;

    public PointsEarnDialog(BaseActivity activity, String type, String item, int points, boolean dim, boolean showSparkAnim, PointsEarnShowController.IPointsAnimCallback callback) {
        super(activity, R.style.PointsInDialog);
        mActivity = activity;
        mType = type;
        mItem = item;
        mDim = dim;
        mPoints = points;
        mCallback = callback;
        mShowSparkAnim = showSparkAnim;
        mPresenter = new PointsTriggerPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_sun_point);
        mSunView = findViewById(R.id.sunView);
        mPointsTextView = findViewById(R.id.plusNumTextView);
        mProgressView = findViewById(R.id.progressView);
        mRootView = findViewById(R.id.rootView);
        mSunIndicatorView = findViewById(R.id.sunIndicatorView);
        mSunBgAnimView = findViewById(R.id.sunAnimView);
        if (!mDim) {
            mRootView.setBackground(null);
        }
        // Zero points triggers a server request instead of the animation; the sun stays invisible
        // until onRegisterPointsIn supplies a non-zero amount.
        if (mPoints == 0) {
            mSunView.setVisibility(View.INVISIBLE);
            if (mDim) {
                mProgressView.setVisibility(View.VISIBLE);
            } else {
                mProgressView.setVisibility(View.INVISIBLE);
            }
            mPresenter.register(mType);
        } else {
            mSunView.setVisibility(View.VISIBLE);
            mProgressView.setVisibility(View.INVISIBLE);
            setupText();
            animatePoints();
        }
        // Stays hidden until onWindowFocusChanged shows it, which happens only when mShowSparkAnim
        // is set.
        mSunBgAnimView.setVisibility(View.GONE);
    }

    private void setupText() {
        // Example: 5 points with item "A" gives "A", a line break, then "+5" and the unit. With no
        // item, the text is just "+5" with no unit. Negative amounts keep their own minus sign and
        // get no plus.
        String title = mPoints + "";
        if (mPoints > 0) {
            title = "+" + title;
        }
        if (mItem != null) {
            title = mItem + "\n" + title + "阳光";
        }
        mPointsTextView.setText(title);
        String finalTitle = title;
        // Deferred until after layout so the measured size is known; the gradient spans the text
        // box diagonally and falls back to 200 x 50 dp if a size is still zero. The text is set
        // again so it redraws with the shader.
        mPointsTextView.post(new Runnable() {
            @Override
            public void run() {
                int width = mPointsTextView.getMeasuredWidth();
                int height = mPointsTextView.getMeasuredHeight();
                if (width == 0) {
                    width = ScreenUtil.dp2px(mActivity, 200);
                }
                if (height == 0) {
                    height = ScreenUtil.dp2px(mActivity, 50);
                }
                LinearGradient lg = new LinearGradient(0, 0, width, height,
                        new int[]{0xffffc100, 0xffffff69, 0xffffff69, 0xffff8105}, new float[]{0, 0.2f, 0.6f, 1f}, Shader.TileMode.CLAMP);
                mPointsTextView.getPaint().setShader(lg);
                mPointsTextView.setText(finalTitle);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRegisterPointsIn(boolean success, int code, String msg, int points, String type) {
        if (mCallback != null) {
            mCallback.onServerGetEnd();
        }
        boolean show = false;
        if (success) {
            mPoints = points;
            if (mPoints != 0) {
                show = true;
            }
        }
        if (show) {
            mProgressView.setVisibility(View.INVISIBLE);
            mSunView.setVisibility(View.VISIBLE);
            setupText();
            animatePoints();
        } else {
            dismiss();
            if (mCallback != null) {
                mCallback.onAnimEnd();
            }
        }
    }

    /**
     * Guards run in order. With no activity, it just dismisses; a finishing or destroyed activity
     * dismisses without notifying the callback. An activity neither started nor resumed gets one
     * 500 ms retry posted on the root view, then a dismiss with onAnimEnd.
     */
    private void animatePoints() {
        if (mActivity == null) {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            if (mActivity.getLifeCycleState() != LifeCycleState.RESUMED && mActivity.getLifeCycleState() != LifeCycleState.STARTED) {
                if (mPendingAnim) {
                    mPendingAnim = false;
                    mRootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animatePoints();
                        }
                    }, 500);
                } else {
                    if (mCallback != null) {
                        mCallback.onAnimEnd();
                    }
                    dismiss();
                }
                return;
            }
            int allTime = 1000;
            int initDx = 50;
            int finalDx = 100;
            if (mShowSparkAnim) {
                allTime += 600;
            }
            // The entry starts 50 dp below rest and the exit rises 100 dp above it, both converted
            // to pixels.
            int longTrans = ScreenUtil.dp2px(mActivity, initDx);
            int endTrans = -ScreenUtil.dp2px(mActivity, finalDx);
            AnimatorSet setAIn = new AnimatorSet();
            AnimatorSet setAOut = new AnimatorSet();

            int inTime = 300;
            Animator alpIn = ObjectAnimator.ofFloat(mSunView, "alpha", 0.8f, 1f);
            alpIn.setDuration(inTime);
            Animator scalXIn = ObjectAnimator.ofFloat(mSunView, "scaleX", 0.5f, 1.5f, 1f);
            scalXIn.setDuration(inTime);
            Animator scalYIn = ObjectAnimator.ofFloat(mSunView, "scaleY", 0.5f, 1.5f, 1f);
            scalYIn.setDuration(inTime);
            Animator translateYIn = ObjectAnimator.ofFloat(mSunView, "translationY", longTrans, 0);
            translateYIn.setDuration(inTime);

            int outTime = 500;
            Animator alpOut = ObjectAnimator.ofFloat(mSunView, "alpha", 1f, 0f);
            alpOut.setDuration(outTime);
            Animator scalXOut = ObjectAnimator.ofFloat(mSunView, "scaleX", 1f, 0.9f);
            scalXOut.setDuration(outTime);
            Animator scalYOut = ObjectAnimator.ofFloat(mSunView, "scaleY", 1f, 0.9f);
            scalYOut.setDuration(outTime);
            Animator translateYOut = ObjectAnimator.ofFloat(mSunView, "translationY", endTrans);
            translateYOut.setDuration(outTime);

            setAIn.play(alpIn).with(scalXIn).with(scalYIn).with(translateYIn);
            setAIn.setInterpolator(new DecelerateInterpolator());
            // after(allTime) and after(setAIn) both start at time zero, so the exit begins when
            // the longer one finishes. Example: the entry takes 300 ms and the hold 1000 ms, so
            // the exit runs from 1000 to 1500 ms, or from 1600 to 2100 ms with the spark
            // animation.
            setAOut.play(alpOut).with(scalXOut).with(scalYOut).with(translateYOut).after(allTime).after(setAIn);
            setAOut.setInterpolator(new AccelerateInterpolator());
            setAOut.start();

            // Both end and cancel dismiss and report onAnimEnd, but only while
            // mActivity.isDiscard() is false.
            setAOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mActivity != null && !mActivity.isDiscard()) {
                        dismiss();
                        if (mCallback != null) {
                            mCallback.onAnimEnd();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    if (mActivity != null && !mActivity.isDiscard()) {
                        dismiss();
                        if (mCallback != null) {
                            mCallback.onAnimEnd();
                        }
                    }
                }
            });
        } else {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && mShowSparkAnim) {
            mSunBgAnimView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mSunBgAnimView.getDrawable()).start();
        }
    }
}
