package callbacks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A pull-to-refresh listener: the layout's refresh hands on to {@link #onRefreshList}. */
public interface RefreshCallback extends OnRefreshListener {
    void onRefreshList(RefreshLayout layout);

    @Override
    default void onRefresh(RefreshLayout layout) {
        onRefreshList(layout);
    }
}
