package com.lanreren.jianyi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private int PAGER_COUNT = 3;

    /**
     * @param fm    The {@link FragmentManager} that will be used to add, show, hide
     *              the fragments.
     * @param count number of pages
     */
    public MyPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        // The count passed here replaces the default of 3 and is what getCount reports, so the
        // pager shows exactly this many pages.
        PAGER_COUNT = count;
    }

    @Override
    public int getCount() {
        return PAGER_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets a fresh, empty Fragment; no page carries content or depends on
        // position.
        return new Fragment();
    }
}
