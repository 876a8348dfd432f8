/*
 * Builds a ViewPager with one PdOfHomeCategoryFragment page per price filter from
 * MallUtil.getPriceFilter, each titled by its filter and bounded by the filter's min and max, all
 * for the same category. onCreateView restores the category id from the arguments before initView
 * creates the pages with it. navPageTo switches the visible page and needs the view to exist,
 * since it goes through mBinding.
 */
package com.lanreren.jianyi.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanreren.jianyi.databinding.FragmentPdOfCategoryWrapBinding;
import com.lanreren.jianyi.localmodel.BeanPdPriceFilter;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PdOfHomeCategoryWrapFragment extends BaseFragment {

    private FragmentPdOfCategoryWrapBinding mBinding;
    private long mCategoryId;
    private JeFragmentAdapter mFragmentAdapter;
    private static final String ARG_CATEGORY_ID = "category_id";

    public static PdOfHomeCategoryWrapFragment newInstance(long categoryId) {
        PdOfHomeCategoryWrapFragment fragment = new PdOfHomeCategoryWrapFragment();
        fragment.mCategoryId = categoryId;
        Bundle args = new Bundle();
        args.putLong(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    public PdOfHomeCategoryWrapFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // If the key is missing, the value set by newInstance is kept.
            mCategoryId = args.getLong(ARG_CATEGORY_ID, mCategoryId);
        }
        mBinding = FragmentPdOfCategoryWrapBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        List<BeanPdPriceFilter> data = MallUtil.getPriceFilter();
        List<String> pages = new ArrayList<>();
        // Titles and fragments are added in the same loop, so title i always labels fragment i; an
        // empty filter list gives an empty pager.
        for (BeanPdPriceFilter priceFilter : data) {
            pages.add(priceFilter.getTitle());
            fragments.add(PdOfHomeCategoryFragment.newInstance(mCategoryId, priceFilter.getMin(), priceFilter.getMax()));
        }
        // Pages are owned by the child fragment manager, and only the visible page is resumed, so
        // each page's first-resume fetch waits until that page is shown.
        mFragmentAdapter = new JeFragmentAdapter(fragments, pages, getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
    }

    public void navPageTo(int page) {
        // The index follows the order of MallUtil.getPriceFilter.
        mBinding.viewPager.setCurrentItem(page);
    }
}
