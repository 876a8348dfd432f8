/*
 * Shows the same points reward animation as a centered XPopup view. The library inflates the
 * layout named by getImplLayoutId and then calls onCreate, where the views are looked up. From
 * there the animation either starts at once or, for zero points, the progress view shows while
 * PointsTriggerPresenter registers the type. onRegisterPointsIn then continues into setupText and
 * animatePoints. Each path in those two methods that stops the popup calls dismiss and reports
 * onAnimEnd. onDismiss clears the stored activity, which animatePoints checks first.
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
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.LifeCycleState;

public class PointsEarnPopupWindow extends CenterPopupView implements View.OnClickListener, PointsTriggerView {

    private BaseActivity mActivity;
    private PointsEarnShowController.IPointsAnimCallback mCallback;
    private boolean mDim;
    private int mPoints;
    private String mType;
    private String mItem;

    private PointsTriggerPresenter mPresenter;

    private TextView mPointsTextView;
    private View mSunView;
    private View mProgressView;
    /**
     * Only stores the arguments and creates the presenter. The views do not exist until the
     * library calls onCreate, so no view work happens here.
     */
    public PointsEarnPopupWindow(BaseActivity activity, String type, String item, int points,
                                 boolean dim, PointsEarnShowController.IPointsAnimCallback callback) {
        super(activity);
        this.mActivity = activity;
        this.mType = type;
        this.mItem = item;
        this.mDim = dim;
        this.mPoints = points;
        this.mCallback = callback;
        mPresenter = new PointsTriggerPresenter(this);
    }

    /**
     * This is the layout the library inflates into the popup body, and onCreate reads the sunView,
     * plusNumTextView and progressView ids from it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sun_point;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // getPopupImplView returns the view inflated from getImplLayoutId, which is why the
        // lookups live in onCreate.
        View rootView = getPopupImplView();
        mSunView = rootView.findViewById(R.id.sunView);
        mPointsTextView = rootView.findViewById(R.id.plusNumTextView);
        mProgressView = rootView.findViewById(R.id.progressView);
        if (!mDim) {
            getPopupImplView().setBackground(null);
        }
        // Zero points means the amount is unknown, so the progress view shows and the presenter
        // asks the server. A non-zero amount animates immediately.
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
    }

    /**
     * The label is "+N阳光", with mItem on a line above when present; for example, 5 points and no
     * item gives "+5阳光".
     */
    private void setupText() {
        String text = "+" + mPoints + "阳光";
        if (mItem != null) {
            text = mItem + "\n" + text;
        }
        mPointsTextView.setText(text);
        String finalTitle = text;
        // Posted so the text view has been measured before the gradient is sized to it. A 0 width
        // or height means it is not yet laid out, and falls back to 200dp or 50dp.
        mPointsTextView.post(new Runnable() {
            @Override
            public void run() {
                int width = mPointsTextView.getMeasuredWidth();
                int height = mPointsTextView.getMeasuredHeight();
                if (width == 0) {
                    width = ScreenUtil.dp2px(mActivity, 200f);
                }
                if (height == 0) {
                    height = ScreenUtil.dp2px(mActivity, 50f);
                }
                // The gradient runs diagonally over the measured box: the first color holds to 60
                // percent, then blends into the second. The text is set again so it redraws with
                // the shader.
                LinearGradient textLinearGradient = new LinearGradient(0, 0, width,
                        height, new int[]{Color.parseColor("#FFFF69"), Color.parseColor("#FF6E02")}, new float[]{0.6f, 1f}, Shader.TileMode.CLAMP);
                mPointsTextView.getPaint().setShader(textLinearGradient);
                mPointsTextView.setText(finalTitle);
            }
        });

    }

    /**
     * Presenter result when the popup opened with 0 points. onServerGetEnd is reported first. Only
     * success with non-zero points shows the sun and animates; every other outcome dismisses and
     * reports onAnimEnd.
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

    private void animatePoints() {
        if (mActivity == null) {
            dismiss();
            if (mCallback != null) {
                mCallback.onAnimEnd();
            }
            return;
        }
        // Animations run only while the activity is STARTED or RESUMED. In any other state
        // onAnimEnd is reported before the popup is dismissed.
        if (mActivity.getLifeCycleState() != LifeCycleState.RESUMED && mActivity.getLifeCycleState() != LifeCycleState.STARTED) {
            if (mCallback != null) {
                mCallback.onAnimEnd();
            }
            dismiss();
            return;
        }
        // The in set is never started on its own; it plays as a dependency inside the out set.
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
        // The 3000 ms delay and the in set both start at time zero, and the out group waits for
        // both. It therefore plays from 3000 to 4000 ms, drifting 400 px up to full transparency
        // at 0.9 scale.
        animatorSetOut.play(alphaAnimatorOut).with(scaleXAnimatorOut).with(scaleYAnimatorOut).with(translationAnimatorOut).after(3000L).after(animatorSetIn);
        animatorSetOut.setInterpolator(new AccelerateInterpolator());

        animatorSetOut.start();
        // When the whole sequence ends, about 4000 ms after start, the popup dismisses and reports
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

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // After dismissal the activity reference is cleared. A later animatePoints call then takes
        // the null branch, dismisses and still reports onAnimEnd.
        mActivity = null;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
