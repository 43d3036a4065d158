// Stand-in for SmartRefreshLayout's OnRefreshListener under the name and method the app uses.
package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void refreshPlayList(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        refreshPlayList(refreshLayout);
    }
}
