/*
 * Abstract base for RecyclerView adapters whose holders extend ViewHolders, giving subclasses
 * protected access to an item list, an inflater, the hosting RecyclerView and a scrolling flag.
 * Binding one item is left to subclasses through convert.
 */
package com.zaldeza.basecommon.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.zaldeza.basecommon.viewholders.ViewHolders;

import java.util.List;

/**
 * RecyclerView.Adapter基类
 * @param <T> 实体类参数
 * @param <K> ViewHolder泛型,必须是{@link ViewHolders}的子类
 */
public  abstract class BaseFetchLoadAdapter<T, K extends ViewHolders> extends RecyclerView.Adapter<K> {

    protected static final String TAG = "BaseFetchLoadAdapter";

    protected List<T> mData;
    protected LayoutInflater layoutInflater;
    protected RecyclerView mRecyclerView;
    /**
     * Starts false, and nothing in this class changes it.
     */
    protected boolean isScrolling = false;

    public BaseFetchLoadAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {


    }

    /**
     * Subclasses bind one data item to its holder here; noLoadMore is passed through unchanged.
     */
    public abstract void convert(K helper, T data, int position, boolean noLoadMore);



}
