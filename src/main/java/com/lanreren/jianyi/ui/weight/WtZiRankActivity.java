/*
 * Hosts a single-page ranking screen. onCreate inflates the layout, then initView builds a
 * one-fragment pager adapter and initListener wires the title bar and keeps the tab strip and
 * pager on the same position. The tab strip gets one title and is then hidden, so with one page
 * the sync listeners have nothing to switch between.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanreren.jianyi.databinding.ActivityWtZiRankBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

public class WtZiRankActivity extends BaseActivity {
    private ActivityWtZiRankBinding mBinding;
    private List<Fragment> mFragments;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, WtZiRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWtZiRankBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initListener();
    }

    void initView() {
        String[] tabTitle = new String[]{"个人排行"};
        mBinding.tabLayout.setTabData(tabTitle);
        mBinding.tabLayout.setVisibility(View.GONE);

        mFragments = new ArrayList<>();
        mFragments.add(WtZiRankPersonFragment.newInstance());


        // If the pager already holds an adapter, its clear is called with the pager before the new
        // adapter replaces it. This applies only when initView runs more than once.
        JeFragmentAdapter oldAdapter = (JeFragmentAdapter) mBinding.viewPager.getAdapter();
        if (oldAdapter != null) {
            oldAdapter.clear(mBinding.viewPager);
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
        // state.
        JeFragmentAdapter adapter = new JeFragmentAdapter(
                mFragments,
                getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        );
        mBinding.viewPager.setAdapter(adapter);
    }

    /**
     * Tab selection moves the pager and page selection moves the tab, so each follows the other's
     * position. Reselecting a tab does nothing.
     */
    void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
    }

    public JeTitleBar getJeTitleBar() {
        return mBinding.titleBar;
    }
}
