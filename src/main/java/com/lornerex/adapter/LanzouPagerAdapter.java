/*
 * Feeds a ViewPager2 from a list of ready fragment instances, and createFragment hands back the
 * list entry at each position instead of building a new one. Stable ids come from each fragment's
 * hashCode, and containsItem searches the list for that id, so the two must stay in step.
 */
package com.lornerex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class LanzouPagerAdapter extends FragmentStateAdapter  {

    /**
     * The adapter keeps the caller's list itself, so getItemCount and the lookups read whatever
     * that list holds at the time.
     */
    private List<Fragment> mFragments;

    public LanzouPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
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
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The int hash is widened to long, and the comparison in containsItem widens the same way,
        // so matching ids agree.
        return mFragments.get(position).hashCode();
    }

    // The ids are the fragments' hash codes, not positions, so the default check would judge them absent.
    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : mFragments) {
            if (fragment.hashCode() == itemId) return true;
        }
        return false;
    }

}
