// Stand-in: SmartRefreshLayout's OnLoadMoreListener, under the package that PlayListFragmentHelper imports it from.
package listener;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
}
