/*
 * On every scroll event, shows the back-to-top refresh button when the list sits at its very top
 * and hides it otherwise.
 */
package com.lornerex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.databinding.FragmentAppListBinding;

public final class RefreshTopScrollListener2 extends RecyclerView.OnScrollListener {
    public final FragmentAppListBinding binding;

    public RefreshTopScrollListener2(FragmentAppListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(-1) is false only when no content lies above, that is at the top;
        // GONE also removes the button from layout.
        this.binding.ivRefreshTop.setVisibility(!recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
    }
}
