package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's RefreshHeader (a view shown above the content). */
public interface RefreshHeader extends RefreshInternal {
}
