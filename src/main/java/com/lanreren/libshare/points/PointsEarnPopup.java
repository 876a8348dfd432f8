/*
 * Shows a short-lived reward popup for earned points inside a PopupWindow. When the amount is
 * already known, the sun view animates in at once. When it is zero, a progress view shows while
 * PointsTriggerPresenter registers the points type, and the reply arrives in onRegisterPointsIn,
 * which moves on to the same text and animation path. mCallback hears onServerGetEnd after a
 * server reply, and onAnimEnd when the animation ends, when the reply brings no points, or when
 * the activity is not active.
 */
package com.lanreren.libshare.points;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.LifeCycleState;

public class PointsEarnPopup extends PopupWindow implements View.OnClickListener, PointsTriggerView {

    private PointsEarnShowController.IPointsAnimCallback mCallback;
    private boolean mDim;
    /**
     * Zero means the amount is unknown and must be fetched. onRegisterPointsIn overwrites it with
     * the server's value on success.
     */
    private int mPoints;
    private String mType;
    private String mItem;

    private BaseActivity mActivity;
    private PointsTriggerPresenter mPresenter;

    private TextView mPointsTextView;
    private View mSunView;
    private View mProgressView;

    /**
     * The presenter is created before initView because initView registers through it straight away
     * when points is 0.
     */
    public PointsEarnPopup(BaseActivity activity, String type, String item, int points,
                           boolean dim, PointsEarnShowController.IPointsAnimCallback callback) {
        this.mActivity = activity;
        this.mType = type;
        this.mItem = item;
        this.mDim = dim;
        this.mPoints = points;
        this.mCallback = callback;
        mPresenter = new PointsTriggerPresenter(this);
        initView();
    }

    public void initView() {
        View rootView = mActivity.getLayoutInflater().inflate(R.layout.pop_sun_point, null, false);
        mSunView = rootView.findViewById(R.id.sunView);
        mPointsTextView = rootView.findViewById(R.id.plusNumTextView);
        mProgressView = rootView.findViewById(R.id.progressView);
        // Without dimming, the inflated layout's own background is removed, so the content has no
        // backdrop.
        if (!mDim) {
            rootView.setBackground(null);
        }
        // With zero points, the progress view shows and the server is asked. The sun view is
        // INVISIBLE rather than GONE, so it keeps its layout space for when the reply arrives.
        if (mPoints == 0) {
            mSunView.setVisibility(View.INVISIBLE);
            mProgressView.setVisibility(View.VISIBLE);
            mPresenter.register(mType);
        } else {
            mSunView.setVisibility(View.VISIBLE);
            mProgressView.setVisibility(View.INVISIBLE);
            setupText();
            animatePoints();
        }
        setContentView(rootView);
    }

