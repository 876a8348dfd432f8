/*
 * Shows one tab per course session of a single lecture day, and each tab hosts a
 * LectureSummaryCourseWriteFragment for that session. The lecture id, date and a JSON list of
 * sessions arrive as arguments and are decoded in onCreate. initView builds the pager adapter once
 * and reuses it when the view is recreated, taking over tabs the system restored.
 * hasSomethingUpdate asks every tab whether it holds unsent changes.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.databinding.FragmentSummaryDayBinding;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 当天所有课程的界面
 */
public class LectureSummaryDayFragment extends BaseFragment {
    /**
     * Argument keys; the session list travels as one Gson JSON string.
     */
    private static final String EXTRA_ONE_DAY_PROCEDURES = "one_day_procedures";
    private static final String EXTRA_LEC_DATE = "lec_date";

    /**
     * The list is serialized with Gson; onCreate decodes it and throws if the bundle is missing or
     * lecId is 0.
     */
    public static LectureSummaryDayFragment newInstance(long lecId,
                                                        String lecDate,
                                                        List<BeanLectureItemProcedure> procedureList) {
        LectureSummaryDayFragment fragment = new LectureSummaryDayFragment();
        Gson gson = new Gson();

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_LEC_DATE, lecDate);
        bundle.putLong("lec_id", lecId);
        bundle.putString(EXTRA_ONE_DAY_PROCEDURES, gson.toJson(procedureList));
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentSummaryDayBinding mBinding;
    /**
     * Created once in initView and kept across view recreation; hasSomethingUpdate returns false
     * while it is null.
     */
    private JeFragmentAdapter mFragmentAdapter;

    private boolean mIsEdit = false;

    private int mMaxPics;
    private long mLectureId;
    private String mDate;
    private List<BeanLectureItemProcedure> mProcedureList;
    private BeanSummary mSummary;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        Gson gson = new Gson();

        if (bundle != null) {
            mLectureId = bundle.getLong("lec_id");
            mDate = bundle.getString(EXTRA_LEC_DATE);
            // The TypeToken tells Gson to rebuild a List of BeanLectureItemProcedure rather than
            // generic maps.
            mProcedureList = gson.fromJson(bundle.getString(EXTRA_ONE_DAY_PROCEDURES),
                    new TypeToken<List<BeanLectureItemProcedure>>() {
            }.getType());
            if (mLectureId == 0) {
                throw new IllegalArgumentException("lec id is 0");
            }
        } else {
            throw new IllegalArgumentException("bundle is null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSummaryDayBinding.inflate(getLayoutInflater());
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView() {
        // The adapter is kept across view recreation so that the child fragments and their unsaved
        // edits survive. Only the ViewPager is bound again. A child the system restored is the one
        // the pager shows, so it is taken in place of a new one.
        if (mFragmentAdapter == null) {
            List<Fragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            for (int i = 0; i < mProcedureList.size(); i++) {
                BeanLectureItemProcedure procedure = mProcedureList.get(i);
                // The tag matches the pattern FragmentPagerAdapter uses for its pages
                // ("android:switcher:" + pager id + ":" + position), so a restored tab is found by
                // the pager's id and its index.
                Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + mBinding.viewPager.getId() + ":" + i);
                fragmentList.add(restored != null ? restored : LectureSummaryCourseWriteFragment.newInstance(mLectureId, mDate, procedure));
                titleList.add(getCourseItemTabTitle(procedure));
            }
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed
            // state; the others stay started.
            mFragmentAdapter = new JeFragmentAdapter(fragmentList, titleList, getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // Tab labels come from the adapter's title list, in the same order as the sessions.
        mBinding.dayTabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private String getCourseItemTabTitle(BeanLectureItemProcedure procedure) {
        // The 《 and 》 marks are removed, then titles longer than 5 characters are cut to 5 plus
        // "...". A 7-character title becomes its first 5 characters and "...", while a 5-character
        // title stays as it is.
        String courseTitle = LectureUtil.getCourseStr(
                procedure.getTitle(),
                procedure.getMaCourse().getName())
                .replace("《", "").replace("》", "");
        if (courseTitle.length() > 5) {
            courseTitle = courseTitle.substring(0, 5) + "...";
        }
        return courseTitle;
    }

    /**
     * Returns true as soon as any tab reports a change. Each adapter item is cast to
     * LectureSummaryCourseWriteFragment, which holds because initView puts only those into the
     * list.
     */
    public boolean hasSomethingUpdate() {
        if (mFragmentAdapter == null) {
            return false;
        }
        for (int i = 0; i < mFragmentAdapter.getCount(); i++) {
            LectureSummaryCourseWriteFragment fragment = (LectureSummaryCourseWriteFragment) mFragmentAdapter.getItem(i);
            if (fragment.checkSomethingToUpdate()) {
                return true;
            }
        }
        return false;
    }

    private void initListener() {

    }

    private void loadData() {
    }
}
