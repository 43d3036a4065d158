package com.lornerex.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** A pull on an app list's SmartRefreshLayout (ListListeners). */
public final class ListRefresh {
    private ListRefresh() {
    }

    public static final class RefreshEvent {
        public final RefreshLayout layout;

        public RefreshEvent(RefreshLayout layout) {
            this.layout = layout;
        }
    }
}
