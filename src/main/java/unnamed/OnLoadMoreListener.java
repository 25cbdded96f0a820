package unnamed;

public interface OnLoadMoreListener {

    /**
     * Called with the SmartRefresher instance that asks for more items.
     */
    void onLoadMore(SmartRefresher refreshLayout);
}
