package com.tuacy.pinnedheader;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for tuacy's PinnedHeaderRecyclerView: a RecyclerView that reports taps on the header
 * its PinnedHeaderItemDecoration pins.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int adapterPosition);
    }

    private OnPinnedHeaderClickListener mListener;
    private boolean mHeaderPressed;

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        mListener = listener;
    }

    private PinnedHeaderItemDecoration headerDecoration() {
        for (int i = 0; i < getItemDecorationCount(); i++) {
            if (getItemDecorationAt(i) instanceof PinnedHeaderItemDecoration) {
                return (PinnedHeaderItemDecoration) getItemDecorationAt(i);
            }
        }
        return null;
    }

    private boolean onHeader(MotionEvent e) {
        PinnedHeaderItemDecoration decoration = headerDecoration();
        return decoration != null && decoration.getPinnedHeaderPosition() != NO_POSITION
                && decoration.getPinnedHeaderRect().contains((int) e.getX(), (int) e.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mListener != null && onHeader(e)) {
            mHeaderPressed = true;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mHeaderPressed) {
            return super.onTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            mHeaderPressed = false;
            if (onHeader(e)) {
                mListener.onPinnedHeaderClick(headerDecoration().getPinnedHeaderPosition());
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mHeaderPressed = false;
        }
        return true;
    }
}
