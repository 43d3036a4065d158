// Stand-in: SmartRefreshLayout's OnLoadMoreListener under the app's renamed name.
package refreshcallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DataCallback {
    void onDataReady(RefreshLayout refreshLayout);
}
