/*
 * Shows a centred message popup in either a one-button form or a two-button form, with a close
 * icon that can be hidden. The constructor stores the settings, and onCreate finds the views and
 * calls setupInfo to choose which button set is visible and apply the texts. Clicks go through
 * onClick, which calls onClickConfirm or onDeny on the OnPopupListener and then dismisses.
 * onDismiss is not overridden here, so the listener's onDismiss is never called by this class.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

public class JeSpecPopupGameRed extends CenterPopupView implements View.OnClickListener {

    public static final int MARGIN_NOT_SET = -1000;

    private CharSequence mMsg;
    /**
     * When true, only the single knowView button is shown. When false, the confirm/cancel row is
     * shown instead.
     */
    private boolean mIsOneBtn;
    private String mBtnYesText;
    private String mBtnNoText;
    private String mBtnKnowText;
    private int mMsgColor;
    private int mMsgFontSizeSp;
    /**
     * When false, the close icon is made INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    private boolean mShowCloseIcon;

    private TextView mMsgTextView;
    private TextView mBtnYesTextView;
    private TextView mBtnNoTextView;
    private TextView mBtnKnowTextView;

    private View mTowBtnLayout;

    private View mCloseView;

    private Context mContext;
    private OnPopupListener mListener;

    /**
     * @param msg  ""则显示默认
     * @param msgColor = 0,色值为0则显示默认
     * @param btnTextYes ""则显示默认
     */
    public JeSpecPopupGameRed(Context context, CharSequence msg, int msgColor,
                              int msgFontSizeSp, boolean isOneBtn,
                              String btnTextYes, String btnTextNo,
                              String btnTextKnow, boolean showCloseIcon,
                              OnPopupListener listener) {
        super(context);
        mContext = context;
        mMsg = msg;
        mIsOneBtn = isOneBtn;
        mBtnYesText = btnTextYes;
        mBtnNoText = btnTextNo;
        mBtnKnowText = btnTextKnow;
        mMsgColor = msgColor;
        mMsgFontSizeSp = msgFontSizeSp;
        mShowCloseIcon = showCloseIcon;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_je_spec_game_red;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMsgTextView = findViewById(R.id.msgTextView);
        mBtnYesTextView = findViewById(R.id.confirmView);
        mBtnNoTextView = findViewById(R.id.cancelView);
        mBtnKnowTextView = findViewById(R.id.knowView);
        mTowBtnLayout = findViewById(R.id.twoBtnLayout);
        mCloseView = findViewById(R.id.closeImageView);

        // Must come after the findViewById calls above, because setupInfo changes the visibility
        // and text of those views.
        setupInfo();

        mCloseView.setOnClickListener(this);

        // Listeners are attached to all three buttons, but only the visible set can be tapped,
        // because GONE views receive no clicks.
        mBtnYesTextView.setOnClickListener(this);
        mBtnNoTextView.setOnClickListener(this);
        mBtnKnowTextView.setOnClickListener(this);
    }

    private void setupInfo() {
        // 处理参数

        if (!mShowCloseIcon) {
            mCloseView.setVisibility(View.INVISIBLE);
        }

        if (mIsOneBtn) {
            mTowBtnLayout.setVisibility(View.GONE);
            mBtnKnowTextView.setVisibility(View.VISIBLE);
        } else {
            mTowBtnLayout.setVisibility(View.VISIBLE);
            mBtnKnowTextView.setVisibility(View.GONE);
        }

        // The message is set as given, with no default. A null or empty msg shows an empty
        // message, even though the constructor's doc mentions a default.
        mMsgTextView.setText(mMsg);
        if (mMsgColor != 0) {
            // A colour of 0 keeps the layout's colour, and a size of 0 keeps the layout's text
            // size. Any other size is read in sp.
            mMsgTextView.setTextColor(mMsgColor);
        }
        if (mMsgFontSizeSp != 0) {
            mMsgTextView.setTextSize(mMsgFontSizeSp);
        }

        // Each button's text is replaced only when the argument is non-empty. Otherwise the text
        // defined in the layout stays.
        if (!TextUtils.isEmpty(mBtnKnowText)) {
            mBtnKnowTextView.setText(mBtnKnowText);
        }
        if (!TextUtils.isEmpty(mBtnYesText)) {
            mBtnYesTextView.setText(mBtnYesText);
        }
        if (!TextUtils.isEmpty(mBtnNoText)) {
            mBtnNoTextView.setText(mBtnNoText);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeImageView) {
            dismiss();

        } else if (view.getId() == R.id.confirmView) {
            // In this class every button calls the listener first and dismisses afterwards.
            if (null != mListener) {
                mListener.onClickConfirm(this, view, null);
            }
            dismiss();
        } else if (view.getId() == R.id.cancelView) {
            if (null != mListener) {
                mListener.onDeny(this, view);
            }
            dismiss();
        } else if (view.getId() == R.id.knowView) {
            if (null != mListener) {
                mListener.onClickConfirm(this, view, null);
            }
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and only dismisses, without calling the listener.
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

    @Override
    protected int getMaxHeight() {
        // Caps the height at the screen height minus 100dp. At density 3 on a 1920px screen this
        // is 1620px.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
