package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StickyDecoration's PowerfulStickyDecoration: rows with equal group names form a group;
 * the first row of a group gets the group's header view above it, the others a divider, and the
 * header of the top group sticks to the top of the list. Taps on a header go to OnGroupClickListener.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener mGroupListener;
    private OnGroupClickListener mClickListener;
    private int mGroupHeight;
    private int mDivideHeight;
    private final Paint mDividePaint = new Paint();
    private final SparseArray<View> mHeaderViews = new SparseArray<>();
    private final List<Rect> mHeaderRects = new ArrayList<>();
    private final List<Integer> mHeaderPositions = new ArrayList<>();
    private RecyclerView mParent;
    private int mPressed = -1;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        mGroupListener = groupListener;
    }

    public static class Builder {

        private final PowerfulStickyDecoration mDecoration;

        private Builder(PowerGroupListener listener) {
            mDecoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        public Builder setDivideColor(int color) {
            mDecoration.mDividePaint.setColor(color);
            return this;
        }

        public Builder setDivideHeight(int divideHeight) {
            mDecoration.mDivideHeight = divideHeight;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            mDecoration.mClickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return mDecoration;
        }
    }

    /** Forgets the header views made so far, so the next draw asks the listener again. */
    public void clearCache() {
        mHeaderViews.clear();
    }

    private boolean isFirstInGroup(int position) {
        String name = mGroupListener.getGroupName(position);
        return position == 0 || name != null && !name.equals(mGroupListener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || mGroupListener.getGroupName(position) == null) {
            return;
        }
        outRect.top = isFirstInGroup(position) ? mGroupHeight : mDivideHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        listenForTaps(parent);
        mHeaderRects.clear();
        mHeaderPositions.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = position == RecyclerView.NO_POSITION ? null : mGroupListener.getGroupName(position);
            if (name == null) {
                continue;
            }
            if (i == 0 || isFirstInGroup(position)) {
                int bottom = child.getTop();
                if (i == 0) {
                    // the top group's header sticks, until the next group pushes it up
                    bottom = Math.max(mGroupHeight + parent.getPaddingTop(), bottom);
                    if (position + 1 < itemCount && !name.equals(mGroupListener.getGroupName(position + 1))) {
                        bottom = Math.min(bottom, child.getBottom());
                    }
                }
                drawHeader(c, position, new Rect(left, bottom - mGroupHeight, right, bottom));
            } else {
                c.drawRect(left, child.getTop() - mDivideHeight, right, child.getTop(), mDividePaint);
            }
        }
    }

    private void drawHeader(Canvas c, int position, Rect rect) {
        View header = mHeaderViews.get(position);
        if (header == null) {
            header = mGroupListener.getGroupView(position);
            if (header == null) {
                return;
            }
            mHeaderViews.put(position, header);
        }
        header.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, rect.width(), mGroupHeight);
        c.save();
        c.translate(rect.left, rect.top);
        header.draw(c);
        c.restore();
        mHeaderRects.add(rect);
        mHeaderPositions.add(position);
    }

    private void listenForTaps(RecyclerView parent) {
        if (mParent == parent) {
            return;
        }
        mParent = parent;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mClickListener != null) {
                    mPressed = headerAt(e);
                    return mPressed >= 0;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_UP && mPressed >= 0 && headerAt(e) == mPressed) {
                    Rect rect = mHeaderRects.get(mPressed);
                    int position = mHeaderPositions.get(mPressed);
                    View header = mHeaderViews.get(position);
                    mClickListener.onClick(position, idAt(header, (int) e.getX() - rect.left, (int) e.getY() - rect.top));
                }
                if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    mPressed = -1;
                }
            }
        });
    }

    private int headerAt(MotionEvent e) {
        for (int i = mHeaderRects.size() - 1; i >= 0; i--) {
            if (mHeaderRects.get(i).contains((int) e.getX(), (int) e.getY())) {
                return i;
            }
        }
        return -1;
    }

    /** The id of the innermost view with an id under (x, y) of the header, else the header's own id. */
    private static int idAt(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    int id = idAt(child, x - child.getLeft(), y - child.getTop());
                    if (id != View.NO_ID) {
                        return id;
                    }
                }
            }
        }
        return view.getId();
    }
}
