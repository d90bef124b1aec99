package com.tuacy.pinnedheader;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Stand-in for tuacy's PinnedHeaderAdapter: an adapter whose group rows PinnedHeaderItemDecoration
 * keeps pinned at the top of the list.
 */
public interface PinnedHeaderAdapter {

    boolean isPinnedPosition(int position);

    RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType);

    void onBindPinnedViewHolder(RecyclerView.ViewHolder holder, int position);
}
