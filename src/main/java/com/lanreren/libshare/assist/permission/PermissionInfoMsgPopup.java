/*
 * A positioned XPopup view that shows a permission title and its explanation. The text comes from
 * the constructor arguments and is applied once the layout exists. The popup is sized to the
 * screen width minus 24dp, and getPopupAnimator returns no animator.
 */
package com.lanreren.libshare.assist.permission;

import android.content.Context;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.PositionPopupView;
import com.lanreren.libshare.R;

public class PermissionInfoMsgPopup extends PositionPopupView {

    private String mTitle;
    private String mMsg;

    public PermissionInfoMsgPopup(Context context, String title, String msg) {
        super(context);
        mTitle = title;
        mMsg = msg;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_permission_info_msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The text views exist only after the layout is inflated, so the stored title and message
        // are applied here and not in the constructor.
        TextView permTitleView = findViewById(R.id.permTitleView);
        TextView permMsgView = findViewById(R.id.permMsgView);
        permTitleView.setText(mTitle);
        permMsgView.setText(mMsg);
    }

    @Override
    protected int getPopupWidth() {
        // Screen width minus 24dp; getMaxWidth returns the same value, so content cannot widen the
        // popup past it.
        return ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(), 24);
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(), 24);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

}
