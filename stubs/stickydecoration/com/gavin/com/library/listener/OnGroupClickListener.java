package com.gavin.com.library.listener;

/** Stand-in for StickyDecoration's OnGroupClickListener: id is the id of the tapped view inside the header. */
public interface OnGroupClickListener {
    void onClick(int position, int id);
}
