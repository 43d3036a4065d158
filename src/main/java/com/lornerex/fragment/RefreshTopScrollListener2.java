package com.lornerex.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.databinding.FragmentAppListBinding;

public final class RefreshTopScrollListener2 extends RecyclerView.OnScrollListener {
    public final FragmentAppListBinding binding;

    public RefreshTopScrollListener2(FragmentAppListBinding fragmentAppListBinding) {
        this.binding = fragmentAppListBinding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        this.binding.ivRefreshTop.setVisibility(!recyclerView.canScrollVertically(-1) ? 0 : 8);
    }
}
