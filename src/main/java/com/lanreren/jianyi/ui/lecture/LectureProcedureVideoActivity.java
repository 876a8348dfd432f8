/*
 * Shows a lecture's procedure read-only, either as one page per day in a ViewPager2 or as a single
 * course page. The day list arrives as Gson JSON in the intent or, when that extra is empty, from
 * ProcedurePresenter's callback. Both paths then run initOnGetProcedure, which shows an empty
 * state when there are no days and otherwise builds the views and listeners. setUpDaysView opens
 * on the page whose date is today, and changeDay keeps mCurProcedurePos, the label, the pager and
 * each item's day in step. The toggle swaps between day pages and the course page by building a
 * new DayProcedureAdapter each time.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.databinding.ActivityLectureProcedureVideoBinding;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.view.ProcedureOfLectureGetView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LectureProcedureVideoActivity extends BaseActivity implements View.OnClickListener, ProcedureOfLectureGetView {

    public static final String EXTRA_PROCEDURE_NAME = "procedure_name";

    /**
     * A null list leaves out the JSON extra, which makes onCreate fetch the procedure by id
     * instead.
     */
    public static void startThis(Context context, long id, String procedureName, List<BeanLectureDayProcedure> list){
        Intent intent = new Intent(context, LectureProcedureVideoActivity.class);
        intent.putExtra("extra_id", id);
        if(list != null) {
            intent.putExtra("extra_list_json", new Gson().toJson(list));
        }
        intent.putExtra(EXTRA_PROCEDURE_NAME, procedureName);
        context.startActivity(intent);
    }

    private ActivityLectureProcedureVideoBinding mBinding;

    private long mLectureId;
    private ProcedurePresenter mProcedurePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityLectureProcedureVideoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureOfLectureGetView(this);
        addPresenter(mProcedurePresenter);

        mLectureId = getIntent().getLongExtra("extra_id", 0);
        if(mLectureId == 0){
            finish();
        }

        String json = getIntent().getStringExtra("extra_list_json");
        // TypeToken keeps the generic element type so that Gson builds BeanLectureDayProcedure
        // objects rather than plain maps.
        Type listType = new TypeToken<List<BeanLectureDayProcedure>>() {}.getType();
        if(TextUtils.isEmpty(json)){
            mBinding.emptyView.show(true);
            mProcedurePresenter.getProcedureOfLecture(mLectureId);

            // The title bar is set up now so it works while loading and on error; initListener
            // sets it up again once data arrives.
            mBinding.titleBar.setup(this);
        }else{
            mDayList = new Gson().fromJson(json, listType);

            initOnGetProcedure();
        }
    }

    private void initOnGetProcedure(){

        // Null covers both JSON that decodes to null and a callback with no list; in either case
        // only the empty state shows and no listeners are attached.
        if(mDayList == null || mDayList.isEmpty()){
            mBinding.emptyView.showEmpty();
            return;
        }

        // The course list is derived once per day list here and later handed to showOnlyCourses.
        mCourseList = LectureUtil.getProcedureCourseList(mDayList);

        initView();
        initListener();
        mBinding.emptyView.hide();
    }

    private void initView(){

        String procedureName = getIntent().getStringExtra(EXTRA_PROCEDURE_NAME);
        // Example: the name "X" gives 会议流程(X), while a null or empty name gives the base text
        // alone.
        procedureName = TextUtils.isEmpty(procedureName)? "会议流程" : "会议流程" + "(" +procedureName+ ")";
        mBinding.labelTextView.setText(procedureName);

        if(mDayList != null){
            setUpDaysView();
        }
    }

    private void initListener(){
        mBinding.titleBar.setup(this);
        mBinding.preDayView.setOnClickListener(this);
        mBinding.nextDayView.setOnClickListener(this);
        mBinding.showAllToggleView.setOnClickListener(this);

        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // changeDay sets mCurProcedurePos before calling setCurrentItem, so when that call
                // triggers this callback, the check stops changeDay from running twice for the
                // same page.
                if(mCurProcedurePos != position) {
                    changeDay(position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        if(v == mBinding.preDayView || v == mBinding.nextDayView){
            int position = mBinding.viewPager.getCurrentItem();
            // The count comes from the installed adapter, and clamping keeps the position within
            // 0..count-1, so pressing past either end re-selects the same page.
            int count = mDayProcedureAdapter.getItemCount();

            if(v == mBinding.nextDayView){
                position++;
                if(position > count-1){
                    position = count-1;
                }
            }else {

                position--;
                if(position < 0){
                    position = 0;
                }
            }

            changeDay(position);

        }else if(v == mBinding.showAllToggleView){
            // mShowCoursesOnly records which adapter is installed, so each press builds the other
            // one.
            if(mShowCoursesOnly){
                setUpDaysView();
            }else{
                showOnlyCourses();
            }
        }
    }

    public void playVideo(){

    }

    private List<BeanLectureDayProcedure> mDayList;
    private List<BeanLectureItemProcedure> mCourseList;
    private DayProcedureAdapter mDayProcedureAdapter;
    private boolean mShowCoursesOnly;

    /**
     * Day labels, matched by index to mDayList and to the day pages; setUpDaysView rebuilds them.
     */
    private ArrayList<String> mProcedureTitleList = new ArrayList<>();
    /**
     * The page changeDay last chose; onPageSelected compares against it.
     */
    private int mCurProcedurePos = 0;

    private void setUpDaysView(){
        mBinding.dayChangeLayout.setVisibility(View.VISIBLE);
        mProcedureTitleList = new ArrayList<>();
        mShowCoursesOnly = false;

        mBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        List<Fragment> fragmentList = new ArrayList<>();

        for (int i = 0; i < mDayList.size(); i++) {
            String day = mDayList.get(i).getMaDate();
            mProcedureTitleList.add(day + "(第"+(i+1)+"天)");

            // mShowCoursesOnly was just set to false, so every day page gets false as its first
            // argument.
            fragmentList.add(LectureProcedureFragment.newInstanceForShow(mShowCoursesOnly, 0, false, mDayList.get(i)));
        }

        mDayProcedureAdapter = new DayProcedureAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(mDayProcedureAdapter);

        // Start on today's page if it is part of the procedure
        mCurProcedurePos = 0;
        String today = TimeFormatUtil.getNowDateString();
        // Example: days [A, today, C] open on page 1; with no matching date, the pager stays on
        // page 0, and the i > 0 check leaves 0 unchanged for a match on the first day.
        for (int i = 0; i < mDayList.size(); i++) {

            if(today.equals(mDayList.get(i).getMaDate())) {
                if(i > 0){
                    mCurProcedurePos = i;
                }
                break;
            }
        }

        // This runs even for page 0 so that the label and the item days are set for the first page
        // shown.
        changeDay(mCurProcedurePos);
    }

    /**
     * Holds fixed fragment instances and returns the stored one from createFragment; each mode
     * switch builds a new adapter rather than changing this one.
     */
    private static class DayProcedureAdapter extends FragmentStateAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        public DayProcedureAdapter(FragmentActivity fragmentActivity, List<Fragment> list) {
            super(fragmentActivity);
            // The pages are copied into this adapter's own list, so later changes to the caller's
            // list do not change them.
            mFragmentList.clear();
            mFragmentList.addAll(list);
        }

        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList == null? 0: mFragmentList.size();
        }
    }

    private void changeDay(int position){
        mCurProcedurePos = position;

        mBinding.dayIndexTextView.setText(mProcedureTitleList.get(position));

        mBinding.viewPager.setCurrentItem(position);

        // Null details are treated as empty, and each item of the selected day is stamped with
        // that day's date through setDay.
        List<BeanLectureItemProcedure> itemList = mDayList.get(position).getDetails();
        if(itemList == null){
            itemList = new ArrayList<>();
        }
        String maDate = mDayList.get(position).getMaDate();

        for (BeanLectureItemProcedure item : itemList) {
            item.setDay(maDate);
        }
    }

    private void showOnlyCourses(){
        mBinding.dayChangeLayout.setVisibility(View.GONE);


        // Passes false as the second argument, where the setting screen passes true.
        LectureProcedureCourseFragment fragment = LectureProcedureCourseFragment.newInstance(mLectureId, false,
                mCourseList);
        mDayProcedureAdapter = new DayProcedureAdapter(this, Collections.singletonList(fragment));
        mBinding.viewPager.setAdapter(mDayProcedureAdapter);
        // Set after the new adapter is installed; onClick reads it to choose the other view on the
        // next press.
        mShowCoursesOnly = true;
    }

    @Override
    public void onGetProcedureOfLecture(boolean success, int code, String message, long lectureId, List<BeanLectureDayProcedure> dayList) {
        // Retry calls the presenter directly, and the error view stays in place until the next
        // callback.
        if(!success){
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProcedurePresenter.getProcedureOfLecture(mLectureId);
                }
            });
        }else {
            // Fetched days take the same path as days passed in the intent: initOnGetProcedure
            // chooses between the empty state and building the views.
            mDayList = dayList;

            initOnGetProcedure();
        }
    }

}
