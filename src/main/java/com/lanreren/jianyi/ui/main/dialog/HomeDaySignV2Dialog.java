/*
 * Shows a titleless popup on a transparent window that spans the full width, is centred
 * vertically, and has a close button and two sign-in entries. Both entries open DaySignActivityV2
 * and close the popup at once. Closing through dismiss() can first shrink the content towards the
 * screen point given to the constructor, and the window closes only when that 200 ms animation
 * ends.
 */
package com.lanreren.jianyi.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;

public class HomeDaySignV2Dialog extends Dialog implements View.OnClickListener {
    private View mRootView;
    private ImageView mCloseView;
    private View  mSignInView;
    private View  mRemedySignView;
    private int mTargetX;
    private int mTargetY;

    /**
     * targetX and targetY are the screen point the content flies to on dismiss; passing 0 for both
     * turns the animation off.
     */
    public HomeDaySignV2Dialog(Context context, int targetX, int targetY) {
        super(context);
        this.mTargetX = targetX;
        this.mTargetY = targetY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_home_day_sign_v2);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        getWindow().setAttributes(lp);
        mRootView = findViewById(R.id.imageView);
        mCloseView = findViewById(R.id.closeImageView);
        mSignInView = findViewById(R.id.signInView);
        mRemedySignView = findViewById(R.id.remedySignView);
        mSignInView.setOnClickListener(this);
        mCloseView.setOnClickListener(this);
        mRemedySignView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.closeImageView) {
            dismiss();
        } else if (id == R.id.signInView || id == R.id.remedySignView){
            DaySignActivityV2.startThis(getContext(), true);
            // Uses the base dismiss so the popup closes at once, without the shrink animation.
            super.dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (mTargetX == 0 && mTargetY == 0) {
            super.dismiss();
            return;
        }

        int[] location = new int[2];
        mRootView.getLocationOnScreen(location);
        // dx uses the view's width rather than its screen x, so it measures from the right edge
        // only when the view starts at x 0. Example: width 1080, targetX 1000, top 700 and targetY
        // 60 give dx -80 and dy -640.
        int mDx = mTargetX - mRootView.getWidth();
        int mDy = mTargetY - location[1];
        mCloseView.setVisibility(View.INVISIBLE);
        // Pivots on the top-right corner, so the content collapses towards that corner as it
        // moves.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0.0f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, mDx, 0.0f, mDy);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(200);
        // Keeps the shrunk end state so the content does not snap back before the window closes.
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                HomeDaySignV2Dialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRootView.startAnimation(animationSet);
    }
}
