/*
 * Shows a centered popup for choosing a statistics date range. Tapping the begin or end text opens
 * a year-month-day picker, which writes the chosen date into that text view as yyyy-MM-dd. Submit
 * checks that both dates are filled, passes the two strings to the listener and closes. The
 * all-time button notifies the listener and closes. The listener may be null, in which case both
 * buttons just close the popup.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PopupLecStatsDateChoose extends CenterPopupView implements View.OnClickListener {

    private Activity mActivity;
    private ImageView mCloseImageView;
    private View mSubmitView;
    private View mAllTimeView;
    private TextView mBeginDateTextView;
    private TextView mEndDateTextView;

    /**
     * Optional receiver of the result. When it is null, submit skips validation entirely and only
     * dismisses.
     */
    private OnActionListener mOnActionListener;

    public PopupLecStatsDateChoose(Activity activity, OnActionListener onActionListener) {
        super(activity);
        mActivity = activity;
        mOnActionListener = onActionListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lec_stats_time_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = (ImageView) findViewById(R.id.closeImageView);
        mSubmitView = findViewById(R.id.submitView);
        mAllTimeView = findViewById(R.id.timeAllView);
        mBeginDateTextView = (TextView) findViewById(R.id.beginDateTextView);
        mEndDateTextView = (TextView) findViewById(R.id.endDateTextView);

        mCloseImageView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);
        mBeginDateTextView.setOnClickListener(this);
        mEndDateTextView.setOnClickListener(this);
        mAllTimeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView) {
            dismiss();
        } else if (v == mSubmitView) {
            if (mOnActionListener != null) {
                String beginDate = mBeginDateTextView.getText().toString();
                String endDate = mEndDateTextView.getText().toString();
                // Each failed check returns before dismiss(), so the popup stays open for the user
                // to pick the missing date.
                if (TextUtils.isEmpty(beginDate)) {
                    JeToastUtil.toast("请选择开始日期");
                    return;
                }

                if (TextUtils.isEmpty(endDate)) {
                    JeToastUtil.toast("请选择结束日期");
                    return;
                }
                mOnActionListener.onDateRangeSel(beginDate, endDate);
            }
            dismiss();
        } else if (v == mAllTimeView) {
            if (mOnActionListener != null) {
                mOnActionListener.onShowAllTime();
            }
            dismiss();
        } else if (v == mBeginDateTextView || v == mEndDateTextView) {
            // Only the two date TextViews reach this branch, so the cast holds. The picker writes
            // its result back into whichever one was tapped.
            String title = v == mBeginDateTextView ? "开始日期" : "结束日期";
            showPickTime(title, (TextView) v);
        }
    }

    //选取时间弹窗
    private void showPickTime(String title, TextView timeTextView) {
        // The soft keyboard is hidden first so it does not cover the picker.
        SoftKeyboardUtil.hideSoftKeyboard(timeTextView);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The formatter is captured by the selection callback, so each picked date is written to
        // the text view as a year-month-day string.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String val = sdf.format(date);
                timeTextView.setText(val);
            }
        })
                .setTitleText(title)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at the screen height minus 100dp. For example, a 2000px-tall screen
        // at density 3 gives 2000 − 300 = 1700px.
        return ScreenUtil.getScreenSize(mActivity)[1] - ScreenUtil.dp2px(mActivity, 100.0F);
    }

    public interface OnActionListener {
        void onDateRangeSel(String beginTime, String endTime);

        void onShowAllTime();
    }
}
