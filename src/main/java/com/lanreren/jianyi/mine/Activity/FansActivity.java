/*
 * Shows a two-tab pager of FansFragment pages titled 关注 and 粉丝. onCreate binds the tab strip and
 * pager, then initData builds one fragment per tab with fansType equal to its index, attaches
 * them, and selects the tab given by the fans_type intent extra. The title bar's back button
 * finishes the activity.
 */
package com.lanreren.jianyi.mine.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Fragment.FansFragment;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;

import java.util.ArrayList;

/**
 * 我的粉丝
 */

public class FansActivity extends BaseActivity {

    SlidingTabLayout stlFansTop;
    ViewPager vpFansBody;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;

    private KProgressHUD kProgressHUD;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tab index to open, read from the fans_type extra with 0 when absent; only 0 and 1 match a
     * tab.
     */
    private int fansType;
    private HttpTool httpTool;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        stlFansTop = (SlidingTabLayout)findViewById(R.id.stl_fans_top);
        vpFansBody = (ViewPager)findViewById(R.id.vp_fans_body);
        initData();
        onClick();
    }

    private void initData() {
        gson = new Gson();
        kProgressHUD = new KProgressHUD(this);
        mTitles = new String[]{"关注", "粉丝"};
        Intent intent = getIntent();
        fansType = intent.getIntExtra("fans_type", 0);
        // Fragment i gets fansType i, so fragment order must stay the same as mTitles order.
        for (int i = 0; i < 2; i++) {
            FansFragment ff = new FansFragment();
            if (i == 0) {
                ff.fansType = 0;
            } else {
                ff.fansType = 1;
            }
            mFragments.add(ff);
        }

        // mTitles and mFragments must have equal length, one title per page.
        stlFansTop.setViewPager(vpFansBody, mTitles, this, mFragments);
        stlFansTop.setCurrentTab(fansType);
    }

    public void onClick() {
        //返回键
        this.findViewById(R.id.iv_titlebar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
