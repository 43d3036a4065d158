// Stand-in: SmartRefreshLayout's OnRefreshListener under the app's renamed name.
package refreshcallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DataLifecycle {
    void onDataCleared(RefreshLayout refreshLayout);
}
