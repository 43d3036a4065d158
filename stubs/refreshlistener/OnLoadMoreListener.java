// Stand-in for a renamed SmartRefreshLayout piece: its load-more listener.
package refreshlistener;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
}
