/*
 * Shows a row of category tabs above a horizontally scrolling list of resort cards, with an empty
 * view displayed while a refresh is pending. onCreateView binds the three views, then initView,
 * initListener and loadData run in that order. Selecting a tab clears the list and shows the empty
 * view; one second later, on the main thread, the empty view is hidden and the adapter refilled.
 * The adapter's getData() list is the shared state: it is changed in place and each change is
 * followed by notifyDataSetChanged.
 */
package com.lanreren.jianyi.ui.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ListItemResortBrowseBinding;
import com.lanreren.jianyi.model.BeanResortShort;
import com.lanreren.jianyi.model.BeanTourCategory;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TourBrowseFragment extends BaseFragment {
    private TabLayout mResortTabLayout;
    private RecyclerView mResortRecyclerView;
    private JeEmptyView mTourEmptyView;
    /**
     * Created in initView; initListener, fetchTours and updateTourListView all use it, so it is
     * null until onCreateView has run.
     */
    private ResortAdapter mAdapter;

    public TourBrowseFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle is attached empty, so the fragment is built with no input values.
     */
    public static TourBrowseFragment newInstance() {
        Bundle args = new Bundle();
        TourBrowseFragment fragment = new TourBrowseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tour_browser, container, false);
        mResortTabLayout = view.findViewById(R.id.resortTabLayout);
        mResortRecyclerView = view.findViewById(R.id.resortRecyclerView);
        mTourEmptyView = view.findViewById(R.id.tourEmptyView);
        // Order matters: initView creates the adapter that initListener registers on, and loadData
        // adds tabs after the tab listener exists, so the first tab's automatic selection reaches
        // that listener and starts the first load.
        initView();
        initListener();
        loadData();
        return view;
    }

    private void initView() {
        // HORIZONTAL with reverseLayout false lays cards side by side, first item at the start
        // edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        mResortRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new ResortAdapter();
        mResortRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mResortTabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Each selection reloads with category id 0L; the selected tab itself is
                        // not read.
                        fetchTours(0L);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    // Tapping the tab that is already selected does not reload the list.
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );

        mAdapter.setOnItemClickListener(
                new JeBaseRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Item clicks only show a toast with the adapter position, e.g. "click :
                        // 3" for the fourth card.
                        JeToastUtil.toast(
                                "click : " + position
                        );
                    }
                }
        );
    }

    private void loadData() {
        setupPriceTab();
    }

    /**
     * Clears and notifies first so old cards disappear while the empty view is shown; the refill
     * is posted to mTourEmptyView with a 1000 ms delay. Quick tab switches each post their own
     * refill, and since every refill replaces the whole list, the last one still leaves exactly 20
     * items.
     */
    private void fetchTours(long categoryId) {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mTourEmptyView.show(true);
        mTourEmptyView.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        updateTourListView();
                    }
                },
                1000L
        );
    }

    /**
     * Hides the empty view, then builds 20 identical entries in the loop and swaps them in;
     * clearing before addAll keeps the count at 20 instead of growing by 20 on each call.
     */
    private void updateTourListView() {
        mTourEmptyView.hide();
        List<BeanResortShort> resortShortList = new ArrayList<>();
        for (int i = 0; i < 20; ++i) {
            BeanResortShort resort = new BeanResortShort();
            resort.setCover("https://cdn.example/moments/20220811052902201.jpg");
            resort.setTitle("昆明西双版纳5日游");
            resort.setShortDesc("西双版纳傣族自治州，是云南省的8个自治州之一，首府景洪市。西双版纳位于北纬21°10′—22°40′，东经99°55′—101°50′，处于北回归线以南的热带北部边沿，面积有19124.5平方千米，东北、西北与普洱市接壤，东南与老挝相连，西南与缅甸接壤，国境线长966.3公里，一江连六国，拥有4个国家级口岸");
            resortShortList.add(resort);
        }
        mAdapter.getData().clear();
        mAdapter.getData().addAll(resortShortList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds eight categories titled "tour 0" through "tour 7", copies their titles into tabs, and
     * adds one tab per title in that order. Adding the first tab to an empty TabLayout selects it,
     * which fires onTabSelected and triggers the first fetchTours.
     */
    private void setupPriceTab() {
        List<BeanTourCategory> categoryList = new ArrayList<>();
        List<String> tabs = new ArrayList<>();

        /* mock data */
        {
            for (int i = 0; i < 8; ++i) {
                BeanTourCategory category = new BeanTourCategory();
                category.setTitle("tour " + i);
                categoryList.add(category);
            }
            for (int i = 0; i < categoryList.size(); ++i) {
                tabs.add(categoryList.get(i).getTitle());
            }
        }
        /* end mock data */

        for (String tab : tabs) {
            mResortTabLayout.addTab(
                    mResortTabLayout.newTab().setText(tab)
            );
        }
    }

    /**
     * Static, so it holds no reference to the fragment; rows come from list_item_resort_browse
     * through ListItemResortBrowseBinding.
     */
    private static class ResortAdapter
            extends JeBaseRecyclerViewAdapter<
            BeanResortShort,
            ListItemResortBrowseBinding> {
        @Override
        public int getLayoutRes() {
            return R.layout.list_item_resort_browse;
        }

        @Override
        public Class<ListItemResortBrowseBinding> getViewBindingClass() {
            return ListItemResortBrowseBinding.class;
        }

        @Override
        public void onBindViewHolder(
                JeBaseViewHolder<ListItemResortBrowseBinding> holder,
                int position) {
            // Reads the same getData() list that fetchTours and updateTourListView modify, which
            // is why each of those calls notifyDataSetChanged after changing it.
            BeanResortShort resort = getData().get(position);
            ListItemResortBrowseBinding binding = holder.mBinding;
            ImageLoadUtil.loadImage(resort.getCover(), binding.itemImageView);
            binding.itemTitleView.setText(resort.getTitle());
            binding.itemDescView.setText(resort.getShortDesc());
        }
    }
}
