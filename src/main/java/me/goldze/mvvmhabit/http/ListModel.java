package me.goldze.mvvmhabit.http;

import java.util.List;

/**
 * One page of a paged list and the paging state: currPage is the last page loaded (0 before any),
 * more tells whether another page follows.
 */
public class ListModel<T> {
    public List<T> list;
    public int currPage;
    public int pageSize = 10;
    public int totalCount;
    public int totalPage;
    public boolean more;

    public List<T> getList() {
        return list;
    }

    /**
     * Takes the paging state of a page just loaded; a null page leaves it as it is.
     */
    public void replace(ListModel<T> other) {
        if (other == null) {
            return;
        }
        list = other.list;
        currPage = other.currPage;
        if (other.pageSize > 0) {
            pageSize = other.pageSize;
        }
        totalCount = other.totalCount;
        totalPage = other.totalPage;
        more = other.more;
    }
}
