/*
 * Serves a list of fragments to ViewPager2, one page per entry, using each fragment's hash code as
 * its item id. getItemId and containsItem must agree on that id so the pager can keep or drop
 * saved fragment state when the list changes.
 */
package com.lornerex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {
    /**
     * Kept by reference, so fragments added or removed by the caller change the pages after a
     * notify call.
     */
    private List<Fragment> mFragments;

    //Fragment列表
    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> mFragments) {
        super(fragmentActivity);
        this.mFragments = mFragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);   //根据输入的索引获取Fragment对象并返回
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return mFragments.get(position).hashCode();
    }

    // The ids are the fragments' hash codes, not positions, so the default check would judge them absent.
    @Override
    public boolean containsItem(long itemId) {
        // A linear scan, so each check costs one hashCode call per fragment in the list.
        for (Fragment fragment : mFragments) {
            if (fragment.hashCode() == itemId) return true;
        }
        return false;
    }
}
