package com.zaldeza.basecommon.adapter;

import java.util.List;

/**
 * 列表项操作回调
 */
public interface OnSelectListener<T> {

    void onOperation(List<T> datas, T itemData, int view, int position);
}
