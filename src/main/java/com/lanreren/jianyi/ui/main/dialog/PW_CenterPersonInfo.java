/*
 * XPopup centre popup prompting the user to complete personal details. Its layout comes from
 * getImplLayoutId. In onCreate the confirm button opens IdentityAuthenticationActivity and the
 * close icon just dismisses. The remaining overrides pass through to the superclass, except popup
 * width and height, which return 0.
 */
package com.lanreren.jianyi.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.me.IdentityAuthenticationActivity;

public class PW_CenterPersonInfo extends CenterPopupView {
    Button ContentUpdatePersoninfo = null;
    ImageView ContentUpdatePersoninfo_close = null;
    /**
     * Context given at construction; the confirm handler casts it to Activity.
     */
    private Context mContext;
    public PW_CenterPersonInfo(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.content_update_personinfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ContentUpdatePersoninfo=findViewById(R.id.ContentUpdatePersoninfo);
        ContentUpdatePersoninfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: the popup must be built with an Activity context, or this cast
                // throws ClassCastException.
                Activity mActivity = (Activity) mContext;
                Intent intent = new Intent(mActivity, IdentityAuthenticationActivity.class);
                mActivity.startActivity(intent);
                // Dismissed after starting the activity, so the popup is gone when the user
                // returns.
                dismiss();
            }
        });
        ContentUpdatePersoninfo_close=findViewById(R.id.ContentUpdatePersoninfo_close);
        ContentUpdatePersoninfo_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View getPopupImplView() {
        return super.getPopupImplView();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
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
    protected int getPopupWidth() {
        // Returns 0 rather than deferring to the superclass; the same holds for getPopupHeight.
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }
}
