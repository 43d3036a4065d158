package com.lornerex.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The two SmartRefreshLayout listeners under the names the app lists' callbacks implement: a pull to
 * refresh reaches onSuccess, a pull to load more reaches onFailure.
 */
public final class ListListeners {
    private ListListeners() {
    }

    public interface ResultListener extends OnRefreshListener {
        void onSuccess(ListRefresh.RefreshEvent event);

        @Override
        default void onRefresh(RefreshLayout layout) {
            onSuccess(new ListRefresh.RefreshEvent(layout));
        }
    }

    public interface ItemClickListener extends OnLoadMoreListener {
        void onFailure(ListRefresh.RefreshEvent event);

        @Override
        default void onLoadMore(RefreshLayout layout) {
            onFailure(new ListRefresh.RefreshEvent(layout));
        }
    }
}
