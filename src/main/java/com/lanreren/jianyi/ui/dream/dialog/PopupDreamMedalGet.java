/*
 * Runs a full-screen popup that plays a one-shot frame animation for a medal. At the same time it
 * asks JeDreamMedalHelper for a final bitmap for the given order number. After a fixed delay, the
 * animation is replaced by that bitmap if it has arrived. The submit view runs the caller's
 * listener and then dismisses the popup.
 */
package com.lanreren.jianyi.ui.dream.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeDreamMedalHelper;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeDrawableUtil;

public class PopupDreamMedalGet extends FullScreenPopupView {

    private BaseActivity mActivity;
    /**
     * Values of 0 or below skip bitmap generation, so only the animation is shown.
     */
    private int mOrderNo;
    private View.OnClickListener mOnGotListener;

    private ImageView mImageView;
    private View mGetView;
    /**
     * Filled in by the helper's callback; it is still null when the delayed swap runs if no result
     * has arrived by then.
     */
    private Bitmap mFinalBitmap;

    public PopupDreamMedalGet(BaseActivity activity, int orderNo, View.OnClickListener onGotListener) {
        super(activity);
        mActivity = activity;
        mOrderNo = orderNo;
        mOnGotListener = onGotListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mImageView = findViewById(R.id.imageView);
        mGetView = findViewById(R.id.submitView);
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_dream_medal_get;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    private void initView() {

        // Generation starts before the animation so the bitmap has the full animation time to
        // arrive.
        generateFinalPic();

        startAnim();

        mGetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnGotListener != null){
                    mOnGotListener.onClick(v);
                }
                // The caller's listener runs before the popup is dismissed.
                dismiss();
            }
        });
    }

    private void generateFinalPic(){
        if(mOrderNo <= 0){
            return;
        }
        JeDreamMedalHelper.generateDreamMedalGetFinalPic(mActivity, mOrderNo, new JeCallback() {
            @Override
            public void onResult(Object data) {
                mFinalBitmap = (Bitmap) data;
            }
        });
    }

    private void startAnim() {
        // The 2210 ms delay below equals the 17 frames times the 130 passed here, so the swap
        // comes as the animation finishes.
        AnimationDrawable drawable = JeDrawableUtil.getAnimationDrawable(
                getContext(),
                "p_dream_medal_get_",
                1,
                17,
                130);
        drawable.setOneShot(true);
        mImageView.setBackground(drawable);
        drawable.start();
        // 动画结束后, 显示最终的图片
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no bitmap yet, the last animation frame stays as the background.
                if(mFinalBitmap != null){
                    BitmapDrawable bd = new BitmapDrawable(getResources(), mFinalBitmap);
                    mImageView.setBackground(bd);
                }
            }
        }, 2210L);
    }

}
