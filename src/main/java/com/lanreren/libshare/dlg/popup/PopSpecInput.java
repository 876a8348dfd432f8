/*
 * A centered input popup that collects one piece of text. The constructor only stores the title,
 * hint, input type, length limit and listener. onCreate looks up the views and applies those
 * settings, so the view fields stay null until it has run. onClick closes the popup on the close
 * icon. On the submit view it passes the raw text to the listener and leaves the popup open.
 * Height is capped at the screen size minus 100dp.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

public class PopSpecInput extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private int mInputType;
    private OnPopupListener mOnPopBtnClickListener;
    private ImageView mCloseImageView;
    private TextView mTitleTextView;
    private View mSubmitView;
    private EditText mEditText;
    private String mTitle;
    private String mHint;
    private int mInputMaxLength;

    public PopSpecInput(Context context, String title, String hint, int inputType, int maxLength, OnPopupListener btnClickListener) {
        super(context);
        mContext = context;
        mInputType = inputType;
        mTitle = title;
        mHint = hint;

        mInputMaxLength = maxLength;
        mOnPopBtnClickListener = btnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spec_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = (ImageView) findViewById(R.id.closeView);
        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        mSubmitView = findViewById(R.id.submitView);
        mEditText = (EditText) findViewById(R.id.editText);

        mCloseImageView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);

        mTitleTextView.setText(mTitle);
        // The hint is only overridden when one was given; with null or "" the hint from the layout
        // stays.
        if(!TextUtils.isEmpty(mHint)) {
            mEditText.setHint(mHint);
        }

        mEditText.setInputType(mInputType);

        // setFilters replaces every filter already on the field, including any maxLength from the
        // layout, so mInputMaxLength is the only length limit, e.g. 11 cuts input to 11
        // characters.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(mInputMaxLength);
        mEditText.setFilters(new InputFilter[]{lengthFilter});
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity against the two registered views.
        if(v == mCloseImageView) {
            dismiss();
        } else if(v == mSubmitView) {
            // The text is passed unvalidated and may be empty; the popup is passed as well so the
            // listener can decide whether to dismiss it.
            String text = mEditText.getText().toString();

            if(mOnPopBtnClickListener!=null) {
                mOnPopBtnClickListener.onClickConfirm(this, v, text);
            }
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // The second value from ScreenUtil.getScreenSize minus 100dp in pixels; for example, 1920
        // with a 100dp conversion of 300px gives 1620.
        int[] sizes = ScreenUtil.getScreenSize(mContext);
        int heightLeft = sizes[1] - ScreenUtil.dp2px(mContext, 100);
        return heightLeft;
    }
}
