// Stand-in for SmartRefreshLayout's OnRefreshListener under the name and method the favourites screen uses.
package loading;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface LoadListener extends OnRefreshListener {
    void onDataLoaded(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onDataLoaded(refreshLayout);
    }
}
