// Stand-in: SmartRefreshLayout's OnLoadMoreListener, under the package that GameFragmentCallback imports it from.
package refreshcallback;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
}
