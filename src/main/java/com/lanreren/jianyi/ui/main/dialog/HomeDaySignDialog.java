/*
 * Full-screen dialog offering a daily sign-in, built with a transparent window and zero padding so
 * its layout covers the screen. Tapping the sign view opens PointsOverSignActivity and closes the
 * dialog at once. Closing through dismiss, as the close icon does, shrinks the content toward the
 * screen point passed to the constructor before the window really goes away. A target of (0, 0)
 * turns that animation off.
 */
package com.lanreren.jianyi.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.points.PointsOverSignActivity;

public class HomeDaySignDialog extends Dialog implements View.OnClickListener {

    /**
     * Screen coordinates the content shrinks toward on dismiss; both zero means close without
     * animation.
     */
    private int mTargetX;
    private int mTargetY;

    private View mRootView;
    private ImageView mCloseView;

    public HomeDaySignDialog(Context context, int x, int y) {
        super(context);
        this.mTargetX = x;
        this.mTargetY = y;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(layoutParams);
        setContentView(R.layout.dialog_home_day_sign);

        mRootView = findViewById(R.id.daySignBgView);
        mCloseView = findViewById(R.id.closeImageView);
        ImageView bgView = findViewById(R.id.daySignBgView);
        TextView signView = findViewById(R.id.daySignView);
        signView.setOnClickListener(this);
        mCloseView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeImageView:
                dismiss();
                break;
            case R.id.daySignView:
                PointsOverSignActivity.startThis(getContext(), true);
                // Calls the superclass directly to skip the shrink animation of the overridden
                // dismiss.
                super.dismiss();
                break;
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
        // Subtracting the width treats the right edge as sitting at getWidth(), that is, the root
        // starting at x 0. With width 1080 and target x 1000, dx is -80. dy moves the root's top
        // onto the target y.
        int dx = mTargetX - mRootView.getWidth();
        int dy = mTargetY - location[1];

        // Shrink towards the target point, then really dismiss
        mCloseView.setVisibility(View.INVISIBLE);
        // Pivot (1, 0) relative to the view is its top-right corner, so the content collapses into
        // that corner while the translation carries it to the target.
        Animation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        Animation translateAnimation = new TranslateAnimation(0, dx, 0, dy);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(500);
        // Keeps the shrunk end state on screen until the window is removed, so the content does
        // not flash back to full size.
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Qualified super call; calling dismiss() here would re-enter this override and
                // start the animation again.
                HomeDaySignDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mRootView.startAnimation(animationSet);
    }
}
