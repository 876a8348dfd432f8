/*
 * Builds a centred one-button hint popup with an icon at the top, using the same fallback rules as
 * the two-button alert. The constructor stores the raw arguments, and onCreate finds the views and
 * calls setupInfo to apply either the caller's values or the defaults. A click on the button calls
 * onClickConfirm on the OnPopupListener and then dismisses. The close icon and the back key only
 * dismiss. onDismiss tells the listener after every dismissal.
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
public class JePopupHintWithIcon extends CenterPopupView implements View.OnClickListener {

    /**
     * Sentinel meaning no top margin was chosen for the icon, in which case setupInfo uses 12dp.
     */
    public static final int MARGIN_NOT_SET = -1000;

    private int mIconRes;
    private int mIconMarginTopDp;
    private String mTitle;
    private CharSequence mMsg;
    private String mBtnText;
    private int mTitleColor;
    private int mMsgColor;
    private int mMsgFontSizeSp;

    private ImageView mIconImageView;
    private TextView mTitleTextView;
    private TextView mMsgTextView;
    private TextView mBtnTextView;

    private Context mContext;
    private OnPopupListener mListener;

    /**
     * @param title     ""则显示默认
     * @param msg       ""则显示默认
     * @param msgColor  = 0,色值为0则显示默认
     * @param btnTextYes ""则显示默认
     */
    public JePopupHintWithIcon(Context context, String title, int titleColor, CharSequence msg, int msgColor,
                               int msgFontSizeSp, int iconRes, int iconMarginTopDp,
                               String btnTextYes, OnPopupListener listener) {
        super(context);
        mContext = context;
        mIconRes = iconRes;
        mIconMarginTopDp = iconMarginTopDp;
        mTitle = title;
        mMsg = msg;
        mBtnText = btnTextYes;
        mTitleColor = titleColor;
        mMsgColor = msgColor;
        mMsgFontSizeSp = msgFontSizeSp;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_hint_with_icon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mIconImageView = findViewById(R.id.iconImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mMsgTextView = findViewById(R.id.msgTextView);
        mBtnTextView = findViewById(R.id.confirmView);

        // Must come after the findViewById calls above, because setupInfo writes into those views.
        setupInfo();

        findViewById(R.id.closeImageView).setOnClickListener(this);

        findViewById(R.id.confirmView).setOnClickListener(this);
    }

    private void setupInfo() {
        // 处理参数
        int iconRes = R.drawable.ic_warnning_game_actor_male;
        // A custom margin only counts together with a custom icon. With iconRes 0 and
        // iconMarginTopDp 20, the margin is reset to the sentinel and becomes 12dp.
        if (mIconRes > 0) {
            iconRes = mIconRes;
        } else {
            mIconMarginTopDp = MARGIN_NOT_SET;
        }

        int marginTop = 12;
        if (mIconMarginTopDp != MARGIN_NOT_SET) {
            marginTop = mIconMarginTopDp;
        }
        String title = "提示信息";
        // An empty or null msg leaves the message view blank, because the fallback is also empty.
        CharSequence msg = "";
        String btnText = "知道了";
        // A colour of 0 means keep the layout's colour, because setTextColor is skipped for 0.
        int titleColor = 0;
        int msgColor = 0;

        if (!TextUtils.isEmpty(mTitle)) {
            title = mTitle;
        }

        if (!TextUtils.isEmpty(mMsg)) {
            msg = mMsg;
        }

        if (!TextUtils.isEmpty(mBtnText)) {
            btnText = mBtnText;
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
        // The cast needs the icon's parent to give it MarginLayoutParams. Setting the params again
        // applies the new margin.
        ViewGroup.MarginLayoutParams vgmlp = (ViewGroup.MarginLayoutParams) mIconImageView.getLayoutParams();
        vgmlp.topMargin = marginTopPx;
        mIconImageView.setLayoutParams(vgmlp);

        mBtnTextView.setText(btnText);

        mTitleTextView.setText(title);
        if (titleColor != 0) {
            mTitleTextView.setTextColor(titleColor);
        }

        mMsgTextView.setText(msg);
        if (msgColor != 0) {
            mMsgTextView.setTextColor(msgColor);
        }
        // setTextSize(float) reads the value in sp. A value of 0 keeps the size from the layout.
        if (mMsgFontSizeSp != 0) {
            mMsgTextView.setTextSize(mMsgFontSizeSp);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeImageView) {
            dismiss();

        } else if (view.getId() == R.id.confirmView) {
            // The listener runs before dismiss, so it sees the popup still showing. Its onDismiss
            // callback follows afterwards.
            if (null != mListener) {
                mListener.onClickConfirm(this, view, null);
            }
            dismiss();

        }
    }

    /**
     * Runs after any dismissal and passes a null view to the listener. This includes the close
     * icon and the back key, which call no other listener method.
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
        // Consumes the back key, so the press does not go on to the host screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getMaxWidth() {
        // Keeps the library's default maximum width. Only the height limit is narrowed here.
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at the screen height minus 100dp. At density 3 on a 1920px screen this
        // is 1620px.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
