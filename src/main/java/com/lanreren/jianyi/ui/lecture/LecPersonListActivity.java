/*
 * Shows a lecture's people in three tabs over a view pager: signed up, checked in and not checked
 * in. The lecture id from the intent is passed to each tab's fragment, and the check-in flag picks
 * between the last two lists.
 */
package com.lanreren.jianyi.ui.lecture;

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

public class LecPersonListActivity extends BaseActivity {
    private static final String EXTRA_ID = "extra_id";

    private ActivityLecPersonListBinding mBinding;
    private JeFragmentAdapter mFragmentAdapter;

    private long mLecId;

    public static void startThis(Context context, long id) {
        Intent intent = new Intent(context, LecPersonListActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecPersonListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing extra gives 0, which is passed to the fragments unchanged.
        mLecId = getIntent().getLongExtra(EXTRA_ID, 0);

        initView();
        initListener();

        loadData();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Titles and fragments are added in pairs, so each title index matches its fragment.
        titles.add("已报名");
        fragments.add(LecPersonListSignedUpFragment.newInstance(mLecId));
        titles.add("已签到");
        fragments.add(LecPersonListCheckInFragment.newInstance(mLecId, true));
        titles.add("未签到");
        fragments.add(LecPersonListCheckInFragment.newInstance(mLecId, false));
        // With this behaviour only the visible tab is resumed, and the other tabs stay started.
        mFragmentAdapter = new JeFragmentAdapter(fragments, titles, getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // Builds the tabs from the adapter's titles and keeps them in step with the pager.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    private void loadData() {
    }
}
