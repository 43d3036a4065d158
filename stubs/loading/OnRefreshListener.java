// Stand-in: SmartRefreshLayout's OnRefreshListener, under the package that FavoritesListener imports it from.
package loading;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
}
