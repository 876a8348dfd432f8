/*
 * Shows earned points in a DialogFragment: a sun view with the amount pops in, holds for three
 * seconds, then rises and fades, after which the fragment dismisses itself and reports to the
 * callback. Constructor values are copied into the arguments Bundle, so a fragment recreated
 * through the no-argument constructor restores them in onCreate. Zero points starts a server
 * request through PointsTriggerPresenter behind a progress view, and onRegisterPointsIn animates
 * the returned amount or dismisses. Nothing animates unless the activity is started or resumed.
 */
package com.lanreren.libshare.points;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.LifeCycleState;

/**
 * 说明：  获取阳光
 */

public class PointsEarnDialogFragment extends DialogFragment implements View.OnClickListener, PointsTriggerView {
    private boolean mDim;
    private View mSunView;
    private TextView mPointsTextView;
    private View mProgressView;
    private String mType, mItem;
    private int mPoints;
    private PointsTriggerPresenter mPresenter;
    private BaseActivity mActivity;
    private PointsEarnShowController.IPointsAnimCallback mCallback;
    /**
     * Argument keys; the callback is not among them, so a recreated fragment has none.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_ITEM = "item";
    private static final String ARG_POINTS = "points";
    private static final String ARG_DIM = "dim";

    /**
     * The one the fragment manager calls when it recreates the dialog: the values come back from
     * the arguments in onCreate; the callback, which no Bundle holds, does not.
     */
    public PointsEarnDialogFragment() {
        mPresenter = new PointsTriggerPresenter(this);
    }

    /**
     * The same values also go into the arguments, so they outlive recreation.
     */
    public PointsEarnDialogFragment(BaseActivity activity, String type, String item, int points, boolean dim, PointsEarnShowController.IPointsAnimCallback callback) {
        mActivity = activity;
        mType = type;
        mItem = item;
        mDim = dim;
        mPoints = points;
        mCallback = callback;
        mPresenter = new PointsTriggerPresenter(this);
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_ITEM, item);
        args.putInt(ARG_POINTS, points);
        args.putBoolean(ARG_DIM, dim);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment made by the no-argument constructor lacks mActivity, so this branch
        // restores state from the arguments and takes the host activity, which must be a
        // BaseActivity.
        if (mActivity == null && getArguments() != null) {
            mActivity = (BaseActivity) getActivity();
            mType = getArguments().getString(ARG_TYPE);
            mItem = getArguments().getString(ARG_ITEM);
            mPoints = getArguments().getInt(ARG_POINTS);
            mDim = getArguments().getBoolean(ARG_DIM);
        }
        //去掉边框和标题栏
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pop_sun_point, container, false);
        mSunView = root.findViewById(R.id.sunView);
        mPointsTextView = root.findViewById(R.id.plusNumTextView);
        mProgressView = root.findViewById(R.id.progressView);
        // When dim is false, the inflated root loses its background.
        if (!mDim) {
            root.setBackground(null);
        }
        // With zero points, the progress view shows whatever dim is, while the presenter fetches
        // the amount.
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
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setupText() {
        // Always prefixed with a plus and always ends with the unit; a non-null item goes on a
        // line above. Example: 8 points with item "A" gives "A", a line break, then "+8" and the
        // unit.
        String title = "+" + mPoints + "阳光";
        if (mItem != null) {
            title = mItem + "\n" + title;
        }
        mPointsTextView.setText(title);
        String finalTitle = title;
        // Runs after layout to get a measured size, with a fallback of 200 x 50 dp. The two-stop
        // gradient holds the first colour up to 60% of the diagonal and blends to the second by
        // the end.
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
                        new int[]{Color.parseColor("#FFFF69"), Color.parseColor("#FF6E02")}, new float[]{0.6f, 1f}, Shader.TileMode.CLAMP);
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
            // Stored back into the arguments so a recreated fragment shows this amount instead of
            // requesting it again from onCreateView.
            getArguments().putInt(ARG_POINTS, mPoints);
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
            // On failure, or on a reply of zero points, the fragment is dismissed and the end
            // is reported.
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mCallback != null) {
                mCallback.onAnimEnd();
            }
        }
    }

    /**
     * With no activity, it just dismisses without a callback. An activity neither started nor
     * resumed reports onAnimEnd and dismisses at once, with no retry.
     */
    private void animatePoints() {
        if (mActivity == null) {
            dismiss();
            return;
        }
        if (mActivity.getLifeCycleState() != LifeCycleState.RESUMED && mActivity.getLifeCycleState() != LifeCycleState.STARTED) {
            if (mCallback != null) {
                mCallback.onAnimEnd();
            }
            dismiss();
            return;
        }
        int delayTime = 3000;
        // Raw pixel offsets, not dp: the sun starts 50 px below rest and leaves 400 px above it.
        int longTrans = 50;
        int endTrans = -400;
        AnimatorSet setAIn = new AnimatorSet();
        AnimatorSet setAOut = new AnimatorSet();

        int inTime = 600;
        Animator alpIn = ObjectAnimator.ofFloat(mSunView, "alpha", 0.3f, 1f);
        alpIn.setDuration(inTime);
        Animator scalXIn = ObjectAnimator.ofFloat(mSunView, "scaleX", 0.5f, 1.1f, 1f);
        // Scale runs 800 ms, longer than the 600 ms alpha and translation, so the entry set lasts
        // 800 ms.
        scalXIn.setDuration(800);
        Animator scalYIn = ObjectAnimator.ofFloat(mSunView, "scaleY", 0.5f, 1.1f, 1f);
        scalYIn.setDuration(800);
        Animator translateYIn = ObjectAnimator.ofFloat(mSunView, "translationY", longTrans, 0);
        translateYIn.setDuration(inTime);

        int outTime = 1000;
        Animator alpOut = ObjectAnimator.ofFloat(mSunView, "alpha", 1f, 0f);
        alpOut.setDuration(outTime);
        Animator scalXOut = ObjectAnimator.ofFloat(mSunView, "scaleX", 1f, 0.9f);
        scalXOut.setDuration(outTime);
        Animator scalYOut = ObjectAnimator.ofFloat(mSunView, "scaleY", 1f, 0.9f);
        scalYOut.setDuration(outTime);
        Animator translateYOut = ObjectAnimator.ofFloat(mSunView, "translationY", 0, endTrans);
        translateYOut.setDuration(outTime);

        setAIn.play(alpIn).with(scalXIn).with(scalYIn).with(translateYIn);
        setAIn.setInterpolator(new DecelerateInterpolator());
        // The delay and the entry both start at zero, and the exit waits for the longer one, the
        // 3000 ms delay, then runs until 4000 ms.
        setAOut.play(alpOut).with(scalXOut).with(scalYOut).with(translateYOut).after(delayTime).after(setAIn);
        setAOut.setInterpolator(new AccelerateInterpolator());
        setAOut.start();

        // Only the end is handled; dismiss is wrapped so that a failure there still lets onAnimEnd
        // reach the callback.
        setAOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mCallback != null) {
                    mCallback.onAnimEnd();
                }
            }
        });
    }
}
