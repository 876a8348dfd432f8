/*
 * Hosts a ViewPager of advertisement pictures, with one AdPicImageFragment per URL. Click targets
 * are matched to pages by index. The host activity must implement IAdvertisePageListener, checked
 * in onAttach, and receives enter, skip and time-over events. Outside code drives auto-advance by
 * calling goNextPage repeatedly. Each call moves one page forward unless the page changed less
 * than 5 seconds ago. On the last page it reports time over instead.
 */
package com.lanreren.jianyi.ui.main.splash;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanBannersDetail;

import java.util.ArrayList;
import java.util.List;

public class SplashPicAdvertiseFragment extends BaseFragment implements AdPicImageFragment.OnEnterClickListener {
    private List<String> mPicUrls;
    private boolean mIsLongPic;
    private ViewPager mViewPager;
    private TextView mSkipView;
    private IAdvertisePageListener mIAdvertisePageListener;
    private AdPicImageFragment[] mFragments;
    private List<BeanBannersDetail> mClickTargets;
    /**
     * Starts at 0, so the first goNextPage call is never throttled. It is set on each page
     * selection, whether made by swipe or by setCurrentItem.
     */
    private long mLastPageChangeTime;

    /**
     * The lists are kept in fields, not in the arguments Bundle, so they exist only on this
     * instance. An instance re-created by the system has null mPicUrls, and onCreateView then
     * skips init.
     */
    public static SplashPicAdvertiseFragment newInstance(List<String> picUrls, boolean isLongPic, List<BeanBannersDetail> targets) {
        Bundle args = new Bundle();
        SplashPicAdvertiseFragment fragment = new SplashPicAdvertiseFragment();
        fragment.setArguments(args);
        fragment.mPicUrls = picUrls;
        fragment.mIsLongPic = isLongPic;
        // A null target list becomes empty, which means no page gets an enter button.
        fragment.mClickTargets = targets == null ? new ArrayList<>() : targets;

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Failing at attach guarantees the listener is set before any skip, enter or time-over
        // callback can run.
        if (!(context instanceof IAdvertisePageListener)) {
            throw new IllegalArgumentException("activity should implements IAdvertisePageListener");
        }
        mIAdvertisePageListener = (IAdvertisePageListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash_pic_advertise, container, false);
        mViewPager = view.findViewById(R.id.adPicViewPager);
        mSkipView = view.findViewById(R.id.skipText);

        // With no URLs the pager gets no adapter and skip gets no listener. A later goNextPage
        // then computes pageCount 0, and 0 < -1 is false, so it reports time over right away.
        if (mPicUrls != null && !mPicUrls.isEmpty()) {
            init();
        }
        return view;
    }

    private void init() {
        int count = mPicUrls.size();

        mFragments = new AdPicImageFragment[count];

        for (int i = 0; i < count; i++) {
            boolean hasClick = false;
            try {
                // When there are fewer targets than URLs, get throws. The exception is caught, so
                // that page has no enter button.
                BeanBannersDetail Banner = mClickTargets.get(i);
                if (Banner != null && !TextUtils.isEmpty(Banner.getLinkUrl()) && !TextUtils.isEmpty(Banner.getLinkType())) {
                    hasClick = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mFragments[i] = AdPicImageFragment.newInstance(mPicUrls.get(i), hasClick/*判断点击事件是否有效*/, i);
        }

        // The child fragment manager makes this fragment the pages' parent, which is how
        // AdPicImageFragment's getParentFragment() reaches onClickEnter here.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Returns the instance built in init rather than creating a new one per call.
                return mFragments[i];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        };

        mViewPager.setAdapter(fragmentPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mLastPageChangeTime = System.currentTimeMillis();
            }
        });

        mSkipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIAdvertisePageListener.onAdvertiseClickSkip(view);
            }
        });
    }

    public void goNextPage() {
        if (mViewPager == null) return;
        // Example: the page changed at 10000 ms and the call comes at 13000 ms. The difference is
        // 3000, under 5000, so nothing happens.
        if ((System.currentTimeMillis() - mLastPageChangeTime) < 5000) {
            return;
        }

        int current = mViewPager.getCurrentItem();
        int pageCount = mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
        // Example with 3 pages: from current 1 it moves to page 2. At current 2, 2 < 2 is false,
        // so time over is reported.
        if (current < pageCount - 1) {
            mViewPager.setCurrentItem(current + 1);
        } else {
            mIAdvertisePageListener.onAdvertiseTimeOver();
        }
    }

    @Override
    public void onClickEnter(int index) {
        try {
            // The index is the page's mPos. A target missing at that index throws, and the
            // exception is caught and printed.
            mIAdvertisePageListener.onEnterPage(mClickTargets.get(index));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
