// Stand-in for a renamed SmartRefreshLayout piece: its refresh listener.
package refreshlistener;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
}
