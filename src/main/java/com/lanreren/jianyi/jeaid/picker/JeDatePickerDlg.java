/*
 * Dialog that lets the user pick a day on a CalendarView and, unless it is date-only, then a time
 * of day in an embedded TimePickerView. The two short constructors choose the mode: date-only
 * reporting to OnDaySelectedListener, or date then time reporting to OnDayTimeSelectedListener.
 * Both pass zeros, which means no preselected day and the current month. onCreate sets up the
 * window and the start month, then wires the listeners. Confirming a day either reports it and
 * dismisses, or swaps the date area for the time picker, whose selection reports the stored day
 * plus hour and minute.
 */
package com.lanreren.jianyi.jeaid.picker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.Date;

/**
 * mYear, mMonth and mDay track the current selection. They are updated on every calendar selection
 * and read when the time is confirmed.
 */
public class JeDatePickerDlg extends Dialog implements View.OnClickListener {
    private Activity mActivity;
    private ImageView mPreView, mNextView;
    private TextView mMonthDateView;
    private View mNoView, mYesView;
    private CalendarLayout mCalendarLayout;
    private CalendarView mCalendarView;
    private boolean mOnlyDate;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private LinearLayout mDatePickContainer;
    private FrameLayout mTimePickContainer;
    private OnDaySelectedListener mOnDaySelectedListener;
    private OnDayTimeSelectedListener mOnDayTimeSelectedListener;

    public JeDatePickerDlg(Activity activity, OnDaySelectedListener onDaySelectedListener) {
        this(activity, 0, 0, 0, 0, 0, true, onDaySelectedListener, null);
    }

    public JeDatePickerDlg(Activity activity, OnDayTimeSelectedListener onDayTimeSelectedListener) {
        this(activity, 0, 0, 0, 0, 0, false, null, onDayTimeSelectedListener);
    }

    /**
     * The full constructor accepts a preset day. Day 0 means no preselection, and year 0 means
     * start from the calendar's current year and month.
     */
    public JeDatePickerDlg(Activity activity, int year, int month, int day, int hour, int minute,
                           boolean onlyDate, OnDaySelectedListener onDaySelectedListener, OnDayTimeSelectedListener onDayTimeSelectedListener) {
        super(activity);
        mOnlyDate = onlyDate;
        mActivity = activity;
        mYear = year;
        mMonth = month;
        mDay = day;
        mHour = hour;
        mMinute = minute;
        mOnDaySelectedListener = onDaySelectedListener;
        mOnDayTimeSelectedListener = onDayTimeSelectedListener;
    }

    public interface OnDayTimeSelectedListener {
        void onDayTimeSelected(int year, int month, int day, int hour, int minute);
    }

    public interface OnDaySelectedListener {
        void onDaySelected(int year, int month, int day);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requesting no title has to happen before setContentView, because window features cannot
        // be requested after the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full-width, content-height window centered vertically, with the decor padding cleared
        // above so the layout reaches the screen edges.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;                       //设置窗口居中
        getWindow().setAttributes(lp);
        setContentView(R.layout.dlg_je_date_picker);

        mPreView = findViewById(R.id.preMonthView);
        mNextView = findViewById(R.id.nextMonthView);
        mMonthDateView = findViewById(R.id.monthDayView);

        mCalendarLayout = findViewById(R.id.calendarLayout);
        mCalendarView = findViewById(R.id.calendarView);

        mNoView = findViewById(R.id.noView);
        mYesView = findViewById(R.id.yesView);

        mTimePickContainer = findViewById(R.id.timePickerContainer);
        mDatePickContainer = findViewById(R.id.datePickContainer);
        mTimePickContainer.setVisibility(View.GONE);

        // A nonzero day is selected and scrolled into view, and the header shows it.
        if (mDay != 0) {
            Calendar selectCalendar = new Calendar();
            selectCalendar.setYear(mYear);
            selectCalendar.setMonth(mMonth);
            selectCalendar.setDay(mDay);
            mCalendarView.setSelectDay(selectCalendar);
            mCalendarView.scrollToSelectCalendar();
            updateMonthDayView(mYear, mMonth, mDay);
        } else {
            // Only year 0 falls back to the calendar's current year and month. A caller-given year
            // with day 0 keeps its own year and month.
            if (mYear == 0) {
                mYear = mCalendarView.getCurYear();
                mMonth = mCalendarView.getCurMonth();
            }

            updateMonthDayView(mYear, mMonth, 0);
        }

        initListener();
    }

    private void initListener() {
        mNoView.setOnClickListener(this);
        mYesView.setOnClickListener(this);
        mPreView.setOnClickListener(this);
        mNextView.setOnClickListener(this);

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Copying the tapped day into the fields lets the time step report the same date
                // later.
                mYear = calendar.getYear();
                mMonth = calendar.getMonth();
                mDay = calendar.getDay();
                updateMonthDayView(mYear, mMonth, mDay);
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Paging only updates the header and keeps the previous mDay. The confirm button
                // reads the calendar's own selection, not this header.
                updateMonthDayView(year, month, 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preMonthView) {
            mCalendarView.scrollToPre();
        } else if (v.getId() == R.id.nextMonthView) {
            mCalendarView.scrollToNext();
        } else if (v.getId() == R.id.noView) {
            dismiss();
        } else if (v.getId() == R.id.yesView) {
            //选择天
            Calendar selectDayCalendar = mCalendarView.getSelectedCalendar();
            // If there is no selection, or its day is 0, the user sees a toast and the dialog
            // stays open.
            if (selectDayCalendar == null || selectDayCalendar.getDay() == 0) {
                JeToastUtil.toast("请选择日期");
                return;
            }

            if (mOnlyDate) {
                if (mOnDaySelectedListener != null) {
                    mOnDaySelectedListener.onDaySelected(selectDayCalendar.getYear(),
                            selectDayCalendar.getMonth(), selectDayCalendar.getDay());
                }

                dismiss();
            } else {
                //选择时间
                mDatePickContainer.setVisibility(View.GONE);
                mTimePickContainer.setVisibility(View.VISIBLE);
                showPickTime("请选择时间");
            }
        }
    }

    /**
     * 选择时间
     */
    private void showPickTime(String title) {
        // The type array shows only hours and minutes. setDecorView with isDialog false renders
        // the picker inside this dialog's container instead of its own window.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the hour of day (0–23) and the minute are taken from the picked Date. The
                // year, month and day come from the fields set during the calendar step.
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTime(date);
                int hour = cal.get(java.util.Calendar.HOUR_OF_DAY);
                int minute = cal.get(java.util.Calendar.MINUTE);
                if (mOnDayTimeSelectedListener != null) {
                    mOnDayTimeSelectedListener.onDayTimeSelected(mYear, mMonth, mDay, hour, minute);
                }
                dismiss();
            }
        }).setTitleText(title)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setGravity(Gravity.CENTER)
                .setDecorView(mTimePickContainer)
                .isDialog(false)
                .build();

        pvTime.show(false);
        // If the time picker is closed, for example by its own cancel, the whole dialog is
        // dismissed as well, so the user never lands back on an empty time area.
        pvTime.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                JeDatePickerDlg.this.dismiss();
            }
        });
    }

    /**
     * Shared by the initial setup, taps and month paging. A day of 0 is passed when no specific
     * day applies.
     */
    private void updateMonthDayView(int year, int month, int day) {
        mMonthDateView.setText(TimeFormatUtil.getDateString(year, month, day));
    }
}
