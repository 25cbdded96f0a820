package unnamed;

/**
 * Gives access to the refresh layout a page holds.
 */
public interface RefreshLayoutProvider {
    SmartRefresher getRefreshLayout();
}
