/*
 * Hosts a one-page ViewPager whose only fragment, LecCommentsAllToMeListFragment, lists
 * evaluations addressed to the user in a given actor role. The actor string comes from startThis
 * and is required: onCreate throws before building any views if it is empty. The same string also
 * builds the title bar text through LectureUtil.getPersonTitle.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanreren.jianyi.databinding.ActivityLecCommentsAllToMeBinding;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 对我的评价
 */
public class LecCommentsAllToMeListActivity extends BaseActivity {

    public static final String EXTRA_ACTOR = "actor";

    private ActivityLecCommentsAllToMeBinding mBinding;
    private JeFragmentAdapter mFragmentAdapter;

    private String mActor;

    public static void startThis(Context context, String actor) {
        Intent intent = new Intent(context, LecCommentsAllToMeListActivity.class);
        intent.putExtra(EXTRA_ACTOR, actor);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBarAfterM(null);
        mBinding = ActivityLecCommentsAllToMeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mActor = getIntent().getStringExtra(EXTRA_ACTOR);
        if (TextUtils.isEmpty(mActor)) {
            // An empty or missing actor makes the activity fail as it launches instead of showing
            // an empty list.
            throw new IllegalArgumentException("actor must not be null");
        }

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // The tab strip is hidden because there is only one page.
        mBinding.tabLayout.setVisibility(View.GONE);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        titles.add("人员评价");
        fragments.add(LecCommentsAllToMeListFragment.newInstance(mActor));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
        // RESUMED, and the others stop at STARTED.
        mFragmentAdapter = new JeFragmentAdapter(fragments, titles, getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(mFragmentAdapter);

        // The strip is still linked to the pager, so its tab titles come from the adapter's titles
        // list.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initListener() {
        // The title puts the person title derived from mActor in parentheses.
        mBinding.titleBar.setup(this, "对我(" + LectureUtil.getPersonTitle(mActor) +  ")的评价");
    }

    private void loadData() {
    }
}
