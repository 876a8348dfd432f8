/*
 * Shows a loading seek bar that the user cannot drag, scaled to TOTAL_PROGRESS of 100.
 * animateToProgressFraction turns a 0 to 1 fraction into that scale. animateToProgress animates
 * the bar toward the target when the fragment is resumed. Otherwise it stores the target, and
 * onResume plays it later. Each new target cancels the running animator, so only one animator
 * drives the bar.
 */
package com.lanreren.jianyi.ui.mission;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanreren.jianyi.databinding.FragmentMissionLoadingBinding;
import com.lanreren.libshare.base.BaseFragment;

public class MissionLoadingViewFragment extends BaseFragment {


    public static int LOAD_EGE_CHOOSE = 1;
    public static int LOAD_MISSION_HAS_STARTED = 2;
    public static int LOAD_DAY_TASK            = 3;

    public static MissionLoadingViewFragment newInstance(int what) {

        MissionLoadingViewFragment fragment = new MissionLoadingViewFragment();
        fragment.mWhatLoading=what;
        return fragment;
    }

    public static MissionLoadingViewFragment newInstance() {
        return new MissionLoadingViewFragment();
    }

    private int mWhatLoading = 0;

    /**
     * Scale used to turn fractions into bar units; a fraction of 1 maps to 100.
     */
    public final static int TOTAL_PROGRESS = 100;

    private FragmentMissionLoadingBinding mBinding;
    private Animator                      mCurAnimator;
    private int                           mProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMissionLoadingBinding.inflate(inflater, container, false);

        /**
         * Swallow touches so the user cannot drag the seek bar.
         */
        mBinding.seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        loadData();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a target stored while the fragment was not resumed; 0 means nothing is pending.
        if(mProgress > 0){
            animateToProgress(mProgress);
        }
    }

    /**
     * @param progress Between 0 and 1, both inclusive.
     * */
    public void animateToProgressFraction(float progress){
        // The cast truncates: 0.2 gives 20 and 0.555 gives 55.
        animateToProgress((int) (progress*TOTAL_PROGRESS));
    }
    public void animateToProgress(final int progress){
        // Before the fragment is resumed, only the most recent target is kept.
        if(!isResumed()){
            mProgress = progress;
            return;
        }
        // Takes 120 ms per unit of forward distance, so going from 20 to 50 takes 3600 ms; moving
        // backward gives 0 ms, and a target of 100 or more always takes 1000 ms.
        int duration = 120*(progress - mBinding.seekBar.getProgress());
        if(duration < 0)
            duration = 0;
        if(progress >= TOTAL_PROGRESS)
            duration = 1000;
        // Cancelling stops the previous animator, so two animators never drive the bar at once.
        if(mCurAnimator != null){
            mCurAnimator.cancel();
        }
        mCurAnimator = ObjectAnimator.ofInt(mBinding.seekBar, "progress", progress);
        mCurAnimator.setDuration(duration);
        mCurAnimator.start();
        // The listener is added after start. onAnimationEnd also runs when a later call cancels
        // this animator.
        mCurAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                postLoadFinished();
            }
        });
    }

    private void loadData() {
    }

    private void postLoadFinished(){
    }

    public interface AnimateEndListener{
        public void onProgressComplete();
        public void onAnimateEnd(int progress);
    }
}
