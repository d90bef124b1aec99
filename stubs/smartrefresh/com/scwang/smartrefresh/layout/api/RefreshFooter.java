package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's RefreshFooter (a view shown below the content). */
public interface RefreshFooter extends RefreshInternal {

    /** Returns whether the footer shows the no-more-data state itself. */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
