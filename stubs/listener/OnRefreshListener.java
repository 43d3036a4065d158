// Stand-in: SmartRefreshLayout's OnRefreshListener, under the package that PlayListFragmentHelper imports it from.
package listener;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
}
