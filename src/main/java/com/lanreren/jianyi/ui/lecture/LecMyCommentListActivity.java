/*
 * Opens a screen with two tabbed lists of the user's own evaluations: staff evaluations first,
 * then base evaluations. Each tab is a fragment paged by a ViewPager whose tabs come from the
 * title list.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.databinding.ActivityLectureListBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价列表
 */
public class LecMyCommentListActivity extends BaseActivity {

    /**
     * Launches this screen. It needs no extras because each tab fragment is created without
     * arguments.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, LecMyCommentListActivity.class);
        context.startActivity(intent);
    }

    private ActivityLectureListBinding mBinding;

    private JeFragmentAdapter mFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // The fragments and titles lists are paired by index, so an entry must be added to both at
        // the same point or the tab labels will not match their pages.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        titles.add("人员评价");
        fragments.add(LecMyStaffCommentListFragment.newInstance());

        titles.add("基地评价");
        fragments.add(LecMyBuildingCommentListFragment.newInstance());

        mFragmentAdapter = new JeFragmentAdapter(fragments, titles, getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // Binding the tab layout after the adapter is set lets it read the titles from the adapter
        // and build one tab per page.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initListener() {
        mBinding.titleBar.setup(this, "我的评价");
    }

    private void loadData() {
    }
}
