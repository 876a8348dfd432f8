/*
 * Centered popup where the user picks a begin and an end day, or asks for all time, and the choice
 * is reported through OnActionListener. Tapping either date text opens a day picker that writes a
 * yyyy-MM-dd string back into that text view. Submit reads those two texts and hands them on
 * unchanged. Close, all-time and a successful submit dismiss the popup, while picking a date or
 * failing validation keeps it open.
 */
package com.lanreren.jianyi.ui.teamsta.dialog;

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

public class PopupDurationDateChoose extends CenterPopupView implements View.OnClickListener{
    /**
     * onDateRangeSel receives the begin and end texts exactly as displayed. onShowAllTime fires
     * when the all-time option is tapped.
     */
    public interface OnActionListener{
        void onDateRangeSel(String startTime, String endTime);
        void onShowAllTime();
    }

    private Activity mActivity;
    private OnActionListener mOnActionListener;
    private ImageView mCloseImageView;
    private View mSubmitView;
    private View mAllTimeView;
    private TextView mBeginDateTextView;
    private TextView mEndDateTextView;

    public PopupDurationDateChoose(Activity activity, OnActionListener onActionListener) {
        super(activity);

        mActivity = activity;
        mOnActionListener = onActionListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lec_stats_time_choose;
    }

    /**
     * All five clickable views share this class as their listener, and onClick tells them apart by
     * identity.
     */
    @Override
    protected void onCreate(){
        super.onCreate();

        mCloseImageView = findViewById(R.id.closeImageView);
        mSubmitView = findViewById(R.id.submitView);
        mAllTimeView = findViewById(R.id.timeAllView);

        mBeginDateTextView = findViewById(R.id.beginDateTextView);
        mEndDateTextView = findViewById(R.id.endDateTextView);

        mCloseImageView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);
        mBeginDateTextView.setOnClickListener(this);
        mEndDateTextView.setOnClickListener(this);
        mAllTimeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView){
            dismiss();
        }
        else if (v == mSubmitView){
            // Both dates are required only when a listener is set. A missing one shows a toast and
            // returns early, leaving the popup open. With no listener, submit just dismisses.
            if (mOnActionListener != null){
                String beginDate = mBeginDateTextView.getText().toString();
                String endDate = mEndDateTextView.getText().toString();

                if (TextUtils.isEmpty(beginDate)){
                    JeToastUtil.toast("请选择开始日期");
                    return;
                }

                if (TextUtils.isEmpty(endDate)){
                    JeToastUtil.toast("请选择结束日期");
                    return;
                }

                mOnActionListener.onDateRangeSel(beginDate, endDate);
            }

            dismiss();
        }
        else if (v == mAllTimeView){
            if (mOnActionListener != null){
                mOnActionListener.onShowAllTime();
            }

            dismiss();
        }
        else if (v == mBeginDateTextView || v == mEndDateTextView){
            // Both date fields share one picker routine. The title and the target text view follow
            // whichever field was tapped.
            showPickTime(v == mBeginDateTextView ? "开始日期" : "结束日期", (TextView)v);
        }
    }

    private void showPickTime(String title, final TextView tv){
        SoftKeyboardUtil.hideSoftKeyboard(tv);

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // The type flags enable only the year, month and day columns. The chosen Date is formatted
        // as yyyy-MM-dd and written straight into the tapped text view, which is where submit
        // later reads it.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String dateStr = format.format(date);

                tv.setText(dateStr);
            }
        })
                .setTitleText(title)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    protected int getMaxWidth(){
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight(){
        // Caps the popup height at the second value of ScreenUtil.getScreenSize minus 100 dp
        // converted to pixels.
        return ScreenUtil.getScreenSize(mActivity)[1] - ScreenUtil.dp2px(mActivity, 100);
    }
}
