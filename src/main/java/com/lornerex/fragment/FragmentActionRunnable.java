/*
 * Defers one of two AppListFragment2 loads until it is run: kind 0 loads ads and then the first
 * page, and any other kind loads only the first page, both with the stored fragment and binding.
 */
package com.lornerex.fragment;

import com.lornerex.databinding.FragmentAppListBinding;

public final class FragmentActionRunnable implements Runnable {
    public final int kind;
    public final AppListFragment2 fragment;
    public final FragmentAppListBinding binding;

    public FragmentActionRunnable(AppListFragment2 fragment, FragmentAppListBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppListFragment2.loadAdsThenFirstPage(this.fragment, this.binding);
                return;
            default:
                AppListFragment2.loadFirstPage(this.fragment, this.binding);
                return;
        }
    }
}
