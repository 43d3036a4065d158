// Stand-in for SmartRefreshLayout's OnLoadMoreListener under the name and method the app uses.
package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void loadPlayList(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        loadPlayList(refreshLayout);
    }
}
