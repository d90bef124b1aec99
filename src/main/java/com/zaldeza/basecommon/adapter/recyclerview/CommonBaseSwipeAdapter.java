package com.zaldeza.basecommon.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import com.zaldeza.basecommon.viewholders.ViewHolders;

import java.util.ArrayList;

/**
 * CommonRecyleSwipeAdapter 的另一种构造参数顺序
 */
public abstract class CommonBaseSwipeAdapter<T> extends CommonRecyleSwipeAdapter<T> {

    public CommonBaseSwipeAdapter(int layoutId, int swipeLayout, ArrayList<T> data, Context context) {
        super(layoutId, swipeLayout, context, data);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return getSwipeLayout();
    }

    @Override
    protected void convert(ViewHolders holder, int position, View view, T data) {
        convert(position, holder, view, data);
    }

    protected abstract void convert(int position, ViewHolders holder, View view, T data);

    public void setData(ArrayList<T> datas) {
        setDatas(datas);
    }
}
