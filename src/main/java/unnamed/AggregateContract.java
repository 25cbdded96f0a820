/*
 * Joins the refresh and load-more listener contracts into one type and adds no members.
 */
package unnamed;

public interface AggregateContract extends OnRefreshListener, OnLoadMoreListener {


}
