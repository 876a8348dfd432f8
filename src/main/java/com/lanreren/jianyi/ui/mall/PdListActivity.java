/*
 * Shows products in tabs, one tab per category, each tab holding a PdListCategoryFragment. The
 * category list either comes in the intent as JSON, in which case the tabs are built at once, or
 * is fetched through MallPresenter. setupTab builds the pages from the list and attaches them to
 * the view pager and tab layout. A failed fetch shows an error whose retry repeats the fetch.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.databinding.ActivityPdListBinding;
import com.lanreren.jianyi.model.BeanPdCategory;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.PdCategoryView;
import com.lanreren.libshare.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PdListActivity extends BaseActivity implements PdCategoryView {

    private ActivityPdListBinding mBinding;
    /**
     * Null until passed in or fetched; while null, loadData requests it.
     */
    private List<BeanPdCategory> mCategoryList;
    private MallPresenter mMallPresenter;
    private JeFragmentAdapter mFragmentAdapter;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, PdListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The list travels as JSON and is read back with a TypeToken in onCreate.
     */
    public static void startThis(Context context, List<BeanPdCategory> list) {
        Intent intent = new Intent(context, PdListActivity.class);
        intent.putExtra("extra_list_json", new Gson().toJson(list));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPdListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mMallPresenter = new MallPresenter();
        mMallPresenter.setPdCategoryView(this);
        addPresenter(mMallPresenter);

        String jsonStr = getIntent().getStringExtra("extra_list_json");
        if (!TextUtils.isEmpty(jsonStr)) {
            // The TypeToken keeps the element type; without it Gson would fill the list with maps
            // instead of BeanPdCategory objects.
            Type listType = new TypeToken<List<BeanPdCategory>>(){}.getType();
            mCategoryList = new Gson().fromJson(jsonStr, listType);
        }

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // Without a list the screen waits for loadData's request to call setupTab.
        if (mCategoryList == null) {
            return;
        }
        mBinding.emptyView.hide();

        setupTab();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    private void loadData() {
        // Runs only when no list was passed in; the error view's retry also comes through here.
        if (mCategoryList == null) {
            mBinding.emptyView.show(true);
            mMallPresenter.getPdCategoryList();
        }
    }

    @Override
    public void onGetPdCategoryList(boolean success, int errorCode, String errorMsg, List<BeanPdCategory> list) {
        if (!success) {
            mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        mCategoryList = list;
        setupTab();
    }

    private void setupTab() {
        mBinding.emptyView.hide();
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Tabs follow the list's order, with one title and one page per category; an empty list
        // gives a pager with no pages.
        for(BeanPdCategory category : mCategoryList) {
            titleList.add(category.getName());
            fragmentList.add(PdListCategoryFragment.newInstance(category.getId()));
        }

        // A new adapter replaces any earlier one on each call.
        mFragmentAdapter = new JeFragmentAdapter(fragmentList, titleList,
                getSupportFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // TabLayout builds its tabs from the adapter's page titles, so titleList must stay
        // parallel to fragmentList.
        mBinding.categoryTabLayout.setupWithViewPager(mBinding.viewPager);
    }
}
