package callbacks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** A load-more listener: the layout's load-more hands on to {@link #onRefreshEvent}. */
public interface LoadCallback extends OnLoadMoreListener {
    void onRefreshEvent(RefreshLayout layout);

    @Override
    default void onLoadMore(RefreshLayout layout) {
        onRefreshEvent(layout);
    }
}
