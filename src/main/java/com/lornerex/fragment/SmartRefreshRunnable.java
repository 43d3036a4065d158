/*
 * Ends the refresh layout's pull-to-refresh or load-more as failed, picked by action;
 * JsonResponseCallback posts it with action 0 through runOnUiThread.
 */
package com.lornerex.fragment;

import com.lornerex.databinding.FragmentAppListBinding;

public final class SmartRefreshRunnable implements Runnable {
    public final int action;
    public final FragmentAppListBinding binding;

    public SmartRefreshRunnable(FragmentAppListBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Action 0 finishes the refresh; any other value finishes load-more. Both are marked
        // unsuccessful.
        switch (this.action) {
            case 0:
                this.binding.srl.finishRefresh(false);
                return;
            default:
                this.binding.srl.finishLoadMore(false);
                return;
        }
    }
}
