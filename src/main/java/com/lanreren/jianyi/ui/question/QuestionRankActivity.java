/*
 * Hosts three ranking lists in a ViewPager: questions asked, answers given and answers adopted.
 * Each list is a QuestionRankFragment created with rank type 1, 2 or 3. Two listeners keep the tab
 * strip and the pager on the same index in both directions. Each fragment loads its own data.
 */
package com.lanreren.jianyi.ui.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanreren.jianyi.databinding.ActivityQuestionRankBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷排行榜
 */
public class QuestionRankActivity extends BaseActivity {
    private ActivityQuestionRankBinding mBinding;

    private List<Fragment> mFragments;

    public static void startThis(Context context) {
        Intent intent = new Intent(context , QuestionRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityQuestionRankBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initListener();
        loadData();

    }

    private void initView() {
        mFragments = new ArrayList<Fragment>();
        // Fragment order must match tabTitles by index: type 1 is "提问", type 2 is "问答" and type 3
        // is "采纳".
        mFragments.add(QuestionRankFragment.newInstance(1));
        mFragments.add(QuestionRankFragment.newInstance(2));
        mFragments.add(QuestionRankFragment.newInstance(3));
        String[] tabTitles = new String[]{"提问" , "问答" , "采纳"};
        JeFragmentAdapter adapter = new JeFragmentAdapter(mFragments , getSupportFragmentManager() , 1);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.rankTabLayout.setTabData(tabTitles);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // A tap on a tab moves the pager, and a swipe of the pager moves the tab highlight.
        // Without both listeners the two would show different lists.
        mBinding.rankTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                mBinding.rankTabLayout.setCurrentTab(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Nothing is fetched here, because each QuestionRankFragment requests its own page 1 when it
     * resumes with an empty list.
     */
    private void loadData() {

    }
}
