package com.gavin.com.library.listener;

import android.view.View;

/** Stand-in for StickyDecoration's PowerGroupListener: names the group of a row and makes its header view. */
public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
