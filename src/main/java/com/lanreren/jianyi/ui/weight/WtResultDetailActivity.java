/*
 * Shows detailed health-index results as one tab per index and opens on the index the caller
 * chose. startThis serialises the list to JSON in the intent, and onCreate parses it back.
 * setupData reorders the list into a fixed sequence of eleven index codes and adds an empty item
 * for any code missing from the input. setupTab then builds one WtResultItemFragment per item,
 * with tab titles matched by position, and initView moves the pager to the chosen tab.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.databinding.ActivityWtResultDetailBinding;
import com.lanreren.jianyi.localmodel.BeanHealthIndexParse;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeDrawableUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WtResultDetailActivity extends BaseActivity {

    private ActivityWtResultDetailBinding mBinding;
    private JeFragmentAdapter mFragmentAdapter;
    private List<BeanHealthIndexParse> mHIndexList;
    private int mIndexOfPage;

    /**
     * The selected value is an index code from getHIndexArr, not a tab position; setupData
     * converts it.
     */
    public static void startThis(Context context, List<BeanHealthIndexParse> srcList, int selectedHIndx) {
        Intent starter = new Intent(context, WtResultDetailActivity.class);
        String json = JeStringUtil.toJson(srcList);
        starter.putExtra("extra_list_json", json);
        starter.putExtra("extra_param1", selectedHIndx);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWtResultDetailBinding.inflate(getLayoutInflater());
        View root = mBinding.getRoot();
        setContentView(root);

        String json = getIntent().getStringExtra("extra_list_json");
        // A missing or empty list extra throws, so the activity has to be started through
        // startThis.
        if (TextUtils.isEmpty(json)) {
            throw new IllegalArgumentException("input json is null");
        }
        List<BeanHealthIndexParse> srcList = JeStringUtil.parseListFromJson(json, BeanHealthIndexParse.class);
        Log.e("hello", "srcList: " + JeStringUtil.toJson(srcList));
        int selectedHIndx = getIntent().getIntExtra("extra_param1", 0);
        setupData(srcList, selectedHIndx);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.topBgDecorView.setBackground(JeDrawableUtil.getVGradient(0xffc3eef2, 0xff128f9b, 0));
        setupTab();

        // Position 0 is the pager's default, so only later positions within range are applied;
        // setupTab must run first so the pager has its pages.
        if (mIndexOfPage > 0 && mIndexOfPage < mHIndexList.size()) {
            mBinding.viewPager.setCurrentItem(mIndexOfPage);
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    private void loadData() {

    }

    private int[] getHIndexArr() {
        // The fixed tab order of index codes. Each entry pairs by position with the title in
        // getHIndexStringArr, so both arrays must keep the same length and order.
        return new int[]{1, 2, 3, 4, 5, 6, 7, 10, 9, 8, 11};
    }

    private String[] getHIndexStringArr() {
        return new String[]{"体重", "BMI", "体脂率", "肌肉量", "骨骼肌量", "体水分率",
                "骨盐量", "基础代谢率", "内脏脂肪等级", "蛋白质率", "身体年龄"};
    }

    private void setupData(List<BeanHealthIndexParse> src, int selectedHIndx) {
        mHIndexList = new ArrayList<>();

        int[] hIndexArr = getHIndexArr();
        int colunmIndx = 0;
        // mIndexOfPage becomes the selected code's position, because the counter only counts the
        // codes before it. For example, selecting 10 passes seven other codes first and gives tab
        // 7. A code that matches nothing leaves mIndexOfPage at 0.
        for (int hIndx : hIndexArr) {
            if (hIndx == selectedHIndx) {
                mIndexOfPage = colunmIndx;
            } else {
                colunmIndx++;   // 不是选中的, 才增加序号
            }
            BeanHealthIndexParse item = null;
            // The first input item with this code is used and any later duplicates are ignored; a
            // missing code gets a new item built from the code alone.
            for (BeanHealthIndexParse hIndex : src) {
                if (hIndex.hIndex == hIndx) {
                    item = hIndex;
                    break;
                }
            }
            if (item == null) {
                item = new BeanHealthIndexParse(hIndx);
            }
            mHIndexList.add(item);
        }
    }

    private void setupTab() {
        List<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> tabNameList = new ArrayList<>(Arrays.asList(getHIndexStringArr()));
        for (int i = 0; i < mHIndexList.size(); i++) {
            fragmentList.add(WtResultItemFragment.newInstance(i, mHIndexList.get(i)));
        }

        // Any adapter already set on the pager is cleared before it is replaced.
        JeFragmentAdapter adapter = (JeFragmentAdapter) mBinding.viewPager.getAdapter();
        if (adapter != null) {
            adapter.clear(mBinding.viewPager);
        }
        // Only the fragment on the visible page is resumed.
        mFragmentAdapter = new JeFragmentAdapter(fragmentList, tabNameList, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // api < 23 时手动设置指示器高度
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBinding.tabLayout.setSelectedTabIndicatorHeight(ScreenUtil.dp2px(this, 2.0F));
        }
    }

}
