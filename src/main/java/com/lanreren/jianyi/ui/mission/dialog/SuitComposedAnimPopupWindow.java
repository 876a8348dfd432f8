/*
 * Shows the image of a newly composed suit and closes itself three seconds after it is created.
 * onClick is never registered on any view, so the popup takes no input of its own.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.jianyi.specific.JeGameUtil;

public class SuitComposedAnimPopupWindow extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private BeanSuit mSuit;
    private ImageView mAnimImageView;


    public SuitComposedAnimPopupWindow(@NonNull Context context, BeanSuit suit) {
        super(context);
        mContext = context;
        mSuit = suit;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_suit_composed_anim;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View implView = getPopupImplView();
        mAnimImageView = implView.findViewById(R.id.animImageView);
        JeGameUtil.loadSuitImage(mSuit, mAnimImageView);

        // The delayed dismiss is posted on the image view, so it runs on the UI thread 3000 ms
        // after onCreate, whether or not the popup was closed earlier.
        mAnimImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },3000);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }

}
