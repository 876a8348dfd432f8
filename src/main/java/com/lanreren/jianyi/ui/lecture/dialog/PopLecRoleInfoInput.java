/*
 * A centred popup that shows a title, an optional message, an optional length-limited text field
 * and an optional error line, with a close icon and a submit button. All settings are taken in the
 * constructor and only applied to the views when `onCreate` runs `initView`, so they cannot change
 * the popup after it is built. Submit passes the typed text to the listener when the input is
 * shown and a listener is set. In every other case submit just closes the popup. The popup is as
 * wide as the screen minus 21dp on each side, and at most 100dp shorter than the screen.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

/**
 * 弹出框-课程角色信息输入
 */
public class PopLecRoleInfoInput extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private String mTitle;
    private ImageView mCloseImageView;
    private TextView mTitleTextView;
    private TextView mMsgTextView;
    private TextView mErrorTextView;
    private TextView mSubmitView;
    private EditText mEditText;
    private String mHint;
    private boolean mInputShow;
    private String mMsg;
    private OnPopupListener mOnPopBtnClickListener;
    private int mInputMaxLength;
    private String mErrorStr;

    /**
     * 构造方法
     *
     * @param context                弹出上下文
     * @param title                  标题
     * @param hint                   输入提示语
     * @param inputShow              是否显示输入框
     * @param inputMaxLength         输入框最大输入长度
     * @param msg                    提示信息，为空时不显示
     * @param errorStr               错误提示语，当要显示错误提示时，设置该值，否则不显示错误提示，当该变量有值时，按钮文本显示成：知道了
     * @param onPopupListener        回调监听
     */
    public PopLecRoleInfoInput(Context context, String title, String hint, boolean inputShow, int inputMaxLength, String msg, String errorStr, OnPopupListener onPopupListener) {
        super(context);
        mContext = context;
        mInputShow = inputShow;
        mTitle = title;
        mHint = hint;
        mMsg = msg;
        mErrorStr = errorStr;
        mInputMaxLength = inputMaxLength;
        mOnPopBtnClickListener = onPopupListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_lec_role_info_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCloseImageView = findViewById(R.id.closeView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mMsgTextView = findViewById(R.id.msgTextView);
        mErrorTextView = findViewById(R.id.errorTextView);
        mSubmitView = findViewById(R.id.submitView);
        mEditText = findViewById(R.id.editText);
        mCloseImageView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);
        initView();
    }

    private void initView() {
        mTitleTextView.setText(mTitle);

        if (!TextUtils.isEmpty(mHint)) {
            mEditText.setHint(mHint);
        }

        // `setFilters` replaces any filters set in the layout. A max length of 0 rejects every
        // typed character.
        InputFilter lengthFilter = new InputFilter.LengthFilter(mInputMaxLength); //最大输入长度
        mEditText.setFilters(new InputFilter[]{lengthFilter});
        if (!mInputShow) {
            mEditText.setVisibility(View.GONE);
        }
        // An empty or null message hides the message view entirely rather than leaving a blank
        // line.
        if (!TextUtils.isEmpty(mMsg)) {
            mMsgTextView.setText(mMsg);
        } else {
            mMsgTextView.setVisibility(View.GONE);
        }

        // Setting an error text only swaps the button label. Whether submit reports the text still
        // depends on `mInputShow` alone.
        if (!TextUtils.isEmpty(mErrorStr)) {
            mErrorTextView.setText(mErrorStr);
            mSubmitView.setText("知道了");
        } else {
            mErrorTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 宽度
     */
    @Override
    protected int getPopupWidth() {
        // For example, a 1080px-wide screen at density 3 gives 21*2 dp = 126px, so the width is
        // 954px.
        int screenWidth = ScreenUtil.getScreenSize(mContext)[0] - ScreenUtil.dp2px(mContext, 21 * 2);
        return screenWidth;
    }

    @Override
    protected int getMaxWidth() {
        // The max width equals the popup width, so the width limit never trims it narrower.
        return getPopupWidth();
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2340px-tall screen at density 3 loses 300px, capping the height at
        // 2040px.
        int screenHeight = ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
        return screenHeight;
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity against the views looked up in `onCreate`.
        if (v == mCloseImageView) {  // 关闭
            dismiss();
        } else if (v == mSubmitView) { // 确定
            // This branch does not dismiss, so the popup stays open until the listener closes it,
            // for example after checking the input.
            if (mInputShow && mOnPopBtnClickListener != null) {
                mOnPopBtnClickListener.onClickConfirm(this, v, mEditText.getText().toString());
            } else {
                dismiss();
            }
        }
    }
}
