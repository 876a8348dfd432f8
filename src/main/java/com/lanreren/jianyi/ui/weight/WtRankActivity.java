/*
 * Hosts two ranking pages, personal and group, in a view pager under a tab layout. initView sets
 * the tab titles and fragments in matching order and installs the pager adapter; initListener
 * keeps tab and page selection in step in both directions.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanreren.jianyi.databinding.ActivityWeightRankBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WtRankActivity extends BaseActivity {
    private ActivityWeightRankBinding mBinding;
    private List<Fragment> mFragments;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, WtRankActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWeightRankBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initListener();
    }

    void initView() {
        // Titles and fragments are matched by index, so adding a tab means adding to both lists in
        // the same order.
        String[] titles = new String[]{"个人排行", "团队排行"};
        mBinding.tabLayout.setTabData(titles);
        mFragments = new ArrayList<>();
        mFragments.add(WtRankPersonFragment.newInstance());
        mFragments.add(WtRankGroupFragment.newInstance());

        // Only a pager that already has an adapter is cleared before the new one replaces it; on a
        // freshly inflated pager getAdapter() returns null.
        JeFragmentAdapter adapter = (JeFragmentAdapter) mBinding.viewPager.getAdapter();
        if (adapter != null) {
            adapter.clear(mBinding.viewPager);
        }
        JeFragmentAdapter pagerAdapter = new JeFragmentAdapter(
                mFragments, getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to page; the page listener below does the reverse, so swiping also moves the
                // tab.
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
    }
}
