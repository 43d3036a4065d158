// Stand-in: SmartRefreshLayout's OnRefreshListener, under the package that GameFragmentCallback imports it from.
package refreshcallback;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
}
