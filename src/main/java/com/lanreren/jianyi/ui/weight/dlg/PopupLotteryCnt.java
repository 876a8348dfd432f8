/*
 * Shows one of three centered lottery-count popups chosen by whichPage: a prompt to add a scale, a
 * notice that today's draws are used up, or a confirmation that a scale was added. getImplLayoutId
 * and onCreate branch on the same value, so each init method looks up only views from its own
 * layout. Confirm buttons forward to the OnPopupListener, while close and cancel only dismiss;
 * every button plays the button sound first.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.JeActionUtil;

public class PopupLotteryCnt extends CenterPopupView {
    /**
     * Values accepted as whichPage; each one picks both a layout and its init method.
     */
    public static final int PAGE_CNT_ADD = 1;
    public static final int PAGE_CNT_USED = 2;
    public static final int PAGE_CNT_DEVICE_ADDED = 3;

    private int mWhichPage;
    private OnPopupListener mListener;

    public PopupLotteryCnt(@NonNull Context context, int whichPage, OnPopupListener listener) {
        super(context);
        mWhichPage = whichPage;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        if (mWhichPage == PAGE_CNT_ADD) {
            return R.layout.popup_lottery_cnt_add_device;
        } else if (mWhichPage == PAGE_CNT_USED) {
            return R.layout.popup_lottery_cnt_today_used;
        } else if (mWhichPage == PAGE_CNT_DEVICE_ADDED) {
            return R.layout.popup_lottery_cnt_device_added;
        }
        // Any other whichPage yields layout id 0, and onCreate then runs no init method.
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (mWhichPage == PAGE_CNT_ADD) {
            initIfPageCntAdd();
        } else if(mWhichPage == PAGE_CNT_USED) {
            initIfPageCntUsed();
        } else if (mWhichPage == PAGE_CNT_DEVICE_ADDED) {
            initIfPageCntAdded();
        }
    }

    private void initIfPageCntAdd() {
        TextView msgView = (TextView) findViewById(R.id.msgTextView);
        TextView cancelView = (TextView) findViewById(R.id.cancelView);
        TextView confirmView = (TextView) findViewById(R.id.confirmView);

        SpannableStringBuilder builder = new SpannableStringBuilder("请添加轻食体脂秤，");
        // The count " 3 " is colored through RichTextUtil and placed between the plain text parts.
        builder.append(" 每天新增").append(RichTextUtil.color(0xffff431e, " 3 ")).append("次抽奖机会！");
        msgView.setText(builder);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // With no listener, confirm only plays the sound. With a listener, the popup stays
                // open and closing is left to the listener.
                if (mListener != null) {
                    mListener.onClickConfirm(PopupLotteryCnt.this, v, null);
                }
            }
        });
    }

    private void initIfPageCntUsed() {
        // The used-up page has no confirm action; its single button only closes the popup.
        TextView closeView = (TextView) findViewById(R.id.closeView);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });
    }

    private void initIfPageCntAdded() {
        TextView msgView = (TextView) findViewById(R.id.msgTextView);
        TextView confirmView = (TextView) findViewById(R.id.confirmView);

        SpannableStringBuilder builder = new SpannableStringBuilder("成功添加轻食专用秤，");
        // On this page the count is both colored and resized to 29 before it is appended.
        builder.append("每天新增")
                .append(RichTextUtil.size(29, RichTextUtil.color(0xffc91e44, " 3 ")))
                .append("次抽奖机会！");
        msgView.setText(builder);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                if (mListener != null) {
                    mListener.onClickConfirm(PopupLotteryCnt.this, v, null);
                }
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at the smaller of 340dp and the screen width; if 340dp is 1020 px on a
        // 720 px wide screen, 720 is used.
        return Math.min(ScreenUtil.dp2px(getContext(), 340),
                ScreenUtil.getScreenSize(getContext())[0]);
    }
}
