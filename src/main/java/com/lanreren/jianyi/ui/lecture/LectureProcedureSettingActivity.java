/*
 * Lets a user review a lecture's procedure either as one edit page per day or as a single course
 * list, then go on to ticket-group setup. startThis packs the lecture as Gson JSON with its id and
 * a worker flag, and onCreate reads them back and registers a ProcedurePresenter. loadData asks
 * the presenter for the procedure, and onGetProcedureOfLecture stores the day list and its derived
 * course list before showProcedure builds a fresh adapter for the mode chosen by mShowAll, which
 * the toggle flips. Submit checks that each course has a teacher before opening
 * LectureTicketGroupSettingShowActivity and finishing. refreshPage remembers the current page so
 * the rebuilt pager can return to it.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lanreren.jianyi.databinding.ActivityLectureProcedureEditBinding;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.ProcedurePresenter;
import com.lanreren.jianyi.ui.lecture.view.ProcedureOfLectureGetView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;

import java.util.ArrayList;
import java.util.List;

public class LectureProcedureSettingActivity extends BaseActivity implements View.OnClickListener, ProcedureOfLectureGetView {
    private ActivityLectureProcedureEditBinding mBinding;

    private ProcedurePresenter mProcedurePresenter;

    /**
     * onCreate reads all three extras back under the same keys; a lectureId of 0 counts as
     * missing.
     */
    public static void startThis(Context context, long lectureId, BeanLectureDetail lecture, boolean workerSet){
        Intent intent = new Intent(context, LectureProcedureSettingActivity.class);
        intent.putExtra("extra_bean_json", new Gson().toJson(lecture));
        intent.putExtra("extra_id", lectureId);
        intent.putExtra("worker_set", workerSet);
        context.startActivity(intent);
    }

    private List<BeanLectureDayProcedure> mDayList;
    private List<BeanLectureItemProcedure> mCourseList;
    private JeFragmentAdapter mFragmentAdapter;

    /**
     * False means the course-only view is shown when data first arrives; each toggle flips it and
     * rebuilds the pager.
     */
    private boolean mShowAll = false;
    /**
     * Page to return to after a reload; set by refreshPage and reset to 0 once a rebuilt pager has
     * moved to it.
     */
    private int mPosRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityLectureProcedureEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mProcedurePresenter = new ProcedurePresenter();
        mProcedurePresenter.setProcedureOfLectureGetView(this);
        addPresenter(mProcedurePresenter);

        mLectureId = getIntent().getLongExtra("extra_id", 0);
        if(mLectureId == 0){
            finish();
        }

        String json = getIntent().getStringExtra("extra_bean_json");
        // mLecture must be decoded before initView, since setLectureTitleView reads its theme and
        // level and setUpDaysView later reads its base id.
        mLecture = new Gson().fromJson(json, BeanLectureDetail.class);
        // Defaults to true when the extra is absent; it is only passed on to the ticket-group
        // screen.
        mWorkerSet = getIntent().getBooleanExtra("worker_set", true);

        initView();
        initListener();
        loadData();
    }

    private void initView(){
        setLectureTitleView();
    }

    private void initListener(){

        mBinding.titleBar.setup(this);
        mBinding.preDayView.setOnClickListener(this);
        mBinding.nextDayView.setOnClickListener(this);
        mBinding.submitView.setOnClickListener(this);
        mBinding.showAllToggleView.setOnClickListener(this);

        // Swipes update the day label here, while button presses set it through changeDay.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                mBinding.dayIndexTextView.setText(mFragmentAdapter.getPageTitle(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Pressing past either end sets hasEditorHide and skips changeDay, so only a real move
        // changes the page; on the last of 3 pages, next does nothing.
        if(v == mBinding.preDayView || v == mBinding.nextDayView){
            int position = mBinding.viewPager.getCurrentItem();
            int count = mFragmentAdapter.getCount();
            boolean hasEditorHide = false;
            if(v == mBinding.nextDayView){
                position++;
                if(position > count-1){
                    position = count-1;
                    hasEditorHide = true;
                }
            }else if(v == mBinding.preDayView){

                position--;
                if(position < 0){
                    position = 0;
                    hasEditorHide = true;
                }
            }
            if(!hasEditorHide) {
                changeDay(position);
            }
        }else if(v == mBinding.submitView){

            completeFitting();
        }else if(v == mBinding.showAllToggleView){
            toggleShowAll();
        }
    }

    private void loadData() {
        // The empty view covers the content until onGetProcedureOfLecture hides it or replaces it
        // with an error and a retry.
        mBinding.emptyView.show(true);
        mProcedurePresenter.getProcedureOfLecture(mLectureId);
    }

    private void toggleShowAll(){
        mShowAll = !mShowAll;
        showProcedure();
    }

    private void showProcedure(){

        if(mShowAll){
            setUpDaysView();
        }else{
            showOnlyCourses();
        }
    }

    /**
     * Public so a reload can be triggered from outside; the current page is saved in mPosRefresh
     * for the pager that the reload rebuilds.
     */
    public void refreshPage(){
        mPosRefresh = mBinding.viewPager.getCurrentItem();
        loadData();
    }

    private void completeFitting(){

        // hasFitted becomes false when any item has a course id but a teacher id of 0. The break
        // leaves only the inner loop, so the outer loop keeps going, but the result cannot change
        // back to true.
        boolean hasFitted = true;
        for (int i = 0; i < mDayList.size(); i++) {
            BeanLectureDayProcedure day = mDayList.get(i);
            List<BeanLectureItemProcedure> itemList = day.getDetails();
            for (BeanLectureItemProcedure item : itemList) {

                if(item.getMaCourseId() != 0 && item.getMaTeacherId() == 0){
                    hasFitted = false;
                    break;
                }
            }
        }

        // With unassigned courses the user must confirm: only the positive button continues,
        // passing false, and any other button leaves the user on this screen. When all courses are
        // fitted, the flow goes straight on with true.
        if(!hasFitted){
            JeDialogUtil.showConfirmDlg(this,
                    "提示", "还有课程没有设定讲师, " + "是否现在退出? 以后你还可以在列表中点击编辑来修改。",
                    "暂不选择", "继续选择", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which == DialogInterface.BUTTON_POSITIVE){
                                goTicketGroup(false);
                            }
                        }
                    });
        }else {

            goTicketGroup(true);
        }
    }

    private long mLectureId;
    private BeanLectureDetail mLecture;
    private boolean mWorkerSet;
    /**
     * Passes on whether every course has a teacher, and finishes so that back does not return to
     * this screen.
     */
    private void goTicketGroup(boolean mSelect){
        LectureTicketGroupSettingShowActivity.startThis(this, mLecture, mSelect, mWorkerSet);
        finish();
    }

    private void setLectureTitleView(){

        // The creator label comes from the lecture's level via LectureUtil and is shown in
        // parentheses after the theme.
        String labelS = "(" + LectureUtil.getCreatorLabel(mLecture.getMaLevel()) + ")";

        mBinding.themeTextView.setText(mLecture.getTheme() + labelS);
    }

    private void setUpDaysView(){
        mBinding.dayChangeTopLayout.setVisibility(View.VISIBLE);
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        // Each day becomes one edit page and one title of the form date(第n天), with n counting from
        // 1; the lecture's base id is narrowed to int for the fragment.
        for (int i = 0; i < mDayList.size(); i++) {
            String day = mDayList.get(i).getMaDate();
            titleList.add(day + "(第"+(i+1)+"天)");

            fragmentList.add(LectureProcedureFragment.newInstanceForEdit(mDayList.get(i), (int) mLecture.getMaBaseId()));
        }

        // The previous adapter is asked to clear its pages from the pager before a new adapter
        // with new fragment instances takes its place.
        if(mFragmentAdapter != null){
            mFragmentAdapter.clear(mBinding.viewPager);
        }

        mFragmentAdapter = new JeFragmentAdapter(fragmentList, titleList, getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // titleList is empty when mDayList is empty, and the day label is then left unset.
        if(!titleList.isEmpty()){
            mBinding.dayIndexTextView.setText(titleList.get(0));
        }

        // Only a positive page is restored, because a new adapter already starts on page 0.
        if(mPosRefresh > 0){
            mBinding.viewPager.setCurrentItem(mPosRefresh);
            mPosRefresh = 0;
        }
    }

    private void showOnlyCourses(){
        mBinding.dayChangeTopLayout.setVisibility(View.GONE);
        List<Fragment> fragmentList = new ArrayList<>();

        // The course-only view is a single page holding the course list derived from every day,
        // with true as the second argument.
        fragmentList.add(LectureProcedureCourseFragment.newInstance(mLectureId, true, mCourseList));

        if(mFragmentAdapter != null){
            mFragmentAdapter.clear(mBinding.viewPager);
        }

        // This constructor takes no titles, and the day bar is hidden, so the day label is not
        // used in this mode.
        mFragmentAdapter = new JeFragmentAdapter(fragmentList, getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);

        if(mPosRefresh > 0){
            mBinding.viewPager.setCurrentItem(mPosRefresh);
            mPosRefresh = 0;
        }
    }

    private void changeDay(int position){

        mBinding.viewPager.setCurrentItem(position);
        mBinding.dayIndexTextView.setText(mFragmentAdapter.getPageTitle(position));
    }

    @Override
    public void onGetProcedureOfLecture(boolean success, int code, String message, long lectureId, List<BeanLectureDayProcedure> dayList) {

        // On failure, the retry button calls loadData again, which shows the empty view and
        // repeats the request.
        if(!success){
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }else {
            mBinding.emptyView.hide();
            mDayList = dayList;
            // The course list is derived once per load, so both modes of showProcedure draw on the
            // same data.
            mCourseList = LectureUtil.getProcedureCourseList(dayList);

            showProcedure();
        }
    }

}
