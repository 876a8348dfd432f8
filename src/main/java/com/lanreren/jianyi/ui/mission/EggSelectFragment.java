/*
 * Lets the user pick one of two eggs. A hand image follows the finger across the root view and
 * both egg views. Tapping an egg wobbles it, plays a sound and, half a second later, asks the
 * hosting EggSelectActivity to advance with 1 for the blue egg or 2 for the red one. The touch
 * listeners on the eggs turn egg-local coordinates into the parent's frame before moveHandXy
 * places the hand. After the first pick every listener is removed, so the hand freezes and no
 * second pick can happen.
 */
package com.lanreren.jianyi.ui.mission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.lanreren.jianyi.databinding.FragmentEgeSelectBinding;
import com.lanreren.libshare.base.BaseFragment;

public class EggSelectFragment extends BaseFragment implements View.OnClickListener{

    public static EggSelectFragment newInstance(){
        Bundle args = new Bundle();

        EggSelectFragment fragment = new EggSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Half the hand image's width, filled lazily on the first move; zero means it has not been
     * measured yet.
     */
    private float      mHandXOffset;
    /**
     * Half the hand image's height, filled together with the X offset.
     */
    private float      mHandYOffset;

    private FragmentEgeSelectBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentEgeSelectBinding.inflate(inflater,container,false);
        initListener();
        return mBinding.getRoot();
    }

    private void initListener() {
        mBinding.root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                // Root touches are already in the root's own frame, so they are used as they come.
                moveHandXy(x,y);
                return true;
            }
        });
        mBinding.blueEgeImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The event is relative to the egg view, so adding its left and top moves it into
                // the parent's frame; a touch at (10, 20) on an egg at left 100, top 300 becomes
                // (110, 320).
                float x = event.getX() + v.getLeft();
                float y = event.getY() + v.getTop();
                moveHandXy(x,y);
                // Returning true consumes the event, so it is passed to the view's own
                // onTouchEvent to keep click detection working; without this, onClick would never
                // fire.
                v.onTouchEvent(event);
                return true;
            }
        });
        mBinding.redEgeImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX() + v.getLeft();
                float y = event.getY() + v.getTop();
                moveHandXy(x,y);
                v.onTouchEvent(event);
                return true;
            }
        });
        mBinding.blueEgeImageView.setOnClickListener(this);
        mBinding.redEgeImageView.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        if(view == mBinding.blueEgeImageView){
            doSelectAnimation(view);
            // 1 stands for the blue egg and 2 for the red one; EggSelectActivity.goNextStage
            // receives this value.
            onEgeSelect(1);
        }else if(view == mBinding.redEgeImageView){
            doSelectAnimation(view);
            onEgeSelect(2);
        }
    }

    private void onEgeSelect(final int which) {
        // Dropping the touch and click listeners freezes the hand and stops further taps, so only
        // the first selection counts.
        mBinding.root.setOnTouchListener(null);
        mBinding.blueEgeImageView.setOnTouchListener(null);
        mBinding.redEgeImageView.setOnTouchListener(null);
        mBinding.blueEgeImageView.setOnClickListener(null);
        mBinding.redEgeImageView.setOnClickListener(null);
        // The 500 ms delay lets most of the wobble animation play before the stage changes.
        mBinding.blueEgeImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may be detached during the wait, so a null activity skips the call;
                // the cast requires the host to be EggSelectActivity.
                if(getActivity() != null)
                    ((EggSelectActivity)getActivity()).goNextStage(which);
            }
        },500);
    }

    private void moveHandXy(float x, float y) {
        // If the hand has not been laid out yet, its width is 0, so the offset stays 0 and is
        // measured again on the next move.
        if(mHandXOffset == 0){
            mHandXOffset = mBinding.handImageView.getWidth()/2f;
            mHandYOffset = mBinding.handImageView.getHeight()/2f;
        }
        // Subtracting half the size centres the hand on the finger; with an 80 by 60 hand, a touch
        // at (200, 300) puts it at (160, 270).
        mBinding.handImageView.setX(x - mHandXOffset);
        mBinding.handImageView.setY(y-mHandYOffset);

    }

    private void doSelectAnimation(View view) {
        if(getActivity() != null)
            ((EggSelectActivity)getActivity()).playSound(1, false);
        // Swings between -10 and 10 degrees around the bottom centre of the egg (half its width,
        // its full height).
        RotateAnimation rotateAnimation = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        rotateAnimation.setDuration(130);
        // Three repeats in REVERSE mode give four 130 ms swings, about 520 ms in total.
        rotateAnimation.setRepeatCount(3);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(rotateAnimation);
    }
}
