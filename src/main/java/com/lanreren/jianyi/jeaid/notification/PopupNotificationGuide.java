/*
 * Centered popup that tells the user which notification settings are off and offers to open them.
 * The caller supplies the permission and channel states and an OnPopupListener. onCreate binds the
 * views and lets setupInfo build the message text. Each button, the close icon and the back key
 * end in dismiss, which then calls onDismiss on the listener.
 */
package com.lanreren.jianyi.jeaid.notification;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.browse.IntroduceActivity;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

public class PopupNotificationGuide extends CenterPopupView implements View.OnClickListener{

    public static final int MARGIN_NOT_SET = -1000;
    private TextView mMsgTextView, mBtnYesTextView, mBtnNoTextView, mBtnNeverTextView;
    private boolean mNotificationOpen, mMsgChannelOpen, mAudioChannelOpen, mIsFromAudio;
    private OnPopupListener mListener;
    private Context mContext;

    /**
     * The four flags are only read in setupInfo. isFromAudio hides the "never" button, and the
     * other three choose the message.
     */
    public PopupNotificationGuide(Context context, boolean isFromAudio, boolean notificationOpen,
                                  boolean msgChannelOpen, boolean audioChannelOpen,
                                  OnPopupListener l) {
        super(context);
        mContext = context;
        mListener = l;
        mNotificationOpen = notificationOpen;
        mMsgChannelOpen = msgChannelOpen;
        mAudioChannelOpen = audioChannelOpen;
        mIsFromAudio = isFromAudio;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_notification_guide;
    }

    /**
     * onDismiss is called with nulls after the popup closes. Because each button handler calls
     * dismiss after its own callback, the listener always gets onDismiss last.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            mListener.onDismiss(null, null);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMsgTextView = findViewById(R.id.msgTextView);
        mBtnYesTextView = findViewById(R.id.confirmView);
        mBtnNoTextView = findViewById(R.id.cancelView);
        mBtnNeverTextView = findViewById(R.id.neverPropView);

        setupInfo();

        findViewById(R.id.closeImageView).setOnClickListener(this);
        findViewById(R.id.goIntroduceView).setOnClickListener(this);
        mBtnYesTextView.setOnClickListener(this);
        mBtnNoTextView.setOnClickListener(this);
        mBtnNeverTextView.setOnClickListener(this);
    }

    /**
     * Must run after the views are bound in onCreate, since it writes to mMsgTextView and
     * mBtnNeverTextView.
     */
    private void setupInfo() {
        if (mIsFromAudio) {
            mBtnNeverTextView.setVisibility(View.GONE);
        }
        String msgInfo;
        // When the notification permission is off, this single message is used and the channel
        // flags are ignored.
        if (!mNotificationOpen) {
            msgInfo = "通知权限没有打开，不能接收推送，后台音频播放条不能在通知栏上显示，" +
                    " 是否去打开?";
        } else {

            msgInfo = "";
            // Each closed channel adds its own clause. For example, audio closed and messages open
            // gives the audio clause followed by the closing question, and both open gives the
            // question alone.
            if (!mAudioChannelOpen) {
                msgInfo += "音频播放通道未打开，通知栏不能显示音频播放条,";
            }

            if (!mMsgChannelOpen) {
                msgInfo += "消息通知通道未打开，不能接收推送,";
            }

            msgInfo += "是否去打开?";
        }


        if (TextUtils.isEmpty(msgInfo)) {
            dismiss();
        } else {
            mMsgTextView.setText(msgInfo);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeImageView) {
            dismiss();
        } else if (v.getId() == R.id.goIntroduceView) {
            // Opens IntroduceActivity with argument 1 and leaves the popup showing.
            IntroduceActivity.startThis(v.getContext(), 1);
        } else if (v.getId() == R.id.confirmView) {
            if (mListener != null) {
                mListener.onClickConfirm(this, v, null);
            }
            dismiss();
        } else if (v.getId() == R.id.cancelView) {
            if (mListener != null) {
                mListener.onDeny(this, v);
            }
            dismiss();
        }else if (v.getId() == R.id.neverPropView) {
            if (mListener != null) {
                mListener.onNeutral(this, v);
            }
            dismiss();
        }
    }

    /**
     * 监听返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so it closes only the popup and still triggers the
        // listener's onDismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    /**
     * Limits the height to the screen height (second element of getScreenSize) minus 100dp, so a
     * tall layout leaves a margin.
     */
    @Override
    protected int getMaxHeight() {
        int[] wh = ScreenUtil.getScreenSize(mContext);
        return wh[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
