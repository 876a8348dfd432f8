/*
 * Shows a calendar where a lecturer marks the days they can teach, from the start of the current
 * month to the end of the range from calcDateRange. On create the range is computed, the calendar
 * is limited to it, and the presenter loads the lecturer's existing schedule into
 * mRemoteScheduleMap, which is then shown as multi-selected days. Days the user newly selects stay
 * local until submit sends only the dates missing from mRemoteScheduleMap. Tapping a day that is
 * already scheduled sends a delete request at once. Each presenter result comes back through the
 * TeacherScheduleView callbacks, which update the map and the calendar marks.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.converter.LectureConverter;
import com.lanreren.jianyi.databinding.ActivityTeacherScheduleBinding;
import com.lanreren.jianyi.model.BeanTeacherScheduleItem;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.view.TeacherScheduleView;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 排期 Activity
 */
public class LectureTeacherScheduleActivity extends BaseActivity implements TeacherScheduleView, View.OnClickListener {

    private ActivityTeacherScheduleBinding mBinding;
    private KProgressHUD mKProgressHUD;
    private TeacherPresenter mTeacherPresenter;
    /**
     * Holds six ints: start year, month and day, then end year, month and day, with months counted
     * from 1.
     */
    private int[] mDateRange; //创建页面时，计算出日期范围，因为翻月时也在此范围内，所以恒定，可以先选范围内的日期，然后再初始化 CalendarView
    private int mYearShow;
    private int mMonthShow;
    private boolean mHasChange = false;
    /**
     * Filled only from the server response. Lookups build their key with
     * TimeFormatUtil.getDateString, so a server date matches only when its string uses that same
     * format.
     */
    private Map<String, BeanTeacherScheduleItem> mRemoteScheduleMap = new TreeMap<>(); //key 是排期日期字符串
    /**
     * False while the code itself fills the calendar, so the multi-select callback ignores those
     * selections instead of treating them as taps.
     */
    private boolean mSelectByUser = false;
    /**
     * Read from LectureCache in loadData and sent with the schedule request.
     */
    private long mTeacherId;

