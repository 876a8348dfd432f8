/*
 * Shows a centered popup offering up to two actions, adding a scale and sharing, and the
 * constructor flags can hide either one. Clicking an action plays the button sound, calls the
 * matching OnBtnClickListener method and dismisses the popup; close only dismisses it.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.util.JeActionUtil;

public class PopupLotteryMore extends CenterPopupView {

    private boolean mShowScaleAdd;
    private boolean mShowShare;
    private OnBtnClickListener mListener;

    public PopupLotteryMore(@NonNull Context context,
                            boolean showShare, boolean showScaleAdd,
                            OnBtnClickListener listener) {
        super(context);
        mListener = listener;
        mShowShare = showShare;
        mShowScaleAdd = showScaleAdd;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lottery_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initPage();
    }

    private void initPage() {
        TextView closeView = (TextView) findViewById(R.id.closeView);
        View addScaleView = findViewById(R.id.toAddScaleBtn);
        View shareScaleView = findViewById(R.id.toShareScaleBtn);

        // The button's parent container is hidden rather than the button alone, so the whole row
        // the button sits in disappears with it.
        if (!mShowScaleAdd) {
            ((ViewGroup) addScaleView.getParent()).setVisibility(View.GONE);
        }
        if (!mShowShare) {
            ((ViewGroup) shareScaleView.getParent()).setVisibility(View.GONE);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        addScaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // With no listener, the action buttons play the sound but neither call back nor
                // close the popup.
                if (mListener != null) {
                    mListener.onClickBtnAddScale();
                    dismiss();
                }
            }
        });

        shareScaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                if (mListener != null) {
                    mListener.onClickBtnShare();
                    dismiss();
                }
            }
        });
    }

    /**
     * The minimum and maximum widths use the same bound, so the popup width is fixed at the
     * smaller of 340dp and the screen width.
     */
    @Override
    public int getMinimumWidth() {
        return Math.min(ScreenUtil.dp2px(getContext(), 340),
                ScreenUtil.getScreenSize(getContext())[0]);
    }
    @Override
    protected int getMaxWidth() {
        return Math.min(ScreenUtil.dp2px(getContext(), 340),
                ScreenUtil.getScreenSize(getContext())[0]);
    }

    /**
     * These callbacks fire from the two action buttons, and the popup dismisses itself right after
     * each one.
     */
    public interface OnBtnClickListener {
        void onClickBtnAddScale();
        void onClickBtnShare();
    }
}
