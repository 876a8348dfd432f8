/*
 * Shows a centered XPopup dialog built from pop_spring_toy_fetched, and routes both its close icon
 * and its action view into one confirm callback on the supplied listener. The constructor only
 * stores the context and listener. Views are looked up and clicks wired in onCreate, so the view
 * fields stay null until the popup is first created. The back key dismisses the popup without
 * telling the listener, and the height is capped at the screen height minus 100dp.
 */
package com.lanreren.jianyi.ui.sysevent.dlg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

public class PopupSpringAwardAddressSuccess extends CenterPopupView {

    private ImageView mCloseView;
    private View mActionView;
    private Context mContext;
    private OnPopupListener mListener;

    public PopupSpringAwardAddressSuccess(Context context, OnPopupListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spring_toy_fetched;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseView = findViewById(R.id.closeImageView);
        mActionView = findViewById(R.id.actionView);

        initListener();
    }

    private void initListener() {
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon does not dismiss by itself; it replays a click on the action
                // view, so closing and confirming reach the listener the same way, and the popup
                // stays open unless the listener dismisses it.
                mActionView.performClick();

            }
        });

        mActionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes null as the extra argument, because this popup carries no value of
                    // its own to report.
                    mListener.onClickConfirm(PopupSpringAwardAddressSuccess.this, v, null);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key with true stops the base class from also handling it.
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
        // Element [1] of the screen size array is taken as the height; if 100dp converts to 300px,
        // a 1920px screen gives a cap of 1620px.
        int height = ScreenUtil.getScreenSize(mContext)[1];
        int padding = ScreenUtil.dp2px(mContext, 100);
        return height - padding;
    }

}