    /**
     * Builds the label: for example, 10 points with mItem null gives "+10阳光". A non-null mItem
     * goes on its own line above it.
     */
    private void setupText() {
        String text = "+" + mPoints + "阳光";
        if (mItem != null) {
            text = mItem + "\n" + text;
        }
        mPointsTextView.setText(text);
        String finalTitle = text;
        // The gradient needs the text view's measured size, which exists only after layout, so it
        // is built in a posted runnable rather than here.
        mPointsTextView.post(new Runnable() {
            @Override
            public void run() {
                int width = mPointsTextView.getMeasuredWidth();
                int height = mPointsTextView.getMeasuredHeight();
                // If the view is not yet measured, the size falls back to 200dp by 50dp so the
                // gradient still spans a non-zero box.
                if (width == 0) {
                    width = ScreenUtil.dp2px(mActivity, 200f);
                }
                if (height == 0) {
                    height = ScreenUtil.dp2px(mActivity, 50f);
                }
                // The gradient runs diagonally from the top-left to (width, height). The first
                // color holds until 60 percent of the way and then blends into the second. CLAMP
                // keeps the end colors beyond the span.
                LinearGradient textLinearGradient = new LinearGradient(0, 0, width,
                        height, new int[]{Color.parseColor("#FFFF69"), Color.parseColor("#FF6E02")}, new float[]{0.6f, 1f}, Shader.TileMode.CLAMP);
                mPointsTextView.getPaint().setShader(textLinearGradient);
                // Setting the same text again makes the view redraw with the new shader.
                mPointsTextView.setText(finalTitle);
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Presenter result for the zero-points case. onServerGetEnd fires first whatever the outcome.
     * The popup is shown only when success is true and the returned points are non-zero. A success
     * with 0 points, like a failure, dismisses and reports onAnimEnd at once.
     */
    @Override
    public void onRegisterPointsIn(boolean success, int code, String message, int points, String type) {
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
     * Plays the sun view's entry and exit animation and then dismisses. With a null activity it
     * only dismisses.
     */
    private void animatePoints() {
        if (mActivity == null) {
            dismiss();
            return;
        }
        // Animations run only while the activity is STARTED or RESUMED. In any other state
        // onAnimEnd is reported and the popup closes without animating.
        if (mActivity.getLifeCycleState() != LifeCycleState.RESUMED && mActivity.getLifeCycleState() != LifeCycleState.STARTED) {
            if (mCallback != null) {
                mCallback.onAnimEnd();
            }
            dismiss();
            return;
        }
        // animatorSetIn is never started on its own. It runs as a node of animatorSetOut through
        // the after call below.
        AnimatorSet animatorSetIn = new AnimatorSet();
        AnimatorSet animatorSetOut = new AnimatorSet();
        // 渐显渐隐动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mSunView, "alpha", 0.3f, 1.0f);
        alphaAnimator.setDuration(600);
        // 宽伸缩动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mSunView, "scaleX", 0.5f, 1.1f, 1.0f);
        scaleXAnimator.setDuration(800);
        // 高伸缩动画
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mSunView, "scaleY", 0.5f, 1.1f, 1.0f);
        scaleYAnimator.setDuration(800);
        // 上下浮动动画
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mSunView, "translationY", 50f, 0f);
        translationAnimator.setDuration(600);
        // out
        ObjectAnimator alphaAnimatorOut = ObjectAnimator.ofFloat(mSunView, "alpha", 1.0f, 0f);
        alphaAnimatorOut.setDuration(1000);
        // 宽伸缩动画out
        ObjectAnimator scaleXAnimatorOut = ObjectAnimator.ofFloat(mSunView, "scaleX", 1.0f, 0.9f);
        scaleXAnimatorOut.setDuration(1000);
        // 高伸缩动画out
        ObjectAnimator scaleYAnimatorOut = ObjectAnimator.ofFloat(mSunView, "scaleY", 1.0f, 0.9f);
        scaleYAnimatorOut.setDuration(1000);
        // 上下浮动动画out
        ObjectAnimator translationAnimatorOut = ObjectAnimator.ofFloat(mSunView, "translationY", 0f, -400f);
        translationAnimatorOut.setDuration(1000);
        // 混合动画集合
        animatorSetIn.play(alphaAnimator).with(scaleXAnimator).with(scaleYAnimator).with(translationAnimator);
        animatorSetIn.setInterpolator(new DecelerateInterpolator());
        // The 3000 ms delay and the in set (longest part 800 ms) both begin at start. The out
        // group waits for both, so it runs from 3000 to 4000 ms, moving the view 400 px up while
        // fading to 0.
        animatorSetOut.play(alphaAnimatorOut).with(scaleXAnimatorOut).with(scaleYAnimatorOut).with(translationAnimatorOut).after(3000L).after(animatorSetIn);
        animatorSetOut.setInterpolator(new AccelerateInterpolator());

        animatorSetOut.start();
        // When the whole set ends, about 4000 ms after start, the popup dismisses and then reports
        // onAnimEnd.
        animatorSetOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
                if (mCallback != null) {
                    mCallback.onAnimEnd();
                }
            }
        });
    }

}
