/*
 * Supplies a classic ViewPager with fragments from a list the caller owns, plus optional tab
 * titles. The two-argument constructor passes null titles, and with null titles getPageTitle falls
 * back to the base class.
 */
package com.lornerex.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private List<String> tab;

    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> title) {
        super(fm);
        this.fragments = fragments;
        this.tab = title;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the list needs at least as many entries as there are fragments,
        // or get throws IndexOutOfBoundsException.
        if(tab != null) {
            return tab.get(position);
        }
        return super.getPageTitle(position);
    }

    /**
     * The body is empty and super is not called, so the base class never detaches a page's
     * fragment; fragments stay attached once added.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

}
