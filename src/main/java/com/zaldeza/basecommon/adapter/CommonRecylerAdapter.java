package com.zaldeza.basecommon.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.basecommon.viewholders.ViewHolders;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共的RecyclerView Adapter，一种布局，子类在 convert 中绑定数据
 *
 * @param <T> 数据类型
 */
public abstract class CommonRecylerAdapter<T> extends RecyclerView.Adapter<ViewHolders> implements CommonAdapterInterface {
    /**
     * The caller's list is kept by reference.
     */
    protected List<T> datas;
    protected FragmentManager supportFragmentManager;
    private Context mContext;
    private int layoutId;

    public CommonRecylerAdapter(int layoutId, Context context, List<T> datas) {
        this.layoutId = layoutId;
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolders holder = new ViewHolders(layoutId, parent, mContext);
        if (mContext instanceof Activity) {
            holder.setActivity((Activity) mContext);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        convert(holder, position, holder.itemView, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    protected abstract void convert(ViewHolders holder, int position, View itemView, T data);

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<T> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(T data) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.add(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> datas) {
        addDatas(datas);
    }

    public void clearDatas() {
        if (datas != null) {
            datas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 行内要弹出 DialogFragment 时用的 FragmentManager
     */
    public void setFragmentManager(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;
    }

    @Override
    public void startActivity(Intent intent) {
        mContext.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getColor(int id) {
        return ContextCompat.getColor(mContext, id);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getString(int id) {
        return mContext.getResources().getString(id);
    }
}
