/*
 * Interface for a pull-to-refresh layout that joins AggregateContract and RefreshStateListener. It
 * adds footer and header callbacks for the start of an animation, finishing with a success flag,
 * release, and movement during a drag.
 */
package unnamed;

/**
 * Combined refresh, load-more and state callbacks for header and footer.
 */
public interface MultiPurposeListener extends AggregateContract, RefreshStateListener {

    @Override
    void onRefresh(SmartRefresher refreshLayout);


    void onFooterStartAnimator(LoadMoreFooter footer, int footerHeight, int maxDragHeight);

    void onFooterFinish(LoadMoreFooter footer, boolean success);

    void onFooterReleased(LoadMoreFooter footer, int footerHeight, int maxDragHeight);

    /**
     * Footer callbacks receive footerHeight and maxDragHeight. Header callbacks receive
     * headerHeight and extendHeight instead.
     */
    void onFooterMoving(LoadMoreFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);


    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);

    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

}
