/*
 * Shows two tabbed pages for one id passed in the intent, each page a fragment built from that id.
 * startThis stores the id under "extra_id", onCreate reads it back before initView so both
 * fragments receive it, and the tab layout follows the view pager.
 */
package com.lanreren.jianyi.ui.tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanreren.jianyi.databinding.ActivityLecPersonListBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TourPersonListActivity extends BaseActivity {
    private ActivityLecPersonListBinding mBinding;
    private long mLecId;
    private JeFragmentAdapter mFragmentAdapter;

    public static void startThis(Context context, long lecId) {
        Intent intent = new Intent(context, TourPersonListActivity.class);
        intent.putExtra("extra_id", lecId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecPersonListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Falls back to 0 when the activity is launched without the extra.
        mLecId = getIntent().getLongExtra("extra_id", 0L);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // Titles and fragments are added in pairs, so index i of titleList labels index i of
        // fragmentList.
        titleList.add("已报名");
        fragmentList.add(TourPersonListSignedUpFragment.newInstance(mLecId));

        titleList.add("已签到");
        fragmentList.add(TourPersonListCheckInFragment.newInstance(mLecId));

        mFragmentAdapter = new JeFragmentAdapter(
                fragmentList,
                titleList,
                getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        );

        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // Builds one tab per adapter page and keeps tab selection and pager position in step.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    private void loadData() {

    }
}