    public static void startThis(Context context){
        Intent intent = new Intent(context, LectureTeacherScheduleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTeacherScheduleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeacherScheduleView(this);
        addPresenter(mTeacherPresenter);

        mDateRange = calcDateRange();

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        setSubmitEnable(false, false);
        updateMonthDayView(0, 0);
        // The range starts on day 1 of the current month rather than today, so the whole month can
        // be shown; earlier days in it are blocked by the intercept listener through isPast.
        mBinding.calendarView.setRange(mDateRange[0], mDateRange[1], 1, mDateRange[3], mDateRange[4], mDateRange[5]);
        Log.e("hello", "range: " + Arrays.toString(mDateRange));
    }

    private void initListener(){
        mBinding.titleBar.setup(this);
        mBinding.preMonthView.setOnClickListener(this);
        mBinding.nextMonthView.setOnClickListener(this);
        mBinding.submitView.setOnClickListener(this);

        mBinding.allSelCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBinding.allSelCheckBox.isChecked()){
                    // Selects ranges[1][2] days in a row, starting at the year, month and day in
                    // ranges[0], for the month now on screen. Days before today are skipped.
                    int[][] ranges = JeTimeUtil.getMonthDayRange(mYearShow, mMonthShow);
                    for(int i=0; i<ranges[1][2]; i++){
                        Calendar calendar = new Calendar();
                        calendar.setYear(ranges[0][0]);
                        calendar.setMonth(ranges[0][1]);
                        calendar.setDay(ranges[0][2] + i);
                        if(!isPast(calendar)){
                            mBinding.calendarView.putMultiSelect(calendar);
                        }
                    }
                }else{
                    // Unchecking does not just undo select-all: it rebuilds the selection from the
                    // server schedule alone, so any unsubmitted days are dropped.
                    setupSelectedCalendarView();
                }

                setSubmitEnable(true, false);
            }
        });

        mBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                updateMonthDayView(year, month);
                // The checkbox applies only to the month that was on screen, so it is reset
                // whenever the month changes.
                mBinding.allSelCheckBox.setChecked(false);
            }
        });

        //事件监听
        mBinding.calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {
                JeToastUtil.toast("只能排期未来的当月和下月的日期");
            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {

            }

            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {
                // Selections put by setupSelectedCalendarView reach this callback too; the flag
                // stops them from sending deletes or enabling submit.
                if(!mSelectByUser){
                    return;
                }

                //已排期的点击后尝试取消排期
                if(mRemoteScheduleMap.containsKey(TimeFormatUtil.getDateString(calendar.getYear(), calendar.getMonth(), calendar.getDay()))){
                    String dateStr = TimeFormatUtil.getDateString(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    BeanTeacherScheduleItem remoteItem = mRemoteScheduleMap.get(dateStr);
                    //取消选中
                    if(remoteItem != null){
                        mKProgressHUD.show();
                        // The calendar mark is adjusted in onDeleteTeacherSchedule once the server
                        // replies; until then the progress HUD stays up.
                        mTeacherPresenter.deleteSchedule(remoteItem.getId(), dateStr);
                    }
                  }else{
                    setSubmitEnable(true, false);
                }
            }
        });

        /*
         * 过去的日期不能进行点击事件
         */
        mBinding.calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {

            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true blocks the tap, so days before today cannot be selected or
                // unselected.
                return isPast(calendar);
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                JeToastUtil.toast("只能排期未来的当月和下月的日期");
            }

        });
    }

    @Override
    public void onClick(View view) {
        if(view == mBinding.preMonthView){
            mBinding.calendarView.scrollToPre();
        }else if(view == mBinding.nextMonthView){
            mBinding.calendarView.scrollToNext();
        }else if(view == mBinding.submitView){
            submitMonthSchedule();
        }
    }


    private void loadData(){
        mBinding.emptyView.show(true);
        // Asks for the whole visible range, from day 1 of the start month to the range end, so
        // days earlier in the current month that are already scheduled are still shown.
        String startStr = TimeFormatUtil.getDateString(mDateRange[0], mDateRange[1], 1);
        String endStr = TimeFormatUtil.getDateString(mDateRange[3], mDateRange[4], mDateRange[5]);
        mTeacherId = LectureCache.getInstance().getLecTeacherId();
        // With no positive lecturer id there is nothing to load, so the screen closes.
        if(mTeacherId <= 0){
            finish();
            return;
        }
        mTeacherPresenter.getSchedule(mTeacherId, startStr, endStr);
    }


    /**
     * 重载返回按钮，点击时检测排期是否有新增的且未提交，有则询问用户
     */
    @Override
    public void onBackPressed() {
        List<String> newSchedule = getDateListToAdd();
        // getDateListToAdd gives null when nothing is selected and an empty list when every
        // selected day is already on the server; either way the screen closes without asking.
        if(newSchedule != null && !newSchedule.isEmpty()){
            JeSpecialPopUtil.showJeAlertPop(this,
                    null,
                    "您修改的排期还未提交，是否放弃修改并退出?",
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popupView, View contentView, String input) {
                            super.onClickConfirm(popupView, contentView, input);
                            popupView.dismiss();
                            LectureTeacherScheduleActivity.super.onBackPressed();
                        }
                    });
        }else{
            super.onBackPressed();
        }
    }

    /**
     * 提交新增的排期日期，已在服务器上排期的日期不再提交
     */
    public void submitMonthSchedule() {
        // The HUD is shown before the check, so the no-change branch has to dismiss it itself;
        // otherwise onAddTeacherSchedules dismisses it.
        mKProgressHUD.show();
        List<String> dateList = getDateListToAdd();
        if(dateList == null || dateList.size() == 0){
            JeToastUtil.toast("排期没有变化");
            setSubmitEnable(false, false);
            mKProgressHUD.dismiss();
        }else{
            mTeacherPresenter.addSchedules(dateList);
        }
    }

    private boolean isPast(Calendar calendar){
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        int curYear = mBinding.calendarView.getCurYear();
        int curMonth = mBinding.calendarView.getCurMonth();
        int curDay = mBinding.calendarView.getCurDay();
        // Compares year, then month, then day. With today at month 5 day 10, month 5 day 9 is
        // past, month 5 day 10 is not, and month 4 day 30 is past.
        return year < curYear || (year == curYear && (month < curMonth || (month == curMonth && day < curDay)));
    }

    /**
     * 计算日期范围，从今天到下个月的最后一天(扩展排期时到 11 个月后的月末)
     * @return int[6]; yyyy, MM, dd, yyyy, MM, dd
     */
    @SuppressWarnings("all")
    private int[] calcDateRange(){
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Adding zero days leaves the instance at the current date and time.
        c.add(java.util.Calendar.DATE, 0);
        int startYear = c.get(java.util.Calendar.YEAR);
        int startMonth= c.get(java.util.Calendar.MONTH);
        int startDay = c.get(java.util.Calendar.DAY_OF_MONTH);

        java.util.Calendar c2 = java.util.Calendar.getInstance();
        // Moving to day 1 first, then forward 2 or 12 months, then back one day gives the last day
        // of the month before the target, whatever its length. If the current month is 3, this
        // reaches day 1 of month 5, then the last day of month 4.
        c2.set(java.util.Calendar.DATE, 1);
        c2.add(java.util.Calendar.MONTH, ManiModuleConfig.getInstance().mExtendTeacherSchedule ? 12 : 2);
        c2.add(java.util.Calendar.DATE, -1);

        int endYear = c2.get(java.util.Calendar.YEAR);
        int endMonth = c2.get(java.util.Calendar.MONTH);
        int endDay = c2.get(java.util.Calendar.DAY_OF_MONTH);

        // java.util.Calendar counts months from 0, so both months are shifted to start from 1, as
        // the CalendarView and the date strings expect.
        return new int[]{startYear, startMonth + 1, startDay, endYear, endMonth + 1, endDay};
    }

    /**
     * 过滤出需要新增排期的日期
     * @return 新增排期的日期字符串列表, 返回 null 表示没有选中的日期
     */
    private List<String> getDateListToAdd(){
        List<String> newDateList = new ArrayList<>();
        List<Calendar> schedules = mBinding.calendarView.getMultiSelectCalendars();
        // An empty selection returns null, which callers treat the same as an empty list.
        if(schedules.size() == 0){
            return null;
        }

        Iterator<Calendar> it = schedules.iterator();
        while (it.hasNext()){
            Calendar calendar = it.next();
            String dateStr = fromDateStr(calendar);
            //已经在服务器上排期的不需要再提交服务器
            if(mRemoteScheduleMap.containsKey(dateStr)){
                // Days already on the server are dropped through the iterator, so only new dates
                // are collected and submitted.
                it.remove();
            }else{
                newDateList.add(dateStr);
            }
        }
        return newDateList;
    }

    private String fromDateStr(com.haibin.calendarview.Calendar calendar) {
        return TimeFormatUtil.getDateString(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * 更新标题月份显示
     * @param year  年份,0 表示手动调用，则赋值为当前日期的年月日，否则为外部控件传递到进来的年月
     * @param month 月份
     */
    private void updateMonthDayView(int year, int month){
        // The fields set here hold the month on screen and feed the select-all checkbox.
        if(year == 0){
            mBinding.monthTextView.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
            mYearShow = mBinding.calendarView.getCurYear();
            mMonthShow = mBinding.calendarView.getCurMonth();
        }else{
            mBinding.monthTextView.setText(year + "年" + month + "月");
            mYearShow = year;
            mMonthShow = month;
        }
    }

    /**
     * 加载排期或取消全选时，根据缓存中的日期，标志 CalendarView 的选择
     */
    private void setupSelectedCalendarView(){
        // Clearing first drops any local selections, so afterward only days stored on the server
        // are marked.
        mBinding.calendarView.clearMultiSelect();
        List<Calendar> schedules = LectureConverter.teacherScheduleItemsToCalendarList(mRemoteScheduleMap.values());
        Log.e("hello", "toset: " + schedules);
        mBinding.calendarView.putMultiSelect(schedules.toArray(new Calendar[0]));
    }

    @Override
    public void onGetTeacherSchedule(boolean success, int errCode, String errMsg, List<BeanTeacherScheduleItem> items) {
        if(!success){
            // On failure the old map and marks are kept, and the retry button reruns the whole
            // load.
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        // The map is rebuilt on every successful load, so deletions made elsewhere disappear too.
        mRemoteScheduleMap.clear();
        for(BeanTeacherScheduleItem item : items){
            mRemoteScheduleMap.put(item.getScheduleDate(), item);
        }

        //这一步一定要设置包围的 mSelectByUser，不然会触发一些事件
        mSelectByUser = false;
        setupSelectedCalendarView();
        mSelectByUser = true;
    }

    @Override
    public void onAddTeacherSchedules(boolean success, int errCode, String errMsg, List<BeanTeacherScheduleItem> items) {
        mKProgressHUD.dismiss();
        // The server message is used when present, even on success; the default text fills in only
        // when it is empty.
        if(success && TextUtils.isEmpty(errMsg)){
            errMsg = "排期提交成功";
        }
        JeToastUtil.toast(errMsg);

        if(!success){
            // Choosing retry calls submitMonthSchedule, which works out the new dates again from
            // the current selection.
            JeDialogUtil.showRetryDlg(this,
                    null,
                    errMsg,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int type) {
                            if(type == DialogInterface.BUTTON_POSITIVE){
                                submitMonthSchedule();
                            }
                        }
                    });
        }else{
            // Reloading refreshes mRemoteScheduleMap, so the days just submitted count as
            // scheduled. The button is then disabled and shows the submitted text.
            loadData();
            setSubmitEnable(false, true);
        }
    }

    @Override
    public void onDeleteTeacherSchedule(boolean success, int errCode, String errMsg, long id, String scheduleDate) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(errMsg) ? "取消排期成功" : errMsg);

        // The Calendar is built before the map entry is removed, since removing it first would
        // make this lookup return nothing.
        Calendar calendar = LectureConverter.teacherScheduleItemToCalendar(mRemoteScheduleMap.get(scheduleDate));
        if(success){
            if(calendar != null){
                mBinding.calendarView.removeMultiSelect(calendar);
            }
            mRemoteScheduleMap.remove(scheduleDate);
        }else if(calendar != null){
            // On failure the date is put back into the multi-selection, so it still shows as
            // scheduled.
            mBinding.calendarView.putMultiSelect(calendar);
        }
    }

    @Override
    public void onDeleteTeacherSchedules(boolean success, int errCode, String errMsg, long teacherId, List<String> scheduleDates) {
    }

    /**
     * The enabled flag and the label are separate: after a successful submit the button is
     * disabled with the submitted label, while every other call shows the plain submit label.
     */
    private void setSubmitEnable(boolean enabled, boolean submitted){
        mBinding.submitView.setEnabled(enabled);
        if(submitted){
            mBinding.submitView.setText("已 提 交");
        }else{
            mBinding.submitView.setText("提 交");
        }
    }
}
