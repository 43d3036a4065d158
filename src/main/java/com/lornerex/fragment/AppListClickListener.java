/*
 * Routes a reload click to one of two fragments' handlers, chosen by the index fixed at
 * construction, and passes along the list binding.
 */
package com.lornerex.fragment;

import android.view.View;

import com.lornerex.databinding.FragmentAppListBinding;

public final class AppListClickListener implements View.OnClickListener {
    public final int index;
    public final FragmentAppListBinding binding;

    public AppListClickListener(FragmentAppListBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to AppListFragment; any other value, not only 1, falls through to
        // AppListFragment2.
        switch (this.index) {
            case 0:
                AppListFragment.onReloadClick(this.binding, view);
                return;
            default:
                AppListFragment2.onReloadClick(this.binding, view);
                return;
        }
    }
}
