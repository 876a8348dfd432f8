/*
 * Feeds ViewPager2 the fragments of a list passed at construction, one page per entry, in list
 * order.
 */
package com.lanreren.libshare.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class JePage2Adapter extends FragmentStateAdapter {
    public List<Fragment> mFragments;

    public JePage2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages, so ViewPager2 then never asks createFragment for a
        // position.
        return mFragments == null ? 0 : mFragments.size();
    }
}
