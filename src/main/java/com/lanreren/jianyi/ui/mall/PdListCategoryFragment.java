/*
 * Shows one category's products split by price: a second row of tabs, one per price filter from
 * MallUtil, each page a PdListFragment for this category and that filter's min and max. The
 * category id comes from the fragment arguments, with the field as fallback.
 */
package com.lanreren.jianyi.ui.mall;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.databinding.FragmentPdListCategoryBinding;
import com.lanreren.jianyi.localmodel.BeanPdPriceFilter;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PdListCategoryFragment extends BaseFragment {

    private FragmentPdListCategoryBinding mBinding;
    private long mCategoryId;

    private JeFragmentAdapter mFragmentAdapter;

    public static PdListCategoryFragment newInstance(long id) {
        PdListCategoryFragment fragment = new PdListCategoryFragment();
        // The id is kept in arguments as well as in a field, so a fragment recreated by the system
        // keeps it.
        Bundle args = new Bundle();
        args.putLong("category_id", id);
        fragment.setArguments(args);
        fragment.mCategoryId = id;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the caller attaches the returned root.
        mBinding = FragmentPdListCategoryBinding.inflate(inflater);
        if (getArguments() != null) {
            // Falls back to the field's value if the key is absent.
            mCategoryId = getArguments().getLong("category_id", mCategoryId);
        }
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // One tab and one page are created per filter, in the order MallUtil returns them.
        List<BeanPdPriceFilter> filterList = MallUtil.getPriceFilter();
        List<String> titleList = new ArrayList<>();
        for (BeanPdPriceFilter priceFilter : filterList) {
            titleList.add(priceFilter.getTitle());
            fragmentList.add(PdListFragment.newInstance(mCategoryId, priceFilter.getMin(), priceFilter.getMax()));
        }

        // The child fragment manager is used because these pages are nested inside this fragment.
        mFragmentAdapter = new JeFragmentAdapter(fragmentList, titleList,
                getChildFragmentManager(), 1);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.filterTabLayout.setupWithViewPager(mBinding.viewPager);
        // Only below API 23 (M) is the indicator height set explicitly, to 2 dp converted to
        // pixels.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBinding.filterTabLayout.setSelectedTabIndicatorHeight(ScreenUtil.dp2px(requireContext(), 2.0F));
        }
    }
}
