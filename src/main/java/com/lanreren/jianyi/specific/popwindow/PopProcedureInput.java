/*
 * Shows a centered popup for writing a meeting-procedure note. The constructor stores the initial
 * text and hint, plus a time label built from the start and end times by LectureUtil. onCreate
 * fills the views and limits input to 1000 characters. Submitting hands the popup, the clicked
 * view and the current text to the listener's onClickConfirm without dismissing, while the close
 * icon dismisses without calling the listener.
 */
package com.lanreren.jianyi.specific.popwindow;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

/**
 * 功能: 流程备注输入
 */
public class PopProcedureInput extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private String mContent;
    private String mHint;
    private View mSubmitView;
    private ImageView mCloseImageView;
    private TextView mTitleTextView;
    private EditText mEditText;
    /**
     * Computed once in the constructor, so the label always shows the times given at construction.
     */
    private String mTimeStr;
    /**
     * May be null, in which case tapping submit does nothing.
     */
    private OnPopupListener mOnPopBtnClickListener;


    public PopProcedureInput(@NonNull Context context,String content, String hint,String startTime,String endTime,OnPopupListener onPopBtnClickListener) {
        super(context);
        mContext = context;
        mHint = hint;
        mContent = content;
        mTimeStr = LectureUtil.getProcedureItemTimeStr(startTime,endTime);
        mOnPopBtnClickListener = onPopBtnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_procedure_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCloseImageView = findViewById(R.id.closeImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mSubmitView = findViewById(R.id.submitView);
        mEditText = findViewById(R.id.editText);

        mCloseImageView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);

        TextView timeTextView = findViewById(R.id.timeTextView);
        timeTextView.setText(mTimeStr);
        mTitleTextView.setText("会务流程");
        // Input longer than 1000 characters is cut off. Because the filter is set before setText,
        // a longer initial mContent is truncated too.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(1000);
        mEditText.setFilters(new InputFilter[]{lengthFilter});
        mEditText.setHint(mHint);

        mEditText.setText(mContent);
    }


    @Override
    public void onClick(View v) {
        if(v ==mCloseImageView) {
            //关闭窗口
            dismiss();
        }else if(v ==mSubmitView){
            //确认操作
            if(mOnPopBtnClickListener!=null){
                // The text is read at click time. The popup stays open after this call, so closing
                // it is up to the listener.
                mOnPopBtnClickListener.onClickConfirm(PopProcedureInput.this, v,mEditText.getText().toString());
            }
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Uses the same height cap as PopExplain: the second value from getScreenSize minus 100dp
        // in pixels.
        return ScreenUtil.getScreenSize(mContext)[1]- ScreenUtil.dp2px(mContext,100);
    }
}
