/*
 * Shows the user's orders in a ViewPager fed by JeFragmentAdapter. startThis opens the page, and
 * onCreate builds a single page: one OrderListFragment under the title 全部.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.databinding.ActivityOrderListBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：一页订单列表
 */
public class OrderListActivity extends BaseActivity {
    private ActivityOrderListBinding mBinding;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, OrderListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.setup(this);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are paired by index, so each new page needs an entry in both lists
        // in the same order.
        fragments.add(OrderListFragment.newInstance());
        titles.add("全部");
        mBinding.viewPager.setAdapter(new JeFragmentAdapter(fragments, titles, getSupportFragmentManager(), 1));
    }
}
