/*
 * Holds one expandable group: a parent of type G, its list of children of type S, and whether the
 * group is shown expanded.
 */
package com.zaldeza.doctor.module.literature.expand;

import java.util.List;

public class ExpandGroupItemEntity<G,S> {
    private G mParent;
    private List<S> mChildList;
    /**
     * Starts false, so a new group is collapsed until setExpand(true) is called.
     */
    private boolean mExpand;

    public G getParent() {
        return mParent;
    }

    public void setParent(G parent) {
        this.mParent = parent;
    }

    public List<S> getChildList() {
        return mChildList;
    }

    public void setChildList(List<S> childList) {
        this.mChildList = childList;
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void setExpand(boolean expand) {
        this.mExpand = expand;
    }
}
