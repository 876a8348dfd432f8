/*
 * Shows the user's lecture list inside a ViewPager that holds a single "all lectures" page,
 * LectureListAllFragment, which fetches its own data. A TabLayout is attached to the pager but
 * hidden. The title bar's right-hand text button opens LectureRecallListActivity, the refund list.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureListBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的会务列表
 */
public class LectureListActivity extends BaseActivity {
    private ActivityLectureListBinding mBinding;
    private JeFragmentAdapter mFragmentAdapter;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, LectureListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initListener();
        loadData();
    }

    /**
     * The titles list runs parallel to the fragments list; the adapter pairs them by index to name
     * the tabs.
     */
    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        titles.add("全部");
        fragments.add(LectureListAllFragment.newInstance());

        mFragmentAdapter = new JeFragmentAdapter(fragments, titles, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // The tab strip is linked to the pager so it builds its tabs from the adapter titles, and
        // is then hidden; with one page it would show only one tab.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.titleBar.setup(this, "我的会务");
        // The title bar's right text view is hidden unless shown here, so it is made visible
        // before being given its label, color and click target.
        TextView rightTextView = mBinding.titleBar.getRightTextView();
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("退票");
        rightTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorTheme));
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LectureRecallListActivity.startThis(LectureListActivity.this);
            }
        });
    }

    private void loadData() {

    }
}
