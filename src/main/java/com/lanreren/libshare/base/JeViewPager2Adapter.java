/*
 * Feeds a list of fragments to a ViewPager2, so that page n shows the fragment at index n; a null
 * list means no pages.
 */
package com.lanreren.libshare.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class JeViewPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> mFragments;

    public JeViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions run from 0 to getItemCount() - 1.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
