package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for the obfuscated name of SmartRefreshLayout's RefreshLayout. */
public interface j extends RefreshLayout {

    /** setPrimaryColorsId under its obfuscated name. */
    RefreshLayout c(int... primaryColorId);
}
