/*
 * Shows a trip summary card, an inset image banner and a nested TourBrowseFragment, all reached
 * through one view binding. onCreateView inflates the binding first because init, setupBulletin
 * and fillMyTripInfo all write through mBinding. init embeds the browse fragment and configures
 * the banner with an empty adapter, setupBulletin then supplies two images, and fillMyTripInfo
 * sets the cover image and fixed text values.
 */
package com.lanreren.jianyi.ui.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.MarginPageTransformer;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentTourOfMeBinding;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.base.BaseFragment;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class TourOfMeFragment extends BaseFragment {
    private FragmentTourOfMeBinding mBinding;
    private TourBrowseFragment mBrowseFragment;

    public TourOfMeFragment() {
        // Required empty public constructor
    }

    public static TourOfMeFragment newInstance() {
        Bundle args = new Bundle();
        TourOfMeFragment fragment = new TourOfMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = FragmentTourOfMeBinding.inflate(inflater, container, false);
        init();
        setupBulletin();
        fillMyTripInfo();
        return mBinding.getRoot();
    }

    private void setupBulletin() {
        List<String> images = new ArrayList<>();
        images.add("https://cdn.example/moments/20210309111907346.jpg");
        images.add("https://cdn.example/moments/20220811052902201.jpg");
        mBinding.bulletinInsetBanner.setDatas(BannerDataHelper.toAdapterList(images));
    }

    private void init() {
        mBrowseFragment = TourBrowseFragment.newInstance();
        // Uses the child fragment manager so the nested list follows this fragment's lifecycle;
        // tourBrowseContainer must exist in the inflated layout.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.tourBrowseContainer, mBrowseFragment)
                .commit();

        // Registered as a lifecycle observer so the banner starts and stops with this fragment;
        // zero radius and margin keep the images edge to edge.
        mBinding.bulletinInsetBanner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(
                        new ArrayList<>(), ImageView.ScaleType.FIT_XY))
                .setBannerRound(BannerUtils.dp2px(0))
                .setPageTransformer(new MarginPageTransformer(0));

        // Banner clicks are accepted but trigger no action.
        mBinding.bulletinInsetBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
    }

    /**
     * Fills the trip card with a cover loaded through ImageLoadUtil and four text fields; the
     * count is set as text, not as a number.
     */
    private void fillMyTripInfo() {
        ImageLoadUtil.loadImage("https://cdn.example/moments/20220811052902201.jpg",
                mBinding.tripCoverImageView);
        mBinding.themeTextView.setText("家聚活动第一期大家庭欢乐出游");
        mBinding.locationTextView.setText("中国·云南·西双版纳·具体地址吧");
        mBinding.tripTimeTextView.setText("2022/7/28-8/20");
        mBinding.peopleCntTextView.setText("6000");
    }
}
