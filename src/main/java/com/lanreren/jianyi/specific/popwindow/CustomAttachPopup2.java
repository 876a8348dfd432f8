/*
 * An attached menu with two entries that hand a mode string to the hosting Study300Activity and
 * then close. It draws itself on a shadow background from the content_study300_menu layout.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.study300.Study300Activity;

public class CustomAttachPopup2 extends AttachPopupView {
    private Context mContext;
    /**
     * The context is kept because the click handlers cast it to Study300Activity, so this popup
     * must be built with that activity as its context or a tap throws ClassCastException.
     */
    public CustomAttachPopup2(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // 对控件的监听
        findViewById(R.id.content_study300_menu_huigu).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
              ((Study300Activity)mContext).startIt("huigu");
              dismiss();
            }
        });
        findViewById(R.id.content_study300_menu_custome).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Study300Activity)mContext).startIt("custome");
                dismiss();
            }
        });

    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.drawable.shadow_bg);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.content_study300_menu;
    }
}
