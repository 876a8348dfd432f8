/*
 * Shows a teacher's own courses as four swipeable tabs, each a LecCourseListForTeacherFragment
 * filtered by a status value. initView builds the titles and fragments in matching order, and the
 * tab layout is bound to the view pager so each title sits over its page.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanreren.jianyi.databinding.ActivityLectureListBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲课老师的课程列表
 */
public class LecCourseListForTeacherActivity extends BaseActivity {

  private ActivityLectureListBinding mBinding;
  private JeFragmentAdapter mFragmentAdapter;

  public static void startThis(Context context) {
    Intent intent = new Intent(context, LecCourseListForTeacherActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = ActivityLectureListBinding.inflate(getLayoutInflater());
    setContentView(mBinding.getRoot());
    initView();
    initListener();
    loadData();
  }

  private void initView() {
    final List<Fragment> fragments = new ArrayList<>();
    final List<String> titles = new ArrayList<>();
    titles.add("全部");
    // A null status gives the unfiltered tab; the other three pass the status strings the fragment
    // sends with its course-list request.
    fragments.add(LecCourseListForTeacherFragment.newInstance(null));
    titles.add("报名中");
    fragments.add(LecCourseListForTeacherFragment.newInstance("normal"));
    titles.add("进行中");
    fragments.add(LecCourseListForTeacherFragment.newInstance("processing"));
    titles.add("已结束");
    fragments.add(LecCourseListForTeacherFragment.newInstance("over"));
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment reaches the
    // resumed state, and the other tabs stop at started.
    mFragmentAdapter =
        new JeFragmentAdapter(fragments, titles, getSupportFragmentManager(),
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    mBinding.viewPager.setAdapter(mFragmentAdapter);
    mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
  }

  private void initListener() {
    mBinding.titleBar.setup(this, "我的课程");
  }

  private void loadData() {

  }

}
