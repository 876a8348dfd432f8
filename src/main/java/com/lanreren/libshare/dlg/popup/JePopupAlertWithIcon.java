/*
 * Builds a centred confirm/cancel popup with an icon at the top. Each caller value that is empty,
 * zero or non-positive falls back to a default. The constructor stores the raw arguments, and
 * onCreate finds the views before setupInfo resolves the defaults and applies them. Every click
 * goes through onClick, which dismisses the popup and forwards confirm or deny to the
 * OnPopupListener. onDismiss then reports the dismissal to that same listener. The width and
 * height limits are derived from the screen size minus fixed dp margins.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

/**
 * 带顶部图片的 alert
 **/
public class JePopupAlertWithIcon extends CenterPopupView implements View.OnClickListener {

    /**
     * Sentinel meaning no top margin was chosen for the icon, in which case setupInfo uses 12dp.
     */
    public static final int MARGIN_NOT_SET = -1000;

    private int mIconRes;
    private int mIconMarginTopDp;
    private String mTitle;
    private CharSequence mMsg;
    private String mBtnYesText;
    private String mBtnNoText;
    private int mTitleColor;
    private int mMsgColor;
    private int mMsgFontSizeSp;

    /**
     * These view fields are null until onCreate runs, so setupInfo must only be called from there.
     */
    private ImageView mIconImageView;
    private TextView mTitleTextView;
    private TextView mMsgTextView;
    private TextView mBtnYesTextView;
    private TextView mBtnNoTextView;

    private Context mContext;
    private OnPopupListener mListener;

    /**
     * @param title ""则显示默认
     * @param msg  ""则显示默认
     * @param msgColor = 0,色值为0则显示默认
     * @param btnTextYes ""则显示默认
     */
    public JePopupAlertWithIcon(Context context, String title, int titleColor, CharSequence msg, int msgColor,
                                int msgFontSizeSp, int iconRes, int iconMarginTopDp,
                                String btnTextYes, String btnTextNo, OnPopupListener listener) {
        super(context);
        mContext = context;
        mIconRes = iconRes;
        mIconMarginTopDp = iconMarginTopDp;
        mTitle = title;
        mMsg = msg;
        mBtnYesText = btnTextYes;
        mBtnNoText = btnTextNo;
        mTitleColor = titleColor;
        mMsgColor = msgColor;
        mMsgFontSizeSp = msgFontSizeSp;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_je_alert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mIconImageView = findViewById(R.id.iconImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mMsgTextView = findViewById(R.id.msgTextView);
        mBtnYesTextView = findViewById(R.id.confirmView);
        mBtnNoTextView = findViewById(R.id.cancelView);

        // Must come after the findViewById calls above, because setupInfo writes into those views.
        setupInfo();

        findViewById(R.id.closeImageView).setOnClickListener(this);

        mBtnYesTextView.setOnClickListener(this);
        mBtnNoTextView.setOnClickListener(this);
    }

    /**
     * Copies each caller value over its default only when it is non-empty or non-zero, and then
     * pushes the results into the views.
     */
    private void setupInfo() {
        // 处理参数
        int iconRes = R.drawable.ic_warnning_game_actor_male;
        // A custom margin only counts together with a custom icon. With iconRes 0 and
        // iconMarginTopDp 30, the field is forced to MARGIN_NOT_SET and the margin becomes 12dp.
        // With iconRes > 0 and a margin of 30, it becomes 30dp.
        if (mIconRes > 0) {
            iconRes = mIconRes;
        } else {
            mIconMarginTopDp = MARGIN_NOT_SET;
        }

        int marginTop = 12;
        if (mIconMarginTopDp != MARGIN_NOT_SET) {
            marginTop = mIconMarginTopDp;
        }
        String title = "操作提示";
        CharSequence msg = "";
        String btnYesText = "确定";
        String btnNoText = "取消";
        // A colour of 0 means keep the colour from the layout, because the later setTextColor
        // calls are skipped for 0. Fully transparent black therefore cannot be requested.
        int titleColor = 0;
        int msgColor = 0;

        if (!TextUtils.isEmpty(mTitle)) {
            title = mTitle;
        }

        if (!TextUtils.isEmpty(mMsg)) {
            msg = mMsg;
        }

        if (!TextUtils.isEmpty(mBtnYesText)) {
            btnYesText = mBtnYesText;
        }

        if (!TextUtils.isEmpty(mBtnNoText)) {
            btnNoText = mBtnNoText;
        }

        if (mTitleColor != 0) {
            titleColor = mTitleColor;
        }
        if (mMsgColor != 0) {
            msgColor = mMsgColor;
        }

        // 设置参数
        int marginTopPx = ScreenUtil.dp2px(getContext(), marginTop);
        mIconImageView.setImageResource(iconRes);
        // The cast needs the icon's parent layout to give it MarginLayoutParams. Setting the
        // params again makes the new top margin take effect.
        ViewGroup.MarginLayoutParams vgmlp = (ViewGroup.MarginLayoutParams) mIconImageView.getLayoutParams();
        vgmlp.topMargin = marginTopPx;
        mIconImageView.setLayoutParams(vgmlp);

        mBtnYesTextView.setText(btnYesText);
        mBtnNoTextView.setText(btnNoText);

        mTitleTextView.setText(title);
        if (titleColor != 0) {
            mTitleTextView.setTextColor(titleColor);
        }

        mMsgTextView.setText(msg);
        if (msgColor != 0) {
            mMsgTextView.setTextColor(msgColor);
        }
        // TextView.setTextSize(float) reads the value in sp. A value of 0 keeps the size from the
        // layout.
        if (mMsgFontSizeSp != 0) {
            mMsgTextView.setTextSize(mMsgFontSizeSp);
        }
    }

    @Override
    public void onClick(View view) {
        // The close icon dismisses without calling onClickConfirm or onDeny. The listener still
        // hears about it through onDismiss.
        if (view.getId() == R.id.closeImageView) {
            dismiss();

        } else if (view.getId() == R.id.confirmView) {
            // On confirm, dismiss is requested before the listener runs. On cancel, below, the
            // order is the other way round.
            dismiss();
            if (null != mListener) {
                mListener.onClickConfirm(this, view, null);
            }

        } else if (view.getId() == R.id.cancelView) {
            if (null != mListener) {
                mListener.onDeny(this, view);
            }
            dismiss();
        }
    }

    /**
     * Runs after any dismissal, whether by a button, the close icon or the back key. The
     * listener's onDismiss therefore follows its confirm or deny callback, and it gets a null
     * view.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (null != mListener) {
            mListener.onDismiss(this, null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and dismisses through the normal path, so onDismiss still reaches
        // the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int getPopupWidth() {
        // Takes the screen width minus 42dp. On a 1080px-wide screen at density 3 this is 1080 -
        // 126 = 954px.
        int width = ScreenUtil.getScreenSize(mContext)[0] - ScreenUtil.dp2px(mContext, 42);
        return width;
    }


    @Override
    protected int getMaxWidth() {
        // Takes the screen width minus 24dp, which leaves 12dp on each side. At density 3 on a
        // 1080px screen this is 1008px.
        return ScreenUtil.getScreenSize(mContext)[0] - ScreenUtil.dp2px(mContext, 12 * 2);
    }

    @Override
    protected int getMaxHeight() {
        // Takes the screen height minus 100dp. On a 1920px-tall screen at density 3 this is 1920 -
        // 300 = 1620px.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
