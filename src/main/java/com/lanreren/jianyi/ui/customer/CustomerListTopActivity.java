/*
 * Shows a titled screen with a tab strip over a swipeable pager that holds one
 * CustomerTopListFragment per top type, and keeps the single BeanCustomerTop those fragments
 * share. startThis puts the starting tab index and, when data is supplied, its Gson JSON into the
 * Intent. onCreate restores both before initView builds the tabs and fragments and links tab
 * selection and page changes in both directions. Each fragment reads the shared bean through
 * getCustomerTop and stores a newly fetched one through setCustomerTop, so one loaded result can
 * serve every tab.
 */
package com.lanreren.jianyi.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.CustomerConstants;
import com.lanreren.jianyi.model.BeanCustomerTop;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.JeTitleBar;

public class CustomerListTopActivity extends BaseActivity {

    // 二级页面跳转传参key
    public static final String EXTRA_TOP_JSON = "top_json";

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private int mInitTopType;
    private BeanCustomerTop mCustomerTop;

    private CustomerTopListFragment mFragments[];

    /**
     * topType becomes the index of the page shown first. A null customerTop adds no JSON extra, so
     * mCustomerTop stays null and the fragments fetch the data through their presenter instead.
     */
    public static void startThis(Context context, BeanCustomerTop customerTop, int topType) {
        Intent intent = new Intent(context, CustomerListTopActivity.class);
        intent.putExtra("top_type", topType);
        if (customerTop != null) {
            intent.putExtra(EXTRA_TOP_JSON, new Gson().toJson(customerTop));
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list_top);
        ButterKnife.bind(this);

        mTitleBar.setup(this);

        // A missing extra falls back to 0, which opens the first tab.
        mInitTopType = getIntent().getIntExtra("top_type", 0);
        String json = getIntent().getStringExtra(EXTRA_TOP_JSON);
        if (json != null) {
            // Gson rebuilds a new object from the JSON, so fragments work on a copy rather than
            // the caller's instance.
            mCustomerTop = new Gson().fromJson(json, BeanCustomerTop.class);
        }

        initView();
    }

    private void initView() {
        // The array is sized from the type list while the loop walks the title list. Every slot is
        // filled only when both constant arrays have the same length, and each title index must
        // also be valid for TAB_TOP_TYPES.
        mFragments = new CustomerTopListFragment[CustomerConstants.TAB_TOP_TYPES.length];
        for (int i = 0; i < CustomerConstants.TAB_TOP_TITLES.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(CustomerConstants.TAB_TOP_TITLES[i]));
            CustomerTopListFragment fragment =
                    CustomerTopListFragment.newInstance(CustomerConstants.TAB_TOP_TYPES[i]);
            mFragments[i] = fragment;
        }
        // Tab to page: picking a tab moves the pager to the same index.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // getItem hands back the instance built above, so each position always maps to the
        // fragment created for that type.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        };
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        // Page to tab: swiping selects the matching tab. getTabAt relies on the page count
        // equalling the tab count, which holds because both come from the same loop.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.getTabAt(position).select();
            }
        });

        // mInitTopType is used directly as a page index. For example, topType 2 opens the third
        // page.
        mViewPager.setCurrentItem(mInitTopType);
    }

    /**
     * Returns null until a bean arrives either through the Intent or through a fragment's
     * successful fetch.
     */
    BeanCustomerTop getCustomerTop() {
        return mCustomerTop;
    }

    void setCustomerTop(BeanCustomerTop customerTop) {
        mCustomerTop = customerTop;
    }
}
