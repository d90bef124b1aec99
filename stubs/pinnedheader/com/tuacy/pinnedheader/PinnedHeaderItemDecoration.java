package com.tuacy.pinnedheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Stand-in for tuacy's PinnedHeaderItemDecoration: draws the group row of the first visible item
 * over the top of the list once that row reaches the top (pushed up by the next group row), for a PinnedHeaderAdapter.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final SparseArray<RecyclerView.ViewHolder> mHolders = new SparseArray<>();
    private final Rect mHeaderRect = new Rect();
    private int mHeaderPosition = RecyclerView.NO_POSITION;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        mHeaderPosition = RecyclerView.NO_POSITION;
        mHeaderRect.setEmpty();
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = first;
        while (position >= 0 && !adapter.isPinnedPosition(position)) {
            position--;
        }
        // a group row still below the list's top (under a header above it) is not pinned yet
        if (position < 0 || position == first && parent.getChildAt(0).getTop() > parent.getPaddingTop()) {
            return;
        }
        int viewType = parent.getAdapter().getItemViewType(position);
        RecyclerView.ViewHolder holder = mHolders.get(viewType);
        if (holder == null) {
            holder = adapter.onCreatePinnedViewHolder(parent, viewType);
            mHolders.put(viewType, holder);
        }
        adapter.onBindPinnedViewHolder(holder, position);
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, width, header.getMeasuredHeight());

        int top = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && adapter.isPinnedPosition(childPosition)) {
                top = Math.min(top, child.getTop() - header.getMeasuredHeight());
                break;
            }
        }
        int left = parent.getPaddingLeft();
        mHeaderRect.set(left, top, left + width, top + header.getMeasuredHeight());
        mHeaderPosition = position;
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
    }

    public Rect getPinnedHeaderRect() {
        return mHeaderRect;
    }

    public int getPinnedHeaderPosition() {
        return mHeaderPosition;
    }
}
