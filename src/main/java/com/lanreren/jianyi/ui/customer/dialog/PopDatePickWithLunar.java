/*
 * Centre popup for picking a day on a calendar. It shows the day as both a Gregorian and a lunar
 * date and records whether the lunar or solar form is chosen. onCreate binds the views, positions
 * the calendar and draws the initial state, then registers the popup for calendar callbacks.
 * Selecting a day updates mYear, mMonth and mDay. The check boxes and their rows only toggle
 * mIsLunar. Submit hands the selected solar date and the flag to a CustomerDetailActivity host and
 * closes the popup.
 */
package com.lanreren.jianyi.ui.customer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.customer.CustomerDetailActivity;

import java.util.List;

public class PopDatePickWithLunar extends CenterPopupView implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener,
        CalendarView.OnWeekChangeListener,
       CalendarView.OnViewChangeListener,CalendarView.OnCalendarInterceptListener,CalendarView.OnYearViewChangeListener {

    private Context mContext;

    @BindView(R.id.solarCheckBox)
    CheckBox mSolarCheckBox;
    @BindView(R.id.solarDateView)
    TextView mSolarDateView;
    @BindView(R.id.lunarCheckBox)
    CheckBox mLunarCheckBox;
    @BindView(R.id.lunarDateView)
    TextView mLunarDateView;
    @BindView(R.id.monthPreView)
    ImageView mMonthPreView;
    @BindView(R.id.yearSelectView)
    TextView mYearSelectView;
    @BindView(R.id.monthNextView)
    ImageView mMonthNextView;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.submitButton)
    TextView mSubmitButton;
    @BindView(R.id.solarDateLayout)
    LinearLayout mSolarDateLayout;
    @BindView(R.id.lunarDateLayout)
    LinearLayout mLunarDateLayout;
    @BindView(R.id.submitLayout)
    NestedScrollView mSubmitLayout;

    /**
     * Solar year, month and day of the current selection. A year of 0 means "start from today".
     */
    private int mYear, mMonth, mDay;
    private boolean mIsLunar;

    public PopDatePickWithLunar(Context context) {
        // All zeros make onCreate start on the calendar's current date with the solar option
        // checked.
        this(context,0,0,0,false);
    }

    public PopDatePickWithLunar(Context context,int year,int month,int day,boolean isLunar) {
        super(context);
        this.mContext=context;
        mYear=year;
        mMonth=month;
        mDay=day;
        mIsLunar=isLunar;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_date_pick_lunar;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views must be bound before any step below touches them. The popup's content view is the
        // search root.
        ButterKnife.bind(this, getPopupImplView());
        // Only the year is tested, so a zero year with a non-zero month or day still falls back to
        // today's full date.
        if (mYear == 0) {
            mYear = mCalendarView.getCurYear();
            mMonth = mCalendarView.getCurMonth();
            mDay = mCalendarView.getCurDay();
        } else
            mCalendarView.scrollToCalendar(mYear, mMonth, mDay);

        checkLunar(mIsLunar);
        updateYearView(mYear, mMonth);
        // null makes updateDateShow read the calendar's selected day.
        updateDateShow(null);


        mCalendarView.setOnViewChangeListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarLongClickListener(this, true);
        mCalendarView.setOnWeekChangeListener(this);
        mCalendarView.setOnYearViewChangeListener(this);
    }

    @OnClick({R.id.monthPreView, R.id.monthNextView, R.id.yearSelectView, R.id.lunarCheckBox,
            R.id.solarCheckBox, R.id.lunarDateLayout, R.id.solarDateLayout,R.id.submitButton})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.monthPreView) {
            mCalendarView.scrollToPre(false);
        } else if (id == R.id.monthNextView) {
            mCalendarView.scrollToNext(false);
        } else if (id == R.id.yearSelectView) {
            // The year picker opens on the last selected year. Passing month 0 makes the header
            // show the year alone.
            mCalendarView.showYearSelectLayout(mYear);
            updateYearView(mYear, 0);
        } else if (id == R.id.lunarCheckBox || id == R.id.lunarDateLayout) {
            checkLunar(true);
        } else if (id == R.id.solarCheckBox || id == R.id.solarDateLayout) {
            checkLunar(false);
        } else if (id == R.id.submitButton) {
            submit();
        }
    }

    private void submit() {
        // With any other host context the pick is dropped, and the popup still closes.
        if(mContext instanceof CustomerDetailActivity)
        {
            ((CustomerDetailActivity)mContext).onDateLunarPicked(mYear,mMonth,mDay,mIsLunar);
        }
        dismiss();
    }

    private void checkLunar(boolean isLunar) {
        mIsLunar = isLunar;
        if (mIsLunar) {
            mLunarCheckBox.setChecked(true);
            mSolarCheckBox.setChecked(false);
        } else {
            mLunarCheckBox.setChecked(false);
            mSolarCheckBox.setChecked(true);
        }
    }

    private void updateDateShow(Calendar calendar) {
        if (calendar == null)
            calendar = mCalendarView.getSelectedCalendar();
        // Solar text is built as year 年 month 月 day 日 with no zero padding.
        String date = calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日";

        mSolarDateView.setText(date);
        date = calendar.getLunarCalendar().getYear() + "年";
        // A non-zero leap month replaces the normal lunar month with the leap form: leap month 4
        // shows as 闰4月.
        if (calendar.getLeapMonth() == 0)
            date += calendar.getLunarCalendar().getMonth() + "月";
        else
            date += String.format("闰%s月", calendar.getLeapMonth());
        date += calendar.getLunarCalendar().getDay() + "日";
        mLunarDateView.setText(date);
    }

    private void updateYearView(int year, int month) {
        String date = year + "年";
        // A month of 0 or less leaves only the year in the header.
        if (month > 0)
            date += month + "月";

        mYearSelectView.setText(date);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Selection is the only path that changes the stored date. Month and year scrolling only
        // relabel the header.
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        updateDateShow(calendar);

    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {

    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        updateYearView(year, month);
    }

    @Override
    public void onViewChange(boolean isMonthView) {

    }

    @Override
    public void onYearViewChange(boolean isClose) {

        // The submit area is hidden while the year grid is open (isClose false) and shown again
        // when it closes.
        mSubmitLayout.setVisibility(isClose?View.VISIBLE:View.GONE);

    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {

    }

    @Override
    public void onYearChange(int year) {
        updateYearView(year, 0);
    }

    @Override
    public View getPopupImplView() {
        return super.getPopupImplView();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false for every date means no day is intercepted.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }
}
