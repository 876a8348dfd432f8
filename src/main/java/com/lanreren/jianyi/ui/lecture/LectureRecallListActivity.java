/*
 * Hosts the ticket-refund list: a ViewPager with a single LectureRecallListFragment under one
 * title. onCreate sets it up through initView, initListener and loadData, in that order.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.databinding.ActivityLectureListBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LectureRecallListActivity extends BaseActivity {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startThis(Context context) {
        context.startActivity(new Intent(context, LectureRecallListActivity.class));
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
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        titles.add("全部");
        fragments.add(LectureRecallListFragment.newInstance());

        // 1: only the current fragment is resumed
        mFragmentAdapter = new JeFragmentAdapter(
                fragments, titles, getSupportFragmentManager(), 1
        );
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // With only one page the tab strip is hidden. It is still wired to the pager, so making it
        // visible is enough once more pages and titles are added.
        mBinding.tabLayout.setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.titleBar.setup(this, "我的退票");
    }

    private void loadData() {

    }
}
