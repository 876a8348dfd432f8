/*
 * Supplies the four main tabs to a view pager in the order home, course, discovery and me, with
 * only the current fragment resumed. The constructor first reuses any fragment of each exact class
 * already held by the fragment manager, such as after the activity is recreated, so duplicates are
 * not stacked. It creates new instances only for classes it did not find. getItem then returns
 * these same four instances by position.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanreren.jianyi.ui.main.CourseFragment;
import com.lanreren.jianyi.ui.main.DiscoveryFragment;
import com.lanreren.jianyi.ui.main.HomeFragment;
import com.lanreren.jianyi.ui.main.MeFragmentV2;

import java.util.List;

public class FgPagerAdapter extends FragmentPagerAdapter {

    /**
     * This must match the cases in getItem, where any position outside 0 to 3 yields null.
     */
    private final int PAGER_COUNT = 4;
    private HomeFragment homeFragment = null; // 首页
    private CourseFragment courseFragment = null;// 课程
    private MeFragmentV2 personFragment = null; // 我的
    private DiscoveryFragment discoveryFragment = null;// 发现


    public FgPagerAdapter(FragmentManager fm, AppCompatActivity activity) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        List<Fragment> fragmentList = fm.getFragments(); // Activity被回收重建后，复用已存在的Fragment，避免重叠
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                // The comparison is by exact class, so subclasses are not matched, and if several
                // fragments share a class, the last one in the list is kept.
                if (fragment.getClass() == HomeFragment.class) {
                    homeFragment = (HomeFragment) fragment;
                }
                if (fragment.getClass() == CourseFragment.class) {
                    courseFragment = (CourseFragment) fragment;
                }
                if (fragment.getClass() == DiscoveryFragment.class) {
                    discoveryFragment = (DiscoveryFragment) fragment;
                }
                if (fragment.getClass() == MeFragmentV2.class) {
                    personFragment = (MeFragmentV2) fragment;
                }
            }
        }
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (courseFragment == null) {
            courseFragment = new CourseFragment();
        }
        if (discoveryFragment == null) {
            discoveryFragment = DiscoveryFragment.newInstance();
        }
        if (personFragment == null) {
            personFragment = new MeFragmentV2();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0: // 首页
                fragment = homeFragment;
                break;
            case 1: // 课程
                fragment = courseFragment;
                break;
            case 2: // 发现
                fragment = discoveryFragment;
                break;
            case 3: // 我的
                fragment = personFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGER_COUNT;
    }

}
