/*
 * Shows the user's coupons in four tabs, each a MyCouponFragment with its own type and expiry
 * filter. Through updateCnt, each fragment's reported total is appended to its tab title.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.databinding.ActivityMyCouponBinding;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {
    private ActivityMyCouponBinding mBinding;
    private JeFragmentAdapter mFragmentAdapter;

    public static void startThis(Context context){
        context.startActivity(new Intent(context, MyCouponActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyCouponBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initListener();
        loadData();
    }

    private void initView(){
        // The first argument of each newInstance must equal the tab's position, because the
        // fragment passes it back to updateCnt as the tab index.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        fragments.add(MyCouponFragment.newInstance(0, 0, 1));
        titles.add("兑换券");
        fragments.add(MyCouponFragment.newInstance(1,1, 1));
        titles.add("抵扣券");
        fragments.add(MyCouponFragment.newInstance(2,2, 1));
        titles.add("已过期");
        fragments.add(MyCouponFragment.newInstance(3, 0, 2));
        mFragmentAdapter = new JeFragmentAdapter(fragments, titles, getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initListener(){
        mBinding.titleBar.setup(this);
    }

    /**
     * Example: index 1 with cnt 5 sets that tab to its adapter title followed by (5). The text is
     * rebuilt from the adapter's page title rather than from the tab's current text. index must be
     * a valid tab position, since getTabAt's result is used unchecked.
     */
    public void updateCnt(int index, int cnt){
        if (mFragmentAdapter == null) return;
        CharSequence title = mFragmentAdapter.getPageTitle(index);
        mBinding.tabLayout.getTabAt(index).setText(title.toString() + "(" + cnt +")");
    }

    private void loadData(){

    }
}
