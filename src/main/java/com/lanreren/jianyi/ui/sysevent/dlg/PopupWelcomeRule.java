/*
 * Shows a centered XPopup dialog of rules from pop_spring_welcome_rule, with no listener. Its only
 * interactions, the close icon and the back key, both just dismiss it. Width is left to the base
 * class, and height is capped at the screen height minus 100dp.
 */
package com.lanreren.jianyi.ui.sysevent.dlg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class PopupWelcomeRule extends CenterPopupView {

    private ImageView mCloseView;
    private Context mContext;

    public PopupWelcomeRule(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spring_welcome_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseView = findViewById(R.id.closeImageView);

        initListener();
    }

    private void initListener() {
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is reported outward, since this popup has no callback.
                dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so it closes only this popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Element [1] of the screen size array is used as the height, less 100dp in pixels.
        int height = ScreenUtil.getScreenSize(mContext)[1];
        int padding = ScreenUtil.dp2px(mContext, 100);
        return height - padding;
    }

}
