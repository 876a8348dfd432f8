package com.lanreren.jianyi.ui.comm.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages of a ViewPager made of the given fragments, titled by the given titles (none when there is
 * no title for a page).
 */
public class JeFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Titles pair with fragments by index; the title list may be null or shorter than the fragment
     * list.
     */
    private final List<Fragment> mFragments;
    private final List<String> mTitles;
    private final FragmentManager mFragmentManager;

    public JeFragmentAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, int behavior) {
        super(fm, behavior);
        mFragments = fragments;
        mTitles = titles;
        mFragmentManager = fm;
    }

    public JeFragmentAdapter(List<Fragment> fragments, FragmentManager fm, int behavior) {
        this(fragments, null, fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list, or a position past its end, leaves that page untitled instead of
        // throwing.
        if (mTitles == null || position < 0 || position >= mTitles.size()) {
            return null;
        }
        return mTitles.get(position);
    }

    /**
     * Removes this adapter's pages from the fragment manager before the pager gets a new adapter;
     * otherwise the new adapter would find and show the old fragments under the same page tags.
     */
    public void clear(ViewPager viewPager) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            // FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager
            // id>:<item id>", so this finds the instance the pager really shows, which after a
            // state restore need not be the list entry.
            Fragment byTag = mFragmentManager.findFragmentByTag(
                    "android:switcher:" + viewPager.getId() + ":" + getItemId(i));
            if (byTag != null) {
                ft.remove(byTag);
            }
            Fragment own = mFragments.get(i);
            // The list's own instance is removed as well when it sits in this manager under
            // another tag; the identity check keeps one fragment from being removed twice in the
            // same transaction.
            if (own != byTag && own.isAdded() && own.getParentFragmentManager() == mFragmentManager) {
                ft.remove(own);
            }
        }
        // Committed now so the removal is finished before the new adapter's first instantiateItem;
        // allowing state loss lets this also run after onSaveInstanceState.
        ft.commitNowAllowingStateLoss();
    }
}
