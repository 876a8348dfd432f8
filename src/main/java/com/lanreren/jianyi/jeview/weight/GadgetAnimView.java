/*
 * Plays a one-shot gadget animation and stays hidden otherwise. startGetAnim turns a code into
 * frame drawables, builds an AnimationDrawable with a total duration, plays a sound, then shows
 * the view and runs a MotionLayout transition. getAnimRes holds the per-code frame lists and
 * per-frame time, getAnimationDrawable builds the drawable and multiplies out the duration, and
 * the anim methods put the drawable into the binding's image view before starting a scene. Losing
 * window focus or detaching stops the drawable, clears it and hides the view, so each play needs a
 * new startGetAnim call.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ViewGadgetAnimBinding;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeDrawableUtil;

public class GadgetAnimView extends FrameLayout {
    /**
     * The binding for the inflated root. Its imageView holds the AnimationDrawable while a play
     * runs, and the focus and detach hooks read it back from there.
     */
    private ViewGadgetAnimBinding mBinding;
    /**
     * The same object as mBinding.getRoot(). Each anim method reloads a scene into it before
     * starting a transition.
     */
    private MotionLayout mMotionLayout;

    public GadgetAnimView(Context context) {
        // Delegates so that both constructors inflate, bind and hide the view in one place.
        this(context, null);
    }

    public GadgetAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_gadget_anim, this);
        // The binding is bound to the inflated page root, which must be a MotionLayout.
        mBinding = ViewGadgetAnimBinding.bind(findViewById(R.id.pageRootView));
        mMotionLayout = mBinding.getRoot();

        init();
    }

    private void init() {
        // The view stays GONE until startGetAnim finds frames for a code. An empty or unknown code
        // never shows it.
        setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Only losing focus matters here; regaining focus restarts nothing.
        if (!hasWindowFocus) {
            if (mBinding != null) {
                // A null drawable casts to null and is skipped, and the view is still hidden. A
                // drawable of another type throws here, the catch only prints the trace, and the
                // hide below is skipped.
                try {
                    AnimationDrawable animationDrawable =
                            ((AnimationDrawable) mBinding.imageView.getDrawable());
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        // Clearing the drawable drops the frame references; the next play builds a
                        // new AnimationDrawable anyway.
                        mBinding.imageView.setImageDrawable(null);
                    }

                    setVisibility(GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs the same cleanup as losing focus, before the super call.
        if (mBinding != null) {
            try {
                AnimationDrawable animationDrawable =
                        ((AnimationDrawable) mBinding.imageView.getDrawable());
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    mBinding.imageView.setImageDrawable(null);
                }

                setVisibility(GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDetachedFromWindow();
    }

    public void startGetAnim(String code) {
        // A null or empty code returns before any lookup, sound or visibility change.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        // A one-slot array used as an out-parameter, so getAnimationDrawable can hand back both
        // the drawable and the total play time in milliseconds.
        int[] durationRef = new int[1];
        AnimationDrawable animationDrawable = getAnimationDrawable(code, durationRef);
        // A null result, such as for a code getAnimRes does not list, ends the call with nothing
        // played or shown.
        if (animationDrawable == null) {
            return;
        }
        int duration = durationRef[0];

        // A local flag. The listed codes share the normal scene and choose their sound after the
        // switch. "005" plays its own sound and the rocket scene inside the switch and leaves the
        // flag false.
        boolean mNeedPlayNormal = false;
        switch (code) {
            case "001":
            case "002":
            case "003":
            case "004":
            case "006":
            case "007":
            case "008":
            case "009": {
                mNeedPlayNormal = true;
                break;
            }
            case "005": {
                JeActionUtil.playSound(31);
                animRocket(animationDrawable, duration);
                break;
            }
            // Any code reaching this point already had frames, and getAnimRes only has frames for
            // "001" to "009", so this branch does nothing with the current lists.
            default: {
                break;
            }
        }

        if (mNeedPlayNormal) {
            // "008" passes 32 to playSound, and every other code on the normal path passes 33.
            if (code.equals("008")) {
                JeActionUtil.playSound(32);
            } else {
                JeActionUtil.playSound(33);
            }

            animNormal(animationDrawable, duration);
        }
    }

    /**
     * The drawable is set and started before the transition, so frames play while the view moves
     * in. The transition keeps the duration defined in the scene file.
     */
    private void animNormal(AnimationDrawable animationDrawable, int duration) {
        mBinding.imageView.setImageDrawable(animationDrawable);

        setVisibility(View.VISIBLE);
        animationDrawable.start();

        // The scene is reloaded on each play because the previous play may have left the rocket
        // scene loaded.
        mMotionLayout.loadLayoutDescription(R.xml.scene_gadget_normal);
        mMotionLayout.setTransition(R.id.normalInTransition);
        mMotionLayout.transitionToEnd();
    }

    /**
     * Unlike the other two paths, this stretches the transition to the frame total plus 500 ms.
     * For example, 9 frames at 150 ms gives 1350 + 500 = 1850 ms.
     */
    private void animBigIn(AnimationDrawable animationDrawable, int duration) {
        mBinding.imageView.setImageDrawable(animationDrawable);

        setVisibility(View.VISIBLE);
        animationDrawable.start();

        mMotionLayout.loadLayoutDescription(R.xml.scene_gadget_big_in);
        mMotionLayout.setTransition(R.id.bigInTransition);
        mMotionLayout.setTransitionDuration(duration + 500);
        mMotionLayout.transitionToEnd();
    }

    /**
     * Same sequence with the rocket scene. Its two frames at 150 ms give a computed 300 ms, but
     * the transition uses the scene file's timing.
     */
    private void animRocket(AnimationDrawable animationDrawable, int duration) {
        mBinding.imageView.setImageDrawable(animationDrawable);

        setVisibility(View.VISIBLE);
        animationDrawable.start();

        mMotionLayout.loadLayoutDescription(R.xml.scene_gadget_racket);
        mMotionLayout.setTransition(R.id.rocketInTransition);
        mMotionLayout.transitionToEnd();
    }

    private AnimationDrawable getAnimationDrawable(String code, int[] durationRef) {
        int[] singleDurationRef = new int[1];
        int[] resIds = getAnimRes(code, singleDurationRef);
        if (resIds == null) {
            return null;
        }

        int singleDuration = singleDurationRef[0];
        // The total play time is frame count times per-frame time. For example, "003" gives 14 ×
        // 100 = 1400 ms and "002" gives 12 × 120 = 1440 ms.
        int totalDuration = resIds.length * singleDuration;
        durationRef[0] = totalDuration;

        // The per-frame time is passed along as well, so every frame in the built drawable gets
        // the same duration.
        return JeDrawableUtil.getAnimationDrawableAdapted(getContext(), resIds, singleDuration);
    }

    private int[] getAnimRes(String code, int[] durationRef) {
        int[] resIds;
        // Default per-frame time in milliseconds. Only "002" (120) and "003" (100) override it.
        int duration = 150;

        switch (code) {
            case "001": {
                resIds = new int[]{
                        R.drawable.dumbbell_anim_1,
                        R.drawable.dumbbell_anim_2,
                        R.drawable.dumbbell_anim_3,
                        R.drawable.dumbbell_anim_4,
                        R.drawable.dumbbell_anim_5,
                        R.drawable.dumbbell_anim_6,
                        R.drawable.dumbbell_anim_7,
                        R.drawable.dumbbell_anim_8,
                        R.drawable.dumbbell_anim_9
                };
                break;
            }

            case "002": {
                duration = 120;
                resIds = new int[]{
                        R.drawable.gymshoe_anim_1,
                        R.drawable.gymshoe_anim_2,
                        R.drawable.gymshoe_anim_3,
                        R.drawable.gymshoe_anim_4,
                        R.drawable.gymshoe_anim_5,
                        R.drawable.gymshoe_anim_6,
                        R.drawable.gymshoe_anim_7,
                        R.drawable.gymshoe_anim_8,
                        R.drawable.gymshoe_anim_9,
                        R.drawable.gymshoe_anim_10,
                        R.drawable.gymshoe_anim_11,
                        R.drawable.gymshoe_anim_12
                };
                break;
            }

            case "003": {
                duration = 100;
                resIds = new int[]{
                        R.drawable.racquet_anim_1,
                        R.drawable.racquet_anim_2,
                        R.drawable.racquet_anim_3,
                        R.drawable.racquet_anim_4,
                        R.drawable.racquet_anim_5,
                        R.drawable.racquet_anim_6,
                        R.drawable.racquet_anim_7,
                        R.drawable.racquet_anim_8,
                        R.drawable.racquet_anim_9,
                        R.drawable.racquet_anim_10,
                        R.drawable.racquet_anim_11,
                        R.drawable.racquet_anim_12,
                        R.drawable.racquet_anim_13,
                        R.drawable.racquet_anim_14,
                };
                break;
            }

            case "004": {
                resIds = new int[]{
                        R.drawable.redrose_anim_1,
                        R.drawable.redrose_anim_2,
                        R.drawable.redrose_anim_3,
                        R.drawable.redrose_anim_4,
                        R.drawable.redrose_anim_5,
                        R.drawable.redrose_anim_6,
                        R.drawable.redrose_anim_7,
                        R.drawable.redrose_anim_8,
                        R.drawable.redrose_anim_9,
                        R.drawable.redrose_anim_10
                };
                break;
            }

            case "005": {
                resIds = new int[]{
                        R.drawable.rocket_anim_1,
                        R.drawable.rocket_anim_2,
                };
                break;
            }

            case "006": {
                resIds = new int[]{
                        R.drawable.skiprole_anim_1,
                        R.drawable.skiprole_anim_2,
                        R.drawable.skiprole_anim_3,
                        R.drawable.skiprole_anim_4,
                        R.drawable.skiprole_anim_5,
                        R.drawable.skiprole_anim_6,
                        R.drawable.skiprole_anim_7,
                        R.drawable.skiprole_anim_8,
                        R.drawable.skiprole_anim_9,
                        R.drawable.skiprole_anim_10
                };
                break;
            }

            case "007": {
                resIds = new int[]{
                        R.drawable.sportbracelet_anim_1,
                        R.drawable.sportbracelet_anim_2,
                        R.drawable.sportbracelet_anim_3,
                        R.drawable.sportbracelet_anim_4,
                        R.drawable.sportbracelet_anim_5,
                        R.drawable.sportbracelet_anim_6,
                        R.drawable.sportbracelet_anim_7,
                        R.drawable.sportbracelet_anim_8,
                        R.drawable.sportbracelet_anim_9,
                        R.drawable.sportbracelet_anim_10,
                        R.drawable.sportbracelet_anim_11,
                        R.drawable.sportbracelet_anim_12,
                        R.drawable.sportbracelet_anim_13,
                        R.drawable.sportbracelet_anim_14,
                        R.drawable.sportbracelet_anim_15,
                        R.drawable.sportbracelet_anim_16,
                        R.drawable.sportbracelet_anim_17
                };
                break;
            }

            case "008": {
                resIds = new int[]{
                        R.drawable.waterpot_anim_1,
                        R.drawable.waterpot_anim_2,
                        R.drawable.waterpot_anim_3,
                        R.drawable.waterpot_anim_4,
                        R.drawable.waterpot_anim_5,
                        R.drawable.waterpot_anim_6,
                        R.drawable.waterpot_anim_7,
                        R.drawable.waterpot_anim_8,
                        R.drawable.waterpot_anim_9,
                        R.drawable.waterpot_anim_10,
                };
                break;
            }

            case "009": {
                resIds = new int[]{
                        R.drawable.yogamat_anim_1,
                        R.drawable.yogamat_anim_2,
                        R.drawable.yogamat_anim_3,
                        R.drawable.yogamat_anim_4,
                        R.drawable.yogamat_anim_5,
                        R.drawable.yogamat_anim_6,
                        R.drawable.yogamat_anim_7,
                        R.drawable.yogamat_anim_8,
                        R.drawable.yogamat_anim_9,
                };
                break;
            }

            // An unlisted code yields null frames, which stops startGetAnim before any sound or
            // visibility change.
            default: {
                resIds = null;
                break;
            }
        }

        // This slot is written even when resIds is null. The caller checks the array before
        // reading it.
        durationRef[0] = duration;
        return resIds;
    }
}
