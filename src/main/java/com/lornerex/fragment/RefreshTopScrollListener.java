package com.lornerex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.databinding.FragmentAppListBinding;

public final class RefreshTopScrollListener extends RecyclerView.OnScrollListener {
    public final FragmentAppListBinding binding;

    public RefreshTopScrollListener(FragmentAppListBinding fragmentAppListBinding) {
        this.binding = fragmentAppListBinding;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        if (!recyclerView.canScrollVertically(-1)) {
            this.binding.ivRefreshTop.setVisibility(View.VISIBLE);
        } else {
            this.binding.ivRefreshTop.setVisibility(View.GONE);
        }
    }
}
