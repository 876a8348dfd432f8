/*
 * Shows a centered XPopup dialog whose picture and button label are chosen from the level passed
 * to the constructor, and reports a tap on the action button back to the listener with that level
 * as text. onCreate looks up the three views, then fills them in initView, then wires clicks in
 * initListener. The close icon and the back key dismiss the popup without calling the listener.
 * The height is capped at the screen height minus 100dp.
 */
package com.lanreren.jianyi.ui.sysevent.dlg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

public class PopupSpringFetched extends CenterPopupView {

    private ImageView mImageView;
    private ImageView mCloseView;
    private MaterialButton mActionButton;
    private Context mContext;
    private OnPopupListener mListener;
    /**
     * Selects the image and label in initView, and is also passed to the listener as a string.
     */
    private int mCntLevel;

    public PopupSpringFetched(Context context, int cntLevel, OnPopupListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        this.mCntLevel = cntLevel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spring_fetched;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCloseView = findViewById(R.id.closeImageView);
        mActionButton = findViewById(R.id.actionButton);
        mImageView = findViewById(R.id.imageView);

        // Must run after the lookups above, because it writes into mImageView and mActionButton.
        initView();
        initListener();
    }

    private void initView() {
        int resId = 0;
        String actionTitle = null;

        // Only 15, 25, 45, 65 and 100 are matched. Case 15 gets its own label, and the other four
        // share one label. Any other value leaves resId at 0 and actionTitle at null, so the
        // layout's own image and text stay unchanged.
        switch (mCntLevel) {
            case 15:
                resId = R.drawable.pic_prop_spring_wear;
                actionTitle = "\u7acb\u5373\u7a7f\u6234";
                break;
            case 25:
                resId = R.drawable.pic_spring_award_toy;
                actionTitle = "\u6715\u77e5\u9053\u4e86";
                break;
            case 45:
                resId = R.drawable.pic_spring_book;
                actionTitle = "\u6715\u77e5\u9053\u4e86";
                break;
            case 65:
                resId = R.drawable.pic_spring_radom;
                actionTitle = "\u6715\u77e5\u9053\u4e86";
                break;
            case 100:
                resId = R.drawable.pic_spring_book_by_leader;
                actionTitle = "\u6715\u77e5\u9053\u4e86";
                break;
        }

        // 0 is never a valid resource id, so it serves here as the "no case matched" marker.
        if (resId != 0) {
            mImageView.setImageResource(resId);
        }
        if (actionTitle != null) {
            mActionButton.setText(actionTitle);
        }
    }

    private void initListener() {
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes directly, unlike the action button, which leaves dismissing to the
                // listener.
                dismiss();
            }
        });

        mActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The level reaches the listener as text; for example, 45 is passed as "45".
                    mListener.onClickConfirm(PopupSpringFetched.this, v, String.valueOf(mCntLevel));
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        // Same cap as the other popups: the screen height minus 100dp converted to pixels.
        int height = ScreenUtil.getScreenSize(mContext)[1];
        int padding = ScreenUtil.dp2px(mContext, 100);
        return height - padding;
    }

}
