/*
 * Callback for a refresh layout's state change, given both the old and the new RefreshState.
 */
package unnamed;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshStateListener {
    void onStateChanged(SmartRefresher refreshLayout, RefreshState oldState, RefreshState newState);
}
