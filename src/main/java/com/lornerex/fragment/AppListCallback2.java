/*
 * Handles the reply to one list request from AppListFragment. Replies whose title and page no
 * longer match the fragment's current request are dropped. A type 0 result that the fragment wants
 * retried is posted again after 2.5 seconds. Any other success goes to handleResult with the
 * label. A failure ends load-more in its failed state.
 */
package com.lornerex.fragment;

import com.lornerex.databinding.FragmentAppListBinding;

import network.RequestCallback;

public final class AppListCallback2 extends RequestCallback {
    public final AppListFragment fragment;
    public final AppItem item;
    public final int type;
    public final String label;

    public AppListCallback2(final int type, final AppItem item, final AppListFragment fragment, final String label) {
        this.fragment = fragment;
        this.item = item;
        this.type = type;
        this.label = label;
    }

    @Override
    public final void onSuccess(final Object data) {
        // The success payload is cast straight to String, so any other payload type throws
        // ClassCastException before the staleness check runs.
        final String result = (String) data;
        if (!AppListFragment.isCurrentRequest(this.fragment, this.item.title, this.item.page)) {
            return;
        }
        // The label and type are copied into locals and passed to the delayed runnable, which gets
        // the same values as this callback.
        final String label = this.label;
        final int kind = this.type;
        // For type 0 the result may be handled again after a delay
        if (kind == 0 && AppListFragment.shouldRetry(this.fragment, result)) {
            (((FragmentAppListBinding) AppListFragment.bindingOf(this.fragment)).getRoot()).postDelayed(new FragmentTaskRunnable(this, label, kind, this.item), 2500L);
            return;
        }
        AppListFragment.handleResult(this.fragment, result, label);
    }

    @Override
    public final void onFailure(final Exception e) {
        if (!AppListFragment.isCurrentRequest(this.fragment, this.item.title, this.item.page)) {
            return;
        }
        // A failure only closes load-more with a failed state; the result handler is not called.
        e.printStackTrace();
        ((FragmentAppListBinding) AppListFragment.bindingOf(this.fragment)).srl.finishLoadMore(false);
    }
}
