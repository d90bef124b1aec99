package com.scwang.smartrefresh.layout.a;

import android.content.Context;

/** Stand-in for the obfuscated name of SmartRefreshLayout's DefaultRefreshHeaderCreator. */
public interface b {
    g a(Context context, j layout);
}
