/*
 * Shows the ivRefreshTop image only while the list sits at its top, and checks this again after
 * every scroll event.
 */
package com.lornerex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.databinding.FragmentAppListBinding;

public final class RefreshTopScrollListener extends RecyclerView.OnScrollListener {
    public final FragmentAppListBinding binding;

    public RefreshTopScrollListener(FragmentAppListBinding binding) {
        this.binding = binding;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(-1) is false when no content lies above, meaning the list is at its
        // top. Anywhere lower, the icon is removed from layout with GONE.
        if (!recyclerView.canScrollVertically(-1)) {
            this.binding.ivRefreshTop.setVisibility(View.VISIBLE);
        } else {
            this.binding.ivRefreshTop.setVisibility(View.GONE);
        }
    }
}
