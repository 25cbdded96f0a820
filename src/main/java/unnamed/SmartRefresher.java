/*
 * Refresh-layout controls whose finish and setter methods each return a SmartRefresher, so calls
 * can be chained.
 */
package unnamed;

import android.view.ViewGroup;

public interface SmartRefresher {
    ViewGroup getLayout();

    SmartRefresher finishRefresh();

    SmartRefresher finishLoadMore();

    SmartRefresher finishLoadMoreWithNoMoreData();

    SmartRefresher setEnableNestedScroll(boolean enabled);

    SmartRefresher setNoMoreData(boolean noMoreData);

}
