/*
 * Single-method callback that is given the SmartRefresher whose refresh it handles.
 */
package unnamed;

public interface OnRefreshListener {

    void onRefresh(SmartRefresher refreshLayout);
}
