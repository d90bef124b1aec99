package com.zaldeza.basecommon.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zaldeza.basecommon.viewholders.ViewHolders;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种布局的RecyclerView Adapter：getItemViewType 返回的类型就是 layoutIds 中的下标
 *
 * @param <T> 数据类型
 */
public abstract class CommonMultiRecylerAdapter<T> extends RecyclerView.Adapter<ViewHolders> {
    protected List<T> mDatas;
    private Context mContext;
    private int[] layoutIds;

    public CommonMultiRecylerAdapter(Context context, List<T> datas, int... layoutIds) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutIds = layoutIds;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(mDatas.get(position), position);
    }

    protected abstract int getItemViewType(T data, int position);

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolders holder = new ViewHolders(layoutIds[viewType], parent, mContext);
        if (mContext instanceof Activity) {
            holder.setActivity((Activity) mContext);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        converData(holder, getItemViewType(position), mDatas.get(position), position);
    }

    protected abstract void converData(ViewHolders holder, int viewType, T data, int position);

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<T> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    public void startActivity(Intent intent) {
        mContext.startActivity(intent);
    }
}
