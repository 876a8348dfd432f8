/*
 * Shows a centred popup with the content_study300_detail_custom layout, binding no views and
 * attaching no listeners. Its only real change from the base CenterPopupView is a maximum height
 * 200 below the base value.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class PW_Study300CustomeRecord extends CenterPopupView {
    private Context mContext;

    public PW_Study300CustomeRecord(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.content_study300_detail_custom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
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
        // Lowers the base limit, so a base of 1600 gives 1400.
        return super.getMaxHeight() - 200;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    private void loginRequest() {
    }
}
