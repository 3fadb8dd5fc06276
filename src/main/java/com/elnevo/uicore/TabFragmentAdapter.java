/*
 * FragmentPagerAdapter over a caller-supplied fragment list, with titles looked up by the same
 * position.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments, with an optional title per page for a TabLayout.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    /**
     * May be null, in which case every title is null. Otherwise it needs at least one entry per
     * fragment, or getPageTitle throws for the extra positions.
     */
    private final String[] titles;

    public TabFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        this(fm, behavior, fragments, null);
    }

    public TabFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, String[] titles) {
        super(fm, behavior);
        // The list is kept by reference, and getCount reads its size on each call.
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles[position];
    }
}
