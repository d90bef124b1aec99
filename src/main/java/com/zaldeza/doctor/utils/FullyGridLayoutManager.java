package com.zaldeza.doctor.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在可滚动布局中的表格：自身不纵向滚动，高度随内容全部展开
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
