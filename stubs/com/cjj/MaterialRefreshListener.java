/*
 * Stand-in for MaterialRefreshLayout's listener (com.cjj), a library no registry serves.
 * Written from the callers: each overrides onRefresh and onRefreshLoadMore.
 */
package com.cjj;

public abstract class MaterialRefreshListener {

    /** Pulled down at the top: load the first page again; the caller ends it with finishRefresh(). */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** Pulled up at the bottom (with setLoadMore(true)): load the next page; ended with finishRefreshLoadMore(). */
    public abstract void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout);
}
