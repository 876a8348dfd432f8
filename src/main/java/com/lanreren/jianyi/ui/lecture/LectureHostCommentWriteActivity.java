/*
 * Hosts three pages where the user writes evaluations of a lecture's organizer, teacher and
 * location. startThis packs the lecture data into the intent, and onCreate reads it back,
 * rejecting a zero lecture id. onCreate then asks StaffCommentPresenter for the user's own
 * comments. The tabs and pages are built only in the success callback, because the organizer and
 * teacher pages are created with that comment list. The tab strip and the ViewPager are kept in
 * step by a pair of listeners.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanreren.jianyi.databinding.ActivityLectureHostCommentBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.StaffCommentPresenter;
import com.lanreren.jianyi.ui.lecture.view.StaffCommentGetView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议评价组织者、讲师和基地
 */
public class LectureHostCommentWriteActivity extends BaseActivity implements StaffCommentGetView {

    /**
     * Page indexes that follow the order of the tabs and fragments built in initView; index 2 is
     * the location page. Callers pass one of these to startThis as the position.
     */
    public static final int POS_ORGANIZER = 0;
    public static final int POS_TEACHER = 1;
    public static final int POS_BUILDING = 2;

    /**
     * The lecture id and the two times use the literal keys "extra_id", "extra_param1" and
     * "extra_param2". startThis and onCreate must change those keys together.
     */
    private static final String EXTRA_ADDRESS = "extra_address";
    private static final String EXTRA_LOCATION_ID = "extra_location_id";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_POSITION = "extra_position";

    private ActivityLectureHostCommentBinding mBinding;
    private StaffCommentPresenter mCommentPresenter;
    private long mLectureId;
    private String mStartTime;
    private String mEndTime;
    private String mAddress;
    private String mTitle;
    private long mLocationId;
    private List<BeanCommentInLecture> mMyComments;
    private JeFragmentAdapter mFragmentAdapter;

    /**
     * lectureId must be non-zero or onCreate throws. A position of 1 or 2 opens on that page, and
     * any other value leaves the first page showing.
     */
    public static void startThis(Context context, long lectureId, String address, long locationId, String title, String startTime, String endTime, int position) {
        Intent intent = new Intent(context, LectureHostCommentWriteActivity.class);
        intent.putExtra("extra_id", lectureId);
        intent.putExtra("extra_param1", startTime);
        intent.putExtra("extra_param2", endTime);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_LOCATION_ID, locationId);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureHostCommentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        LectureUtil.setStatusBarTheColor(this);
        // The presenter must be created and given this view before loadData, because loadData
        // calls it straight away.
        mCommentPresenter = new StaffCommentPresenter();
        mCommentPresenter.setStaffCommentGetView(this);
        addPresenter(mCommentPresenter);

        // Zero is both the default for a missing extra and the rejected value, so a launch without
        // an id fails with IllegalArgumentException.
        mLectureId = getIntent().getLongExtra("extra_id", 0);
        if (mLectureId == 0) {
            throw new IllegalArgumentException("id can not be 0");
        }
        mStartTime = getIntent().getStringExtra("extra_param1");
        mEndTime = getIntent().getStringExtra("extra_param2");
        mAddress = getIntent().getStringExtra(EXTRA_ADDRESS);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // Defaults to 0 when absent and is passed unchecked to the location page.
        mLocationId = getIntent().getLongExtra(EXTRA_LOCATION_ID, 0L);

        // No pages exist yet; initPage runs only from onGetMyCommentsOfStaff on success.
        loadData();
    }

    private void initPage() {
        initView();
        initListener();

        // Only 1 and 2 are applied; 0 is already the pager's default, and other values are
        // ignored. initListener runs first, so jumping to page 2 also fires onPageSelected and
        // moves the tab strip to its third tab.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (position > 0 && position <= 2) {
            mBinding.viewPager.setCurrentItem(position);
        }
    }

    private void initView() {
        mBinding.themeTextView.setText(mTitle);
        // Dashes in the formatted time are swapped for slashes, so a value shaped "a-b-c" shows as
        // "a/b/c".
        String startDate = TimeFormatUtil.formatToCommon(mStartTime).replace("-", "/");
        String endDate = TimeFormatUtil.formatToCommon(mEndTime).replace("-", "/");
        mBinding.timeTextView.setText("会议时间: " + startDate + " - " + endDate);

        // The tab order must match the fragment order below, since both sides are addressed by the
        // same index.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("组织者评价"));
        tabs.add(new TabEntity("讲师评价"));
        tabs.add(new TabEntity("基地评价"));
        mBinding.dayTabLayout.setTabData(tabs);

        List<Fragment> fragments = new ArrayList<>();
        // The organizer and teacher pages receive the same comment list object, which is never
        // null here. The location page gets the location id and address instead.
        fragments.add(LectureStaffCommentWriteFragment.newInstance(mLectureId, mMyComments));
        fragments.add(LectureTeacherCommentWriteFragment.newInstance(mLectureId, mMyComments));
        fragments.add(LectureLocationCommentWriteFragment.newInstance(mLectureId, mLocationId, mAddress));
        // Only the visible page reaches the resumed state; the other pages are held at started.
        mFragmentAdapter = new JeFragmentAdapter(fragments, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // A limit of 2 with three pages keeps every page's fragment attached while the user
        // switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);
    }

    private void initListener() {
        mBinding.titleBar.setup(this, "会务评价");
        // Selecting a tab moves the pager, and swiping the pager moves the tab strip (below); each
        // listener only sets the other side's position.
        mBinding.dayTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.dayTabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * Shows the loading state, then requests comments for this lecture; the result arrives in
     * onGetMyCommentsOfStaff.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mCommentPresenter.getMyCommentsOfStaff(mLectureId, 0, 0, "");
    }

    @Override
    public void onGetMyCommentsOfStaff(boolean isSuccess, int code, String msg, List<BeanCommentInLecture> comments) {
        // On failure the pages stay unbuilt, and the error view's retry button runs loadData
        // again.
        if (!isSuccess) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            mMyComments = comments;
            // A null result becomes an empty list, so the comment pages never receive null.
            mMyComments = comments == null ? new ArrayList<>() : comments;
            mBinding.emptyView.hide();
            initPage();
        }
    }

    @Override
    public void onGetLocationComments(boolean isSuccess, int code, String msg, int pageNumber, int pageCount, int totalCount, List<BeanCommentInLecture> comments) {

    }

    @Override
    public void onGetStaffComments(boolean isSuccess, int code, String msg, int pageNumber, int pageCount, int totalCount, List<BeanCommentInLecture> comments) {

    }
}
