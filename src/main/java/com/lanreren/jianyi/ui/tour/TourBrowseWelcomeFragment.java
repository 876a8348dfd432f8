/*
 * Hosts an image banner above a nested TourBrowseFragment. onCreateView binds the banner, then
 * init embeds the browse fragment in tourBrowseContainer through the child fragment manager and
 * configures the banner with an empty image adapter. setupBulletin runs afterwards and fills that
 * adapter with two images. The banner is registered as a lifecycle observer of this fragment so it
 * starts and stops with it.
 */
package com.lanreren.jianyi.ui.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.MarginPageTransformer;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class TourBrowseWelcomeFragment extends BaseFragment {
    private Banner mBulletinBanner;
    private TourBrowseFragment mBrowseFragment;

    public TourBrowseWelcomeFragment() {
        // Required empty public constructor
    }

    public static TourBrowseWelcomeFragment newInstance() {
        Bundle args = new Bundle();
        TourBrowseWelcomeFragment fragment = new TourBrowseWelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tour_browse_welcome, container, false);
        mBulletinBanner = view.findViewById(R.id.bulletinBanner);
        // init must run before setupBulletin, because setDatas fills the adapter that init
        // installs.
        init();
        setupBulletin();
        return view;
    }

    private void setupBulletin() {
        List<String> images = new ArrayList<>();
        images.add("https://cdn.example/moments/20210309111907346.jpg");
        images.add("https://cdn.example/moments/20220811052902201.jpg");
        mBulletinBanner.setDatas(BannerDataHelper.toAdapterList(images));
    }

    private void init() {
        mBrowseFragment = TourBrowseFragment.newInstance();
        // The child fragment manager ties the nested fragment's lifecycle to this fragment;
        // replace leaves one instance in the container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.tourBrowseContainer, mBrowseFragment)
                .commit();

        // Zero corner radius and zero page margin give square, edge-to-edge pages, scaled with
        // FIT_XY.
        mBulletinBanner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(
                        new ArrayList<>(), ImageView.ScaleType.FIT_XY))
                .setBannerRound(BannerUtils.dp2px(0))
                .setPageTransformer(new MarginPageTransformer(0));

        // Banner clicks are accepted but trigger no action.
        mBulletinBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
    }


}
